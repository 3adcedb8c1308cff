/*
 * Abstract root of the outline draw-control variants; the marker constructor only delegates to the
 * no-argument one.
 */
package outline.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OutlineDrawControlData {

    public OutlineDrawControlData() {
    }

    public OutlineDrawControlData(DefaultConstructorMarker marker) {
        this();
    }
}
