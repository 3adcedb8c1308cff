/*
 * Abstract binding holder for the main segmentation screen: a tab strip plus four panels for
 * spiral choice, background choice, motion and blur. The constructor stores the views pulled from
 * the inflated layout. state is the variable the generated subclass pushes into the tab strip.
 */
package app.segmentation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.segmentationuilib.views.background.selection.ImageBackgroundSelectionView;
import com.elvalia.segmentationuilib.views.blur.ImageBlurControllerView;
import com.elvalia.segmentationuilib.views.motion.ImageMotionControllerView;
import com.elvalia.segmentationuilib.views.spiral.selection.RalleRixSelectionView;

import app.res2.InitialViewState;

public abstract class SegmentationBinding extends ViewDataBinding {
    public final ImageBackgroundSelectionView backgroundSelectionView;
    public final ImageBlurControllerView blurControllerView;
    public final ImageMotionControllerView motionControllerView;
    public final RalleRixSelectionView spiralSelectionView;
    public final TabLayout tabLayoutSegmentation;
    /**
     * Assigned in setState; the tab strip is bound with whatever this holds when a rebind runs.
     */
    public InitialViewState state;

    public SegmentationBinding(Object bindingComponent, View view, int localFieldCount, ImageBackgroundSelectionView imageBackgroundSelectionView, ImageBlurControllerView imageBlurControllerView, ImageMotionControllerView imageMotionControllerView, RalleRixSelectionView ralleRixSelectionView, TabLayout tabLayoutSegmentation) {
        super(bindingComponent, view, localFieldCount);
        this.backgroundSelectionView = imageBackgroundSelectionView;
        this.blurControllerView = imageBlurControllerView;
        this.motionControllerView = imageMotionControllerView;
        this.spiralSelectionView = ralleRixSelectionView;
        this.tabLayoutSegmentation = tabLayoutSegmentation;
    }

    public abstract void setState(InitialViewState state);
}
