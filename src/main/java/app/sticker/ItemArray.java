/*
 * Pairs a size with a DrawerItem array, which the constructor leaves null.
 */
package app.sticker;

public class ItemArray {
    public DrawerItem[] items;
    public int size;
    public ItemArray(int size) {
        this.size = size;
    }
}
