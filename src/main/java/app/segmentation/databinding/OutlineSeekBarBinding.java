/*
 * Abstract binding that holds final references to two seek bars and the LinearLayout around them,
 * filled once by a subclass constructor that has already found the views.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class OutlineSeekBarBinding extends ViewDataBinding {

    public final AppCompatSeekBar seekBarDensity;

    public final LinearLayout widthContainer;

    public final AppCompatSeekBar seekBarAlpha;

    /**
     * No binding variables are declared, so the subclass only has to apply fixed setup to these
     * three views.
     */
    public OutlineSeekBarBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 AppCompatSeekBar seekBarDensity, LinearLayout widthContainer, AppCompatSeekBar seekBarAlpha
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarDensity = seekBarDensity;
        this.widthContainer = widthContainer;
        this.seekBarAlpha = seekBarAlpha;
    }
}
