/*
 * Converts a list of hex color strings into the int color array that GradientDrawable takes as
 * gradient stops.
 */
package drip.colorpicker;

import android.graphics.Color;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ColorParser {

    public static final ColorParser INSTANCE = new ColorParser();

    /**
     * Output keeps input order and length, so a two-entry list yields a two-entry array. Any
     * string that Color.parseColor rejects throws IllegalArgumentException out of the call.
     */
    public final int[] parseColors(List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "hexColorList");
        int[] iArr = new int[list.size()];
        int i = 0;

        int i2 = 0;
        for (Object obj : list) {
            int i3 = i2 + 1;
            // i2 advances in step with i and only guards against the index overflowing int.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            iArr[i] = Color.parseColor((String) obj);
            i += 1;
            i2 = i3;
        }
        return iArr;
    }

}
