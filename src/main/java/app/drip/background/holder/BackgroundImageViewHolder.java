/*
 * Builds and binds one RecyclerView row for an image background choice. Companion.create, or the
 * static create that forwards to it, inflates the row layout and constructs the holder. The
 * constructor wires the click listener, then sizes the row and adds the selection border from the
 * configuration, so these settings stay fixed for the holder's life. bind runs once per item: it
 * starts a Picasso load for the preview and stores the view state in the binding. A later click
 * reads that state back and passes it, with the adapter position, to the callback.
 */
package app.drip.background.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.imagedriplib.view.main.model.Origin;

import app.drip.DripLayoutIds;
import databinding.CardItemBinding;
import ui.util.ViewGroupExtKt;
import background.item.BackgroundItemViewConfiguration;
import background.item.BackgroundItemViewState;
import background.item.BackgroundSelectionMode;
import background.item.ImageBackgroundItemViewState;
import e.i.picasso.PicassoProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundImageViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Binding of the inflated row. Its root is the item view handed to the RecyclerView
     * superclass, and its stored item is the state last passed to bind.
     */
    public final CardItemBinding binding;
    /**
     * May be null; clicks are then ignored.
     */
    public final Function2<Integer, BackgroundItemViewState, Unit> onItemClick;
    /**
     * Read only during construction, through setupSize and setupStroke, so rebinding a holder to
     * another item never changes its size or border.
     */
    public final BackgroundItemViewConfiguration backgroundItemViewConfiguration;

    public BackgroundImageViewHolder(CardItemBinding binding, BackgroundItemViewConfiguration backgroundItemViewConfiguration, Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
        super(binding.getRoot());
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(backgroundItemViewConfiguration, "backgroundItemViewConfiguration");
        this.binding = binding;
        this.backgroundItemViewConfiguration = backgroundItemViewConfiguration;
        this.onItemClick = (Function2<Integer, BackgroundItemViewState, Unit>) onItemClick;
        // The listener is set once per holder and looks up the position and item at click time, so
        // it still reports the right row after the holder is recycled and rebound.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function2<Integer, BackgroundItemViewState, Unit> itemClick = (Function2<Integer, BackgroundItemViewState, Unit>) onItemClick;
                if (itemClick != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the
                    // holder has no current adapter position, and that value is passed on
                    // unchanged.
                    Integer position = Integer.valueOf(BackgroundImageViewHolder.this.getAdapterPosition());
                    ImageBackgroundItemViewState viewState = BackgroundImageViewHolder.this.binding.getItem();
                    // The item exists only after bind has run; a click before any bind throws
                    // NullPointerException here.
                    if (viewState == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(viewState, "binding.viewState!!");
                    BackgroundItemViewState backgroundItemViewState = viewState;
                    Unit result = itemClick.invoke(position, backgroundItemViewState);
                }
            }
        });
        // Sizing comes first, then the border: each adds one child view built from the
        // configuration, into leftContainer and rightContainer respectively.
        setupSize();
        setupStroke();
    }

    public final void bind(ImageBackgroundItemViewState viewState) {
        Intrinsics.checkParameterIsNotNull(viewState, "viewState");
        Origin origin = viewState.getOrigin();
        switch (origin) {
            case ASSET:
                PicassoProvider.getPicasso().load("file:///android_asset/" + viewState.getBackgroundDataModel().getBackground().getIconPath()).into(this.binding.imagePreview);
                break;
            case REMOTE:
                PicassoProvider.getPicasso().load(viewState.getBackgroundDataModel().getBackground().getIconPath()).into(this.binding.imagePreview);
                break;
            default:
                break;
        }
        // Executing pending bindings right after setting the item applies the layout's binding
        // expressions now instead of on the next frame, so a rebound row shows the new item at
        // once. The stored item is also what the click listener reads.
        this.binding.setItem(viewState);
        this.binding.executePendingBindings();
    }

    /**
     * Only SizedSelectionMode gets a border overlay. Spacing is the stroke width. Clearing
     * rightContainer first keeps a single border if this runs again.
     */
    public final void setupStroke() {
        BackgroundSelectionMode backgroundSelectionMode = this.backgroundItemViewConfiguration.getSelectionMode();
        if (backgroundSelectionMode instanceof BackgroundSelectionMode.SizedSelectionMode) {
            View view = this.binding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
            Context context = view.getContext();
            View strokeView = new View(context);
            // -1 by -1 is MATCH_PARENT, so the border covers the whole container.
            strokeView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            BackgroundSelectionMode.SizedSelectionMode sizedSelectionMode = (BackgroundSelectionMode.SizedSelectionMode) backgroundSelectionMode;
            GradientDrawable borderDrawable = new GradientDrawable();
            borderDrawable.setStroke(sizedSelectionMode.getSpacing(), sizedSelectionMode.getSelectedStrokeColor());
            // 0 is GradientDrawable.RECTANGLE; with the corner radius below it becomes a rounded
            // rectangle.
            borderDrawable.setShape(0);
            Context strokeViewContext = strokeView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(strokeViewContext, "context");
            // The item radius is a dimension resource id; getDimension converts it to pixels as a
            // float so the border's corners match the row's configured radius.
            borderDrawable.setCornerRadius(strokeViewContext.getResources().getDimension(this.backgroundItemViewConfiguration.getItemRadius()));
            strokeView.setBackground(borderDrawable);
            this.binding.rightContainer.removeAllViews();
            this.binding.rightContainer.addView(strokeView);
        }
    }

    /**
     * An empty view of the itemWidth x itemHeight dimensions inside leftContainer sets the row's size.
     * Clearing first stops repeated calls from stacking views.
     */
    public final void setupSize() {
        FrameLayout container = this.binding.leftContainer;
        container.removeAllViews();
        View view = this.binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
        Context context = view.getContext();
        View rectangleView = new View(context);
        // getDimensionPixelSize converts the width and height resource ids to whole pixels; for
        // example, a 72dp width at density 2.0 gives 144 pixels.
        rectangleView.setLayoutParams(new FrameLayout.LayoutParams(context.getResources().getDimensionPixelSize(this.backgroundItemViewConfiguration.getItemWidth()), context.getResources().getDimensionPixelSize(this.backgroundItemViewConfiguration.getItemHeight())));
        container.addView(rectangleView);
    }

    /**
     * Same as Companion.create, for Kotlin callers (the Java Companion field is no Kotlin companion).
     */
    public static BackgroundImageViewHolder create(ViewGroup parent, BackgroundItemViewConfiguration configuration, Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
        return Companion.create(parent, configuration, onItemClick);
    }

    /**
     * Holds the factory method; the static Companion field is its single shared instance.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor; the static field is
         * created through this form.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BackgroundImageViewHolder create(ViewGroup parent, BackgroundItemViewConfiguration backgroundItemViewConfiguration, Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            Intrinsics.checkParameterIsNotNull(backgroundItemViewConfiguration, "backgroundItemViewConfiguration");
            // Inflates the image-row layout with the given parent and casts the returned binding
            // to CardItemBinding. The configuration and callback go straight to the constructor.
            CardItemBinding cardItemBinding = (CardItemBinding) ViewGroupExtKt.inflateAdapterItem(parent, DripLayoutIds.drip_item_background_image);
            return new BackgroundImageViewHolder(cardItemBinding, backgroundItemViewConfiguration, onItemClick);
        }
    }
}
