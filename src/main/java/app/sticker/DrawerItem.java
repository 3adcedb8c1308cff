/*
 * Describes one drawer entry shown either from an icon URL or from a resource id; the constructor
 * used sets fromUrl, and only the URL constructor sets isNew.
 */
package app.sticker;

public class DrawerItem {
    public String iconUrl;
    public int resId;
    public String name;
    public int order = 0;
    public boolean fromUrl = false;
    public boolean isNew = false;

    public DrawerItem(String iconUrl, boolean isNew) {
        this.iconUrl = iconUrl;
        this.order = 0;
        this.fromUrl = true;
        this.isNew = isNew;
    }
    public DrawerItem(int resId) {
        this.resId = resId;
        this.order = 0;
        this.fromUrl = false;
    }
}
