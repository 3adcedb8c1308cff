/*
 * Draw-control variant with no fields, meaning no outline; NONE is a shared instance.
 */
package outline.data;

public final class OutlineNoneDrawControlData extends OutlineDrawControlData {

    public static final OutlineNoneDrawControlData NONE;

    static {
        NONE = new OutlineNoneDrawControlData();
    }

    public OutlineNoneDrawControlData() {
        super(null);
    }
}
