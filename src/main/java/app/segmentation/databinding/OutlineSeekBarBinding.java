package app.segmentation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the outline seek bars. In the implementation, width is slot 2, spacing is slot 1 and the
 * container is slot 0, so slot order differs from field order.
 */
public abstract class OutlineSeekBarBinding extends ViewDataBinding {

    public final AppCompatSeekBar widthSeekBar;

    public final LinearLayout widthContainer;

    public final AppCompatSeekBar spacingSeekBar;

    public OutlineSeekBarBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 AppCompatSeekBar widthSeekBar, LinearLayout widthContainer, AppCompatSeekBar spacingSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widthSeekBar = widthSeekBar;
        this.widthContainer = widthContainer;
        this.spacingSeekBar = spacingSeekBar;
    }
}
