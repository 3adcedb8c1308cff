/*
 * Abstract binding that keeps final references to a RecyclerView, a LinearLayout container and a
 * seek bar. A subclass constructor has already found these views in the inflated tree and passes
 * them in.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorPickerBinding extends ViewDataBinding {

    public final RecyclerView colorRecyclerView;

    public final LinearLayout holderContainer;


    public final AppCompatSeekBar seekBarOutlineThickness;

    public ColorPickerBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              RecyclerView colorRecyclerView, LinearLayout holderOutlineThickness, LinearLayout holderContainer, AppCompatSeekBar seekBarOutlineThickness, AppCompatTextView tvOutlineThickness
    ) {
        // ViewDataBinding stores the root and the observed-field count. The view fields are final,
        // so they can only be assigned here, after that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.colorRecyclerView = colorRecyclerView;
        this.holderContainer = holderContainer;
        this.seekBarOutlineThickness = seekBarOutlineThickness;
    }
}
