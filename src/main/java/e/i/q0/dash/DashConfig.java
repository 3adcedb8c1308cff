/*
 * Mutable holder for three integers (width, spacing and offset) with getters and setters, plus a
 * Kotlin default-arguments constructor that fills in any argument whose mask bit is set.
 */
package e.i.q0.dash;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashConfig {
    public int width;
    public int spacing;
    public int offset;

    public DashConfig(int i, int i2, int i3) {
        this.width = i;
        this.spacing = i2;
        this.offset = i3;
    }

    // Default-arguments constructor: each set bit of i4 selects the default for that argument.
    public /* synthetic */ DashConfig(int i, int i2, int i3, int i4, DefaultConstructorMarker marker) {
        // Example: a mask of 2 with i = 10 and i3 = 0 gives width 10, spacing 5 and offset 0. The
        // passed i2 is ignored because bit 2 is set.
        this((i4 & 1) != 0 ? 220 : i, (i4 & 2) != 0 ? 5 : i2, (i4 & 4) != 0 ? 0 : i3);
    }

    // All three defaults: width 220, spacing 5, offset 0.
    public DashConfig() {
        this(0, 0, 0, 7, null);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getSpacing() {
        return this.spacing;
    }

    public final void setWidth(int i) {
        this.width = i;
    }

    public final void setOffset(int i) {
        this.offset = i;
    }

    public final void setSpacing(int i) {
        this.spacing = i;
    }
}
