// Stand-in for androidx.databinding.adapters.Converters of the data-binding adapters library
// (databinding-adapters), which no registry here serves: the colour-to-drawable conversion the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
