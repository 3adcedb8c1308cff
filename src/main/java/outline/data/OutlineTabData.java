/*
 * Describes one tab in the outline picker: which OutlineDrawType it selects and an int label id.
 * OutlineTabProvider passes StringIds values as that id. Equality and hashing use both fields.
 */
package outline.data;

import com.elvalia.segmentationuilib.views.outline.data.OutlineDrawType;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineTabData {

    public final OutlineDrawType outlineDrawType;
    /**
     * An int id rather than text; the provider passes StringIds entries here.
     */
    public final int tabName;

    public final OutlineDrawType getOutlineDrawType() {
        return this.outlineDrawType;
    }

    public final int getTabName() {
        return this.tabName;
    }

    public OutlineTabData(OutlineDrawType outlineDrawType, int tabName) {
        Intrinsics.checkNotNullParameter(outlineDrawType, "outlineDrawType");
        this.outlineDrawType = outlineDrawType;
        this.tabName = tabName;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OutlineTabData) {
                OutlineTabData outlineTabData = (OutlineTabData) obj;
                // Both the draw type and the label id must match.
                if (Intrinsics.areEqual(this.outlineDrawType, outlineTabData.outlineDrawType) && this.tabName == outlineTabData.tabName) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        OutlineDrawType drawType = this.outlineDrawType;
        // The constructor rejects a null type, so the null branch yields 0 only if that check is
        // bypassed.
        return ((drawType != null ? drawType.hashCode() : 0) * 31) + this.tabName;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OutlineTabData(outlineDrawType=");
        sb.append(this.outlineDrawType);
        sb.append(", tabName=");
        sb.append(this.tabName);
        sb.append(")");
        return sb.toString();
    }
}
