/*
 * Builds and binds the RecyclerView row for the no-drip choice. Companion.create inflates the
 * item_drip_none layout into a binding and passes it to the constructor. The constructor wires the
 * row click, then sizes the card and draws the optional border once from the shared
 * DripItemViewConfiguration. bind runs per data item afterwards: it loads the icon and pushes the
 * state into the binding. The click listener later reads that same state back from the binding, so
 * a click before the first bind throws a NullPointerException when a callback is set.
 */
package zenlania.viewholder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import e.i.picasso.PicassoProvider;
import app.drip.DrawableRes;
import app.drip.DripLayoutIds;
import databinding.ItemNoneDripBinding;
import zenlania.viewstate.DripItemViewConfiguration;
import zenlania.viewstate.DripItemViewState;
import zenlania.viewstate.DripSelectionMode;
import zenlania.viewstate.NoneDripItemViewState;
import ui.util.ViewGroupExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Row holder for the "no drip" item. It works like ZenlaNiaViewHolder but always shows the fixed
 * ic_none icon.
 */
public final class NoneDripViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final Function2<Integer, DripItemViewState, Unit> onItemClick;
    @NotNull
    public final DripItemViewConfiguration dripItemViewConfiguration;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Generated data binding for the row; menuIcon, menuCard and menuContainer are reached through
     * it, and it holds the state passed to the latest bind call.
     */
    public final ItemNoneDripBinding binding;

    /**
     * Static accessors that let the anonymous click listener reach the binding and callback of its
     * enclosing holder.
     */
    public static final ItemNoneDripBinding getBinding(NoneDripViewHolder holder) {
        return holder.binding;
    }

    public static final Function2 getOnItemClick(NoneDripViewHolder holder) {
        return holder.onItemClick;
    }


    public final void bind(@NotNull NoneDripItemViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");

        // Picasso loads the drawable resource into menuIcon; nothing in the state's data model
        // takes part in choosing the icon.
        PicassoProvider.getPicasso().load(DrawableRes.ic_none)
                .into(binding.menuIcon);
        // executePendingBindings runs the layout's binding expressions now instead of at the next
        // frame, so a recycled row does not briefly show the previous item's state.
        binding.setViewState(viewState);
        binding.executePendingBindings();
    }


    public final void bindBorder() {
        // Only Border mode draws anything; for any other mode menuContainer keeps whatever
        // children it already has.
        DripSelectionMode dripSelectionMode = this.dripItemViewConfiguration.getDripSelectionMode();
        if (dripSelectionMode instanceof DripSelectionMode.Border) {
            View item = new View(binding.getRoot().getContext());
            // -1 is MATCH_PARENT for both sides, so the border overlay covers the whole container.
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            item.setLayoutParams(params);
            GradientDrawable shape = new GradientDrawable();

            DripSelectionMode.Border border = (DripSelectionMode.Border) dripSelectionMode;
            shape.setStroke(border.getStrokeWidth(), border.getStrokeColor());
            shape.setShape(GradientDrawable.RECTANGLE);
            Resources resources = item.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // itemRadius is a dimension resource id, not pixels; getDimension keeps the fractional
            // pixel value for the corner radius.
            shape.setCornerRadius(resources.getDimension(this.dripItemViewConfiguration.getItemRadius()));
            item.setBackground((Drawable) shape);
            // Clearing first keeps exactly one border view even if bindBorder runs again on the
            // same holder.
            binding.menuContainer.removeAllViews();
            binding.menuContainer.addView(item);
        }
    }

    public final void bindItemSize() {
        FrameLayout frameLayout = binding.menuCard;
        // Removing old children first means a repeated call replaces the sizing view instead of
        // stacking a second one.
        frameLayout.removeAllViews();
        View item = new View(binding.getRoot().getContext());
        // Width and height are dimension resource ids resolved to whole pixels; with the default
        // configuration both come from Dimens.backgroundSizeItem, so the placeholder is square.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(item.getResources().getDimensionPixelSize(this.dripItemViewConfiguration.getItemWidth()), item.getResources().getDimensionPixelSize(this.dripItemViewConfiguration.getItemHeight()));
        item.setLayoutParams(params);
        frameLayout.addView(item);
    }

    public NoneDripViewHolder( ItemNoneDripBinding binding, DripItemViewConfiguration dripItemViewConfiguration, Function2<? super Integer, ? super DripItemViewState, Unit> onItemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(dripItemViewConfiguration, "dripItemViewConfiguration");
        this.binding = binding;
        this.dripItemViewConfiguration = dripItemViewConfiguration;
        // onItemClick is not null-checked, so a holder may be built without a callback; the
        // listener below then ignores clicks.
        this.onItemClick = (Function2) onItemClick;
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Function2 onItemClick = NoneDripViewHolder.getOnItemClick(NoneDripViewHolder.this);
                if (onItemClick != null) {
                    // The position is read at click time; if the row has already left the adapter
                    // it is RecyclerView.NO_POSITION (-1) and is passed on unchanged.
                    Integer adapterPosition = NoneDripViewHolder.this.getAdapterPosition();
                    // The state comes from the binding, that is, the value given to the latest
                    // bind call, so the holder keeps no copy of its own.
                    NoneDripItemViewState viewState = NoneDripViewHolder.getBinding(NoneDripViewHolder.this).getViewState();
                    if (viewState == null) {
                        Intrinsics.throwNpe();
                    }

                    Intrinsics.checkNotNullExpressionValue(viewState, "binding.viewState!!");
                    onItemClick.invoke(adapterPosition, viewState);
                }

            }
        });

        // Size and border depend only on the configuration, not on item data, so they are set once
        // per holder here rather than in bind.
        this.bindItemSize();
        this.bindBorder();
    }

    /**
     * Same as Companion.create, for Kotlin callers (the Java Companion field is no Kotlin companion).
     */
    public static NoneDripViewHolder create(ViewGroup parent, DripItemViewConfiguration configuration, Function2<? super Integer, ? super DripItemViewState, Unit> onItemClick) {
        return Companion.create(parent, configuration, onItemClick);
    }

    public static final class Companion {
        @NotNull
        public final NoneDripViewHolder create(ViewGroup parent,  DripItemViewConfiguration dripItemViewConfiguration,  Function2<? super Integer, ? super DripItemViewState, Unit> onItemClick) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(dripItemViewConfiguration, "dripItemViewConfiguration");
            // inflateAdapterItem inflates the layout against parent; the cast relies on
            // item_drip_none generating an ItemNoneDripBinding.
            ItemNoneDripBinding binding = (ItemNoneDripBinding)ViewGroupExtKt.inflateAdapterItem(parent, DripLayoutIds.item_drip_none);
            return new NoneDripViewHolder(binding, dripItemViewConfiguration, onItemClick);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
