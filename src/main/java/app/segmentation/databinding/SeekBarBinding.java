/*
 * Abstract binding holder for a layout whose only referenced view is the blur seek bar, which the
 * constructor stores for the generated subclass.
 */
package app.segmentation.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {
    public final AppCompatSeekBar seekBarBlur;

    public SeekBarBinding(Object bindingComponent, View view, int localFieldCount, AppCompatSeekBar appCompatSeekBar) {
        super(bindingComponent, view, localFieldCount);
        this.seekBarBlur = appCompatSeekBar;
    }
}
