/*
 * Sets a TextView's typeface; the font argument goes straight to setTypeface.
 */
package app.ui.util2;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewExtensionsKt {
    public static final void setFont(TextView textView, Typeface font) {
        Intrinsics.checkNotNullParameter(textView, "$this$setFont");
        textView.setTypeface(font);
    }
}
