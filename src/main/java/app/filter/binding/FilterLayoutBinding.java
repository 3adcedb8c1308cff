/*
 * Base binding for the filter screen layout: it keeps the views the screen works with in final
 * fields, holds the four models, and leaves their setters to FilterLayoutBindingImpl, which marks
 * the views for rebinding. The constructor only copies the views it is given into fields and reads
 * no model.
 */
package app.filter.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.filter.state.AdsViewState;
import app.filter.state.FilterSaveViewState;
import app.filter.state.ImageFilterFragmentViewState;
import app.filter.state.ToolbarViewState;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagefilterlib.ui.ImageFilterControllerView;
import com.elvalia.imagefilterlib.util.view.SeekBarTopIndicatorView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class FilterLayoutBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageFilterControllerView filterControllerView;

    public final AppCompatImageView cancelButton;

    public final AppCompatImageView diffImageView;

    public final FrameLayout bannerAdContainer;

    public final GPUImageView filterImageView;

    public final AppCompatImageView originalImageView;

    public final LinearLayout layoutTop;

    public final LinearLayout layoutMiddle;

    public final LinearLayout layoutBottom;

    public final LinearLayout layoutSeekBar;

    public final SeekBarTopIndicatorView seekBarIndicator;

    public final SeekBar seekBar;

    /**
     * Assigning these model fields directly stores the model but sets no dirty bit and requests no
     * rebind; the abstract setters below are the path that updates the views.
     */
    public AdsViewState filterViewModel;

    public FilterSaveViewState actionViewModel;

    public ImageFilterFragmentViewState toolbarViewModel;

    public ToolbarViewState pageViewModel;

    /**
     * Parameter names don't always match the fields they fill: frameLayout becomes
     * bannerAdContainer, gpuImageView becomes filterImageView and seekBarTopIndicatorView becomes
     * seekBarIndicator.
     */
    public FilterLayoutBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            AppBarLayout appBarLayout,
            FrameLayout frameLayout,
            CardView cardView,
            ImageFilterControllerView imageFilterControllerView,
            AppCompatImageView cancelButton,
            AppCompatImageView diffImageView,
            GPUImageView gpuImageView,
            AppCompatImageView originalImageView,
            RelativeLayout layoutAppBarActions,
            LinearLayout layoutTop,
            LinearLayout layoutMiddle,
            LinearLayout layoutBottom,
            LinearLayout layoutSeekBar,
            RelativeLayout seekBarContainer,
            SeekBar seekBar,
            SeekBarTopIndicatorView seekBarTopIndicatorView) {
        super(bindingComponent, view, localFieldCount);
        this.bannerAdContainer = frameLayout;
        this.cardView = cardView;
        this.filterControllerView = imageFilterControllerView;
        this.cancelButton = cancelButton;
        this.diffImageView = diffImageView;
        this.filterImageView = gpuImageView;
        this.originalImageView = originalImageView;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutSeekBar = layoutSeekBar;
        this.seekBar = seekBar;
        this.seekBarIndicator = seekBarTopIndicatorView;
    }

    /**
     * In FilterLayoutBindingImpl, setFilterViewModel, setActionViewModel and setPageViewModel each
     * store the model, set their own dirty bit and request a rebind.
     */
    public abstract void setFilterViewModel(AdsViewState filterViewModel);

    public abstract void setActionViewModel(FilterSaveViewState actionViewModel);

    public abstract void setToolbarViewModel(ImageFilterFragmentViewState toolbarViewModel);

    public abstract void setPageViewModel(ToolbarViewState pageViewModel);

    /**
     * Only toolbarViewModel has a getter here; the other three models are read from their public
     * fields.
     */
    public ImageFilterFragmentViewState getToolbarViewModel() {
        return toolbarViewModel;
    }


}
