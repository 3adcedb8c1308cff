/*
 * Builds and binds the RecyclerView row for the "no background" choice. The companion's create
 * inflates the none-row layout and constructs the holder. The constructor attaches the click
 * listener, then sizes the row and adds the optional selection border from the configuration, once
 * per holder. bind always shows the same none icon and stores the view state in the binding. A
 * click reads that state back and hands it, with the adapter position, to the callback.
 */
package app.drip.background.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.drip.DrawableRes;
import app.drip.DripLayoutIds;
import databinding.PreviewCardBinding;
import ui.util.ViewGroupExtKt;
import background.item.BackgroundItemViewConfiguration;
import background.item.BackgroundItemViewState;
import background.item.BackgroundSelectionMode;
import background.item.NoneBackgroundItemViewState;
import e.i.picasso.PicassoProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundNoneViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Binding of the inflated row. Its root becomes the holder's item view, and its item is the
     * state last given to bind.
     */
    public final PreviewCardBinding binding;
    /**
     * Nullable; when it is null, clicks do nothing.
     */
    public final Function2<Integer, BackgroundItemViewState, Unit> onItemClick;
    /**
     * Used only during construction, so a recycled holder keeps the size and border it was created
     * with.
     */
    public final BackgroundItemViewConfiguration backgroundItemViewConfiguration;

    public BackgroundNoneViewHolder(PreviewCardBinding binding, BackgroundItemViewConfiguration backgroundItemViewConfiguration, Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
        super(binding.getRoot());
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(backgroundItemViewConfiguration, "backgroundItemViewConfiguration");
        this.binding = binding;
        this.backgroundItemViewConfiguration = backgroundItemViewConfiguration;
        this.onItemClick = (Function2<Integer, BackgroundItemViewState, Unit>) onItemClick;
        // Registered once; the position and item are looked up when the click happens, so a
        // recycled holder reports the row it is currently bound to.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function2<Integer, BackgroundItemViewState, Unit> itemClick = (Function2<Integer, BackgroundItemViewState, Unit>) onItemClick;
                if (itemClick != null) {
                    // When the holder has no adapter position, this is RecyclerView.NO_POSITION
                    // (-1), and that value reaches the callback as is.
                    Integer position = Integer.valueOf(BackgroundNoneViewHolder.this.getAdapterPosition());
                    NoneBackgroundItemViewState viewState = BackgroundNoneViewHolder.this.binding.getItem();
                    // The binding has no item until bind runs, so a click before the first bind
                    // throws NullPointerException.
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
        // The sizing view goes into containerItem and the border into layoutContainer. Each
        // container is cleared first, so running either method again replaces its child instead of
        // adding another.
        setupSize();
        setupStroke();
    }

    public final void bind(NoneBackgroundItemViewState viewState) {
        Intrinsics.checkParameterIsNotNull(viewState, "viewState");
        // The image is a fixed drawable resource, so it does not depend on the view state; only
        // the layout's binding expressions read the state.
        PicassoProvider.getPicasso().load(DrawableRes.ic_none).into(this.binding.imagePreview);
        // Executing pending bindings right away makes a rebound row show its new state
        // immediately, and the stored item is what a later click sends.
        this.binding.setItem(viewState);
        this.binding.executePendingBindings();
    }

    /**
     * A border is drawn only in SizedSelectionMode, using spacing as stroke width and the selected
     * stroke colour. -1/-1 is MATCH_PARENT and shape 0 is RECTANGLE. Clearing layoutContainer first keeps
     * one border if this runs again.
     */
    public final void setupStroke() {
        BackgroundSelectionMode backgroundSelectionMode = this.backgroundItemViewConfiguration.getSelectionMode();
        if (backgroundSelectionMode instanceof BackgroundSelectionMode.SizedSelectionMode) {
            View view = this.binding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
            Context context = view.getContext();
            View strokeView = new View(context);
            strokeView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            BackgroundSelectionMode.SizedSelectionMode sizedSelectionMode = (BackgroundSelectionMode.SizedSelectionMode) backgroundSelectionMode;
            GradientDrawable borderDrawable = new GradientDrawable();
            borderDrawable.setStroke(sizedSelectionMode.getSpacing(), sizedSelectionMode.getSelectedStrokeColor());
            borderDrawable.setShape(0);
            Context strokeViewContext = strokeView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(strokeViewContext, "context");
            // getDimension converts the radius resource id to float pixels, so the border's
            // rounding matches the configured item radius.
            borderDrawable.setCornerRadius(strokeViewContext.getResources().getDimension(this.backgroundItemViewConfiguration.getItemRadius()));
            strokeView.setBackground(borderDrawable);
            this.binding.layoutContainer.removeAllViews();
            this.binding.layoutContainer.addView(strokeView);
        }
    }

    /**
     * Sizes the row by placing one empty view of the configured width and height in containerItem.
     * Clearing the container first means a repeated call still leaves a single sizing view.
     */
    public final void setupSize() {
        FrameLayout container = this.binding.containerItem;
        container.removeAllViews();
        View view = this.binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
        Context context = view.getContext();
        View rectangleView = new View(context);
        // Resource ids become whole pixels: a 48dp height at density 3.0 gives 144 pixels.
        rectangleView.setLayoutParams(new FrameLayout.LayoutParams(context.getResources().getDimensionPixelSize(this.backgroundItemViewConfiguration.getItemWidth()), context.getResources().getDimensionPixelSize(this.backgroundItemViewConfiguration.getItemHeight())));
        container.addView(rectangleView);
    }

    /**
     * Same as Companion.create, for Kotlin callers (the Java Companion field is no Kotlin companion).
     */
    public static BackgroundNoneViewHolder create(ViewGroup parent, BackgroundItemViewConfiguration configuration, Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
        return Companion.create(parent, configuration, onItemClick);
    }

    /**
     * Holds the factory method; the static Companion field is its one instance.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is ignored; this form only calls the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BackgroundNoneViewHolder create(ViewGroup parent, BackgroundItemViewConfiguration backgroundItemViewConfiguration, Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            Intrinsics.checkParameterIsNotNull(backgroundItemViewConfiguration, "backgroundItemViewConfiguration");
            // Inflates the none-row layout with the parent and casts the result to
            // PreviewCardBinding, then passes the configuration and callback to the constructor.
            PreviewCardBinding previewCardBinding = (PreviewCardBinding) ViewGroupExtKt.inflateAdapterItem(parent, DripLayoutIds.drip_item_background_none);
            return new BackgroundNoneViewHolder(previewCardBinding, backgroundItemViewConfiguration, onItemClick);
        }
    }
}
