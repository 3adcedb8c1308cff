/*
 * Value holder for the drawable resource id of one quick-selection tab icon, with equality and
 * hashing based on that id alone.
 */
package app.stickers.collection.fast;

public final class FastSelectionItem {

    public final int iconRes;

    public FastSelectionItem(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FastSelectionItem) || this.iconRes != ((FastSelectionItem) obj).iconRes) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which matches equals comparing only that id.
        return this.iconRes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FastSelectionItem(iconRes=");
        sb.append(this.iconRes);
        sb.append(")");
        return sb.toString();
    }
}
