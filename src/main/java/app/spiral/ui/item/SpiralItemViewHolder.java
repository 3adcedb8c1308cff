/*
 * RecyclerView holder for a shape card: it inflates a data-bound layout, reserves space with an
 * empty view sized from the configuration, and in fixed-size selection mode overlays a rounded
 * outline. bind loads the shape's icon from a remote path or from the app's assets depending on
 * its origin, then pushes the state into the binding; a click on the root reports the adapter
 * position with that bound state to the supplied callback.
 */
package app.spiral.ui.item;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import e.i.picasso.PicassoProvider;
import app.res2.LayoutIds;
import app.segmentation.databinding.SpiralItemBinding;
import app.spiral.selection.ShapeSpiralItemViewState;
import app.spiral.selection.SpiralItemViewConfiguration;
import app.spiral.selection.SpiralItemViewState;
import app.spiral.selection.SpiralSelectionMode;
import app.ui.util2.ViewGroupExtensionsKt;

import com.elvalia.segmentationuilib.views.main.model.Origin;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpiralItemViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final SpiralItemBinding binding;
    public final SpiralItemViewConfiguration spiralItemViewConfiguration;
    public final Function2<Integer, SpiralItemViewState, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public SpiralItemViewHolder(
            SpiralItemBinding binding,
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
                // before any bind, and the position is passed as getAdapterPosition returns it,
                // which can be NO_POSITION.
                ShapeSpiralItemViewState viewState = this.binding.getViewState();
                this.onItemClick.invoke(getAdapterPosition(), Objects.requireNonNull(viewState));
            }
        });

        // Run once at creation rather than per bind; the two steps fill different containers, so
        // their order does not change the result.
        addSizedPlaceholder();
        drawBorder();
    }

    public final void bind(ShapeSpiralItemViewState viewState) {
        Origin origin = viewState.getOrigin();
        switch (origin) {
            case REMOTE:
                PicassoProvider.getPicasso().load(viewState.getShapeDataModel().getShape().getIconPath()).into(binding.previewImage);
                break;
            case ASSET:
                PicassoProvider.getPicasso().load("file:///android_asset/" + viewState.getShapeDataModel().getShape().getIconPath())
                        .into(binding.previewImage);
                break;
            default:
                break;
        }

        binding.setViewState(viewState);
        // Applies the binding now rather than at the next frame, so a recycled holder is drawn
        // with the new state.
        binding.executePendingBindings();
    }

    public static final class Companion {
        public final SpiralItemViewHolder factory(
                ViewGroup parent,
                SpiralItemViewConfiguration spiralItemViewConfiguration,
                Function2<? super Integer, ? super SpiralItemViewState, Unit> onItemClick
        ) {
            // This cast holds only while item_shape_spiral is a data-binding layout that generates
            // a SpiralItemBinding.
            SpiralItemBinding binding = (SpiralItemBinding) ViewGroupExtensionsKt.inflateAdapterItem(parent, LayoutIds.item_shape_spiral);
            return new SpiralItemViewHolder(
                    binding,
                    spiralItemViewConfiguration,
                    onItemClick
            );
        }
    }

    public final void drawBorder() {
        SpiralSelectionMode spiralSelectionMode = spiralItemViewConfiguration.getSpiralSelectionMode();
        // Other selection modes draw no outline and leave previewFrame untouched.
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
            // getDimension gives the radius in pixels as a float, keeping fractions that a pixel
            // size would round away.
            outlineDrawable.setCornerRadius(border.getContext().getResources().getDimension(spiralItemViewConfiguration.getItemRadius()));

            border.setBackground(outlineDrawable);

            // Clearing first keeps a single outline if this method runs again.
            binding.previewFrame.removeAllViews();
            binding.previewFrame.addView(border);
        }
    }

    public final void addSizedPlaceholder() {
        // Clearing keeps exactly one placeholder across calls; the empty view only reserves space,
        // its width and height read from dimension resources as whole pixels.
        binding.containerItem.removeAllViews();

        View emptyItemView = new View(binding.getRoot().getContext());
        emptyItemView.setLayoutParams(new FrameLayout.LayoutParams(
                binding.getRoot().getResources().getDimensionPixelSize(spiralItemViewConfiguration.getItemWidth()),
                binding.getRoot().getResources().getDimensionPixelSize(spiralItemViewConfiguration.getItemHeight())
        ));

        binding.containerItem.addView(emptyItemView);
    }
}
