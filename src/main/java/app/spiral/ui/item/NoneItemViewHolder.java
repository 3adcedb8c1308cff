/*
 * RecyclerView holder for a card that always shows the same drawable: it inflates a data-bound
 * layout, reserves space with an empty view sized from the configuration, and in fixed-size
 * selection mode overlays a rounded outline. bind sets the icon and pushes the view state into the
 * binding, and a click on the root reports the adapter position with that bound state to the
 * supplied callback.
 */
package app.spiral.ui.item;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import e.i.picasso.PicassoProvider;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.segmentation.databinding.CardItemBinding;
import app.spiral.selection.NoneSpiralItemViewState;
import app.spiral.selection.SpiralItemViewConfiguration;
import app.spiral.selection.SpiralItemViewState;
import app.spiral.selection.SpiralSelectionMode;
import app.ui.util2.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoneItemViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final CardItemBinding binding;
    public final SpiralItemViewConfiguration spiralItemViewConfiguration;
    public final Function2<Integer, SpiralItemViewState, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public NoneItemViewHolder(
            CardItemBinding binding,
            SpiralItemViewConfiguration spiralItemViewConfiguration,
            Function2<? super Integer, ? super SpiralItemViewState, Unit> onItemClick
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.spiralItemViewConfiguration = spiralItemViewConfiguration;
        // Unchecked only because generics are erased; the listener passes just an Integer position
        // and a view state, which a function declared on their supertypes accepts.
        this.onItemClick = (Function2<Integer, SpiralItemViewState, Unit>) onItemClick;

        binding.getRoot().setOnClickListener(view -> {
            if (this.onItemClick != null) {
                // Reads the state last set by bind; requireNonNull throws if the card is clicked
                // before any bind, and the position goes out as getAdapterPosition returns it,
                // possibly NO_POSITION.
                NoneSpiralItemViewState viewState = this.binding.getViewState();
                this.onItemClick.invoke(getAdapterPosition(), Objects.requireNonNull(viewState));
            }
        });

        // Done once at creation rather than per bind, since both steps depend only on the
        // configuration the holder keeps.
        addSizedPlaceholder();
        drawBorder();
    }

    public final void bind(NoneSpiralItemViewState viewState) {
        PicassoProvider.getPicasso().load(DrawableIds.ic_none).into(binding.previewImage);
        binding.setViewState(viewState);
        // Applies the binding now rather than at the next frame, so a recycled holder is drawn
        // with the new state.
        binding.executePendingBindings();
    }

    public static final class Companion {
        public final NoneItemViewHolder factory(
                ViewGroup parent,
                SpiralItemViewConfiguration spiralItemViewConfiguration,
                Function2<? super Integer, ? super SpiralItemViewState, Unit> onItemClick
        ) {
            // The cast holds only while item_shape_none generates a CardItemBinding.
            CardItemBinding binding = (CardItemBinding) ViewGroupExtensionsKt.inflateAdapterItem(parent, LayoutIds.item_shape_none);
            return new NoneItemViewHolder(
                    binding,
                    spiralItemViewConfiguration,
                    onItemClick
            );
        }
    }

    public final void drawBorder() {
        SpiralSelectionMode spiralSelectionMode = spiralItemViewConfiguration.getSpiralSelectionMode();
        if (spiralSelectionMode instanceof SpiralSelectionMode.FixedSizeSelection) {
            View border = new View(binding.getRoot().getContext());
            border.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));

            SpiralSelectionMode.FixedSizeSelection fixedSizeSelection =
                    (SpiralSelectionMode.FixedSizeSelection) spiralSelectionMode;
            GradientDrawable outlineDrawable = new GradientDrawable();
            // setStroke takes a stroke width in pixels and then a color, so the selection's height
            // value sets the thickness and its width value the color.
            outlineDrawable.setStroke(fixedSizeSelection.getHeight(), fixedSizeSelection.getWidth());
            outlineDrawable.setShape(GradientDrawable.RECTANGLE);
            outlineDrawable.setCornerRadius(border.getContext().getResources().getDimension(spiralItemViewConfiguration.getItemRadius()));

            border.setBackground(outlineDrawable);

            // Clearing first keeps a single outline if this method runs again.
            binding.previewContainer.removeAllViews();
            binding.previewContainer.addView(border);
        }
    }

    public final void addSizedPlaceholder() {
        // Clearing keeps exactly one placeholder across calls; the empty view only reserves space,
        // its width and height read from dimension resources as whole pixels.
        binding.itemContainer.removeAllViews();

        View emptyItemView = new View(binding.getRoot().getContext());
        emptyItemView.setLayoutParams(new FrameLayout.LayoutParams(
                binding.getRoot().getResources().getDimensionPixelSize(spiralItemViewConfiguration.getItemWidth()),
                binding.getRoot().getResources().getDimensionPixelSize(spiralItemViewConfiguration.getItemHeight())
        ));

        binding.itemContainer.addView(emptyItemView);
    }
}
