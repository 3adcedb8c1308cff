/*
 * Builds and binds the RecyclerView row that shows one drip image. Companion.create inflates
 * item_drip_image into a MenuItemBinding and hands it to the constructor. The constructor sets up
 * the click listener and, once per holder, the card size and optional selection border from
 * DripItemViewConfiguration. Each bind then loads the icon according to its origin and stores the
 * ZenlaNiaItemViewState in the binding. A click reads that stored state back, together with the
 * current adapter position, and passes both to onItemClick.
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
import app.drip.DripLayoutIds;
import databinding.MenuItemBinding;
import zenlania.viewstate.DripItemViewConfiguration;
import zenlania.viewstate.DripItemViewState;
import zenlania.viewstate.DripSelectionMode;
import zenlania.viewstate.ZenlaNiaItemViewState;
import ui.util.ViewGroupExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * One instance is reused across many data items: only bind changes per item, while size and border
 * stay as set at construction.
 */
public final class ZenlaNiaViewHolder extends RecyclerView.ViewHolder {
    /**
     * Receives the adapter position and the bound state; it may be null, and clicks then do
     * nothing.
     */
    public final Function2<Integer, DripItemViewState, Unit> onItemClick;
    public final DripItemViewConfiguration dripItemViewConfiguration;
    public final MenuItemBinding binding;
    public static final Companion Companion = new Companion(null);

    public static final MenuItemBinding getBinding(ZenlaNiaViewHolder holder) {
        return holder.binding;
    }

    public static final Function2 getOnItemClick(ZenlaNiaViewHolder holder) {
        return holder.onItemClick;
    }


    public final void bind(@NotNull ZenlaNiaItemViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // The origin comes from the data model; for an origin other than REMOTE or ASSET this
        // switch loads no image, but the state is still stored below.
        switch (viewState.getOrigin()) {
            case REMOTE:
                // REMOTE icon paths go to Picasso exactly as they are, so they must already be
                // something Picasso can load.
                PicassoProvider.getPicasso().
                        load(viewState.getDripDataModel().getDrip().getIconPath())
                        .into(binding.menuIcon);
                break;
            case ASSET:
                PicassoProvider.getPicasso().
                        load("file:///android_asset/" + viewState.getDripDataModel().getDrip().getIconPath())
                        .into(binding.menuIcon);
                break;
        }
        // setItem stores the state for the layout's expressions and for the click listener;
        // executePendingBindings applies it now, so a recycled row shows no stale values for a
        // frame.
        binding.setItem(viewState);
        binding.executePendingBindings();
    }

    public final void bindBorder() {
        DripSelectionMode dripSelectionMode = this.dripItemViewConfiguration.getDripSelectionMode();
        // Only Border mode adds the overlay; for any other mode menuContainer is left as it is.
        if (dripSelectionMode instanceof DripSelectionMode.Border) {
            View item = new View(binding.getRoot().getContext());
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            item.setLayoutParams(params);
            GradientDrawable shape = new GradientDrawable();

            DripSelectionMode.Border border = (DripSelectionMode.Border) dripSelectionMode;
            // Stroke width is in pixels; a default Border gives 8 px in opaque white, since -1 as
            // an ARGB int is 0xFFFFFFFF.
            shape.setStroke(border.getStrokeWidth(), border.getStrokeColor());
            shape.setShape(GradientDrawable.RECTANGLE);
            Resources resources = item.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // itemRadius is a dimension resource id; getDimension keeps fractional pixels for the
            // corner radius.
            shape.setCornerRadius(resources.getDimension(this.dripItemViewConfiguration.getItemRadius()));
            item.setBackground((Drawable) shape);
            // Clearing first keeps a single border view if bindBorder is called again.
            binding.menuContainer.removeAllViews();
            binding.menuContainer.addView(item);
        }
    }

    public final void bindItemSize() {
        FrameLayout frameLayout = binding.menuCard;
        // Old children are removed first, so repeated calls replace the sizing view rather than
        // adding another.
        frameLayout.removeAllViews();
        View item = new View(binding.getRoot().getContext());
        // Width and height are dimension resource ids resolved to whole pixels, both
        // Dimens.backgroundSizeItem by default.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(item.getResources().getDimensionPixelSize(this.dripItemViewConfiguration.getItemWidth()), item.getResources().getDimensionPixelSize(this.dripItemViewConfiguration.getItemHeight()));
        item.setLayoutParams(params);
        frameLayout.addView(item);
    }

    public ZenlaNiaViewHolder(@NotNull MenuItemBinding binding,  DripItemViewConfiguration dripItemViewConfiguration, Function2<? super Integer, ? super DripItemViewState, Unit> onItemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(dripItemViewConfiguration, "dripItemViewConfiguration");
        this.binding = binding;
        this.dripItemViewConfiguration = dripItemViewConfiguration;
        this.onItemClick = (Function2) onItemClick;
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it1) {
                // The callback is fetched through the static accessor at click time and skipped
                // when none was given.
                Function2 onItemClick = ZenlaNiaViewHolder.getOnItemClick(ZenlaNiaViewHolder.this);
                if (onItemClick != null) {
                    // Read at click time; a row already removed from the adapter reports
                    // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                    Integer adapterPosition = ZenlaNiaViewHolder.this.getAdapterPosition();
                    ZenlaNiaItemViewState viewState = ZenlaNiaViewHolder.getBinding(ZenlaNiaViewHolder.this).getItem();
                    // A click before the first bind finds no state here and throws a
                    // NullPointerException.
                    if (viewState == null) {
                        Intrinsics.throwNpe();
                    }

                    Intrinsics.checkNotNullExpressionValue(viewState, "binding.viewState!!");
                    onItemClick.invoke(adapterPosition, viewState);
                }

            }
        });
        // Both depend only on the configuration, so they run once per holder and not on every
        // bind.
        this.bindItemSize();
        this.bindBorder();
    }

    /**
     * Same as Companion.create, for Kotlin callers (the Java Companion field is no Kotlin companion).
     */
    public static ZenlaNiaViewHolder create(ViewGroup parent, DripItemViewConfiguration configuration, Function2<? super Integer, ? super DripItemViewState, Unit> onItemClick) {
        return Companion.create(parent, configuration, onItemClick);
    }

    public static final class Companion {
        @NotNull
        public final ZenlaNiaViewHolder create(@NotNull ViewGroup parent, @NotNull DripItemViewConfiguration dripItemViewConfiguration, Function2<? super Integer, ? super DripItemViewState, Unit> onItemClick) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(dripItemViewConfiguration, "dripItemViewConfiguration");
            // The cast relies on item_drip_image generating a MenuItemBinding.
            MenuItemBinding binding = (MenuItemBinding)ViewGroupExtKt.inflateAdapterItem(parent, DripLayoutIds.item_drip_image);
            return new ZenlaNiaViewHolder(binding, dripItemViewConfiguration, onItemClick);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
