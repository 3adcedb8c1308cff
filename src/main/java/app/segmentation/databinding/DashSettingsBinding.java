/*
 * Abstract binding that holds final references to a RecyclerView, a LinearLayout holder and two
 * seek bars. A subclass finds them in the inflated view tree and passes them to the constructor.
 * It declares no binding variables, so the subclass only has to apply fixed view setup.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashSettingsBinding extends ViewDataBinding {

    public final RecyclerView dashColorRecycler;

    public final LinearLayout dashHolder;


    public final AppCompatSeekBar dashLengthSeekBar;


    public final AppCompatSeekBar dashSpaceSeekBar;

    /**
     * Every argument is a positional view reference. The order must match the slot casts in the
     * subclass constructor, or views of the same type would be swapped without any error.
     */
    public DashSettingsBinding(Object _bindingComponent, View _root,
                               int _localFieldCount,
                               RecyclerView dashColorRecycler, LinearLayout holderOutlineDashLength, LinearLayout holderOutlineDashSpace, LinearLayout dashHolder, AppCompatSeekBar dashLengthSeekBar, AppCompatSeekBar dashSpaceSeekBar, AppCompatTextView tvOutlineDashLength, AppCompatTextView tvOutlineDashSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashColorRecycler = dashColorRecycler;
        this.dashHolder = dashHolder;
        this.dashLengthSeekBar = dashLengthSeekBar;
        this.dashSpaceSeekBar = dashSpaceSeekBar;
    }
}
