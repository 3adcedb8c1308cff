/*
 * Base binding for an effect thumbnail layout; of the three views passed in, only the divider is
 * kept as a field, and no bound variable is declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class EffectThumbnailBaseBinding extends ViewDataBinding {
    public final View divider;

    public EffectThumbnailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView effectImage, TextView effectName, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
