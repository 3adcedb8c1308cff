package app.segmentation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the color picker: a color list and a seek bar inside a container. Fields exist for
 * the recycler, the container and the seek bar.
 */
public abstract class ColorPickerBinding extends ViewDataBinding {

    public final RecyclerView colorRecycler;

    public final LinearLayout holderContainer;


    public final AppCompatSeekBar holderSeekBar;

    public ColorPickerBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              RecyclerView colorRecycler, LinearLayout holderOutlineThickness, LinearLayout holderContainer, AppCompatSeekBar holderSeekBar, AppCompatTextView tvOutlineThickness
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorRecycler = colorRecycler;
        this.holderContainer = holderContainer;
        this.holderSeekBar = holderSeekBar;
    }
}
