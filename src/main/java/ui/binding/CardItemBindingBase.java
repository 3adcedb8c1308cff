/*
 * Holds typed references to the views of a share card layout, plus the ShareFragmentViewState that
 * drives them, for a subclass to fill in. The subclass constructor looks up the views and passes
 * them up in this constructor's fixed parameter order. setViewModel is left abstract so the
 * subclass can also mark its state stale and schedule a rebind.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources5.ShareFragmentViewState;

public abstract class CardItemBindingBase extends ViewDataBinding {
   @NonNull
   public final CardView cardView;
   @NonNull
   public final FrameLayout containerPreview;
   @NonNull
   public final FrameLayout containerSubscription;
   @NonNull
   public final AppCompatImageView imageViewBack;
   @NonNull
   public final AppCompatImageView imageViewHome;
   @NonNull
   public final ShapeableImageView imageViewPreview;
   @NonNull
   public final AppCompatImageView imageViewPreviewIcon;
   @NonNull
   public final LinearLayout shareItemsContainer;
   /**
    * Unlike the view fields, this is mutable and may be null. The subclass reads it in
    * executeBindings, so it should be changed through setViewModel, because assigning it directly
    * schedules no rebind.
    */
   public ShareFragmentViewState viewModel;
   @NonNull
   public final RelativeLayout previewImageLayout;
   @NonNull
   public final RelativeLayout previewLayout;

   /**
    * The caller casts each view argument from the array that mapBindings returns. A wrong cast
    * there fails with ClassCastException before any field here is set.
    */
   public CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, FrameLayout containerPreview, FrameLayout containerSubscription, AppCompatImageView imageViewBack, AppCompatImageView imageViewHome, ShapeableImageView imageViewPreview, AppCompatImageView imageViewPreviewIcon, LinearLayout shareItemsContainer, RelativeLayout previewImageLayout, RelativeLayout previewLayout, LinearLayout nativeAdContainerFront) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cardView = cardView;
      this.containerPreview = containerPreview;
      this.containerSubscription = containerSubscription;
      this.imageViewBack = imageViewBack;
      this.imageViewHome = imageViewHome;
      this.imageViewPreview = imageViewPreview;
      this.imageViewPreviewIcon = imageViewPreviewIcon;
      this.shareItemsContainer = shareItemsContainer;
      this.previewImageLayout = previewImageLayout;
      this.previewLayout = previewLayout;
   }

   /**
    * In CardPreviewBinding this stores the state, sets dirty bit 0x1 and requests a rebind. Null
    * is accepted, and the next pass then writes default values.
    */
   public abstract void setViewModel(@Nullable ShareFragmentViewState viewModel);
}
