/*
 * Displays the custom-background entry of a background picker list. The static factory inflates
 * the item layout and builds a holder around its binding. The constructor sizes the item from the
 * configuration, adds a colored border when the selection mode asks for one, and wires a click
 * listener. bind then loads a fixed icon and pushes the item's view state into the binding. On a
 * click, the listener gets the holder's adapter position and the state that was last bound.
 */
package app.segmentation.background.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import e.i.picasso.PicassoProvider;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.segmentation.databinding.PreviewItemBinding;
import app.background.selection2.BackgroundItemViewConfiguration;
import app.background.selection2.BackgroundItemViewState;
import app.background.selection2.BackgroundSelectionMode;
import app.background.selection2.BackgroundSelectionMode.ColorSelectionMode;
import app.background.selection2.CustomBackgroundItemViewState;
import app.ui.util2.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomItemViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Stateless, so one shared instance serves every parent view.
	 */
	@NotNull
	public static final CustomItemViewHolderFactory FACTORY = new CustomItemViewHolderFactory();
	public final PreviewItemBinding binding;
	public final BackgroundItemViewConfiguration backgroundItemViewConfiguration;
	/**
	 * May be null, in which case clicks do nothing.
	 */
	public final Function2<Integer, BackgroundItemViewState, Unit> onItemClick;

	/**
	 * The icon is the same drawable for every custom item. Only the bound state differs per
	 * position, and executePendingBindings applies it immediately rather than on the next frame.
	 */
	public final void bind(@NotNull CustomBackgroundItemViewState viewState) {
		PicassoProvider.getPicasso().load(DrawableIds.collections_black).into(this.binding.previewImage);
		this.binding.setPreviewItem(viewState);
		this.binding.executePendingBindings();
	}

	// Draws the selection border when the configuration uses a colored stroke.
	public final void addBorderView() {
		BackgroundSelectionMode selectionMode = this.backgroundItemViewConfiguration.getBackgroundSelectionMode();
		// Any other selection mode leaves contentContainer as it is and adds no border.
		if(selectionMode instanceof ColorSelectionMode) {
			View root = this.binding.getRoot();
			Context rootContext = root.getContext();
			View borderView = new View(rootContext);
			// -1 is MATCH_PARENT in both directions, so the border spans the whole container.
			borderView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
			GradientDrawable border = new GradientDrawable();
			ColorSelectionMode colorMode = (ColorSelectionMode) selectionMode;
			int strokeWidth = colorMode.getStrokeWidth();
			Context strokeContext = borderView.getContext();
			// The stroke width is used directly as a pixel count, while the color is a resource id
			// resolved through ContextCompat.
			border.setStroke(strokeWidth, ContextCompat.getColor(strokeContext, colorMode.getColor()));
			border.setShape(GradientDrawable.RECTANGLE);
			Context context = borderView.getContext();
			// getDimension turns the radius dimension resource into pixels as a float, so
			// fractional radii are kept.
			border.setCornerRadius(context.getResources().getDimension(this.backgroundItemViewConfiguration.getItemRadius()));
			borderView.setBackground(border);
			// Clearing first means a repeated call leaves exactly one border view.
			this.binding.contentContainer.removeAllViews();
			this.binding.contentContainer.addView(borderView);
		}
	}

	// Adds an empty view of the configured item size so the item takes those dimensions.
	public final void addSizedPlaceholder() {
		FrameLayout container = this.binding.itemContainer;
		container.removeAllViews();
		View root = this.binding.getRoot();
		Context context = root.getContext();
		View placeholder = new View(context);
		// getDimensionPixelSize converts the width and height resources to whole pixels for the
		// layout params.
		int width = context.getResources().getDimensionPixelSize(this.backgroundItemViewConfiguration.getItemWidth());
		int height = context.getResources().getDimensionPixelSize(this.backgroundItemViewConfiguration.getItemHeight());
		placeholder.setLayoutParams(new FrameLayout.LayoutParams(width, height));
		container.addView(placeholder);
	}

	public static final class CustomItemViewHolderFactory {
		public CustomItemViewHolderFactory() {
		}

		@NotNull
		public final CustomItemViewHolder create(@NotNull ViewGroup parent,
										   @NotNull BackgroundItemViewConfiguration backgroundItemViewConfiguration,
										   @Nullable Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
			// The generic inflation helper returns a base binding, which is cast to the type this
			// layout produces.
			PreviewItemBinding binding = (PreviewItemBinding) ViewGroupExtensionsKt.inflateAdapterItem(parent, LayoutIds.item_background_custom);
			return new CustomItemViewHolder(binding, backgroundItemViewConfiguration, onItemClick);
		}
	}

	public CustomItemViewHolder(@NotNull PreviewItemBinding binding,
								@NotNull BackgroundItemViewConfiguration backgroundItemViewConfiguration,
								@Nullable Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
		super(binding.getRoot());
		this.binding = binding;
		this.backgroundItemViewConfiguration = backgroundItemViewConfiguration;
		// The wildcard-typed callback is narrowed by an unchecked cast. It is only ever invoked
		// with an Integer position and a BackgroundItemViewState.
		this.onItemClick = (Function2<Integer, BackgroundItemViewState, Unit>) onItemClick;
		binding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				Function2<Integer, BackgroundItemViewState, Unit> listener = CustomItemViewHolder.this.onItemClick;
				if(listener != null) {
					// The state is read from the binding at click time, so it matches the latest
					// bind. requireNonNull throws if a click lands before any bind, and the
					// position can be RecyclerView.NO_POSITION once the item has left the adapter.
					listener.invoke(CustomItemViewHolder.this.getAdapterPosition(), Objects.requireNonNull(binding.getPreviewItem()));
				}
			}
		});
		// Both run once at creation and not in bind, so the placeholder and border are built once
		// and survive every rebind of this holder.
		this.addSizedPlaceholder();
		this.addBorderView();
	}
}
