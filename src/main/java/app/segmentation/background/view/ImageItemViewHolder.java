/*
 * Displays an image-background entry of a background picker list. The static factory inflates the
 * image item layout and wraps its binding. The constructor sizes the item from the configuration,
 * adds a stroke border for colored selection modes and installs a click listener. bind chooses the
 * icon source from the state's origin, loads it through Picasso and then hands the state to the
 * binding. A click reports the adapter position and the last bound state to the optional callback.
 */
package app.segmentation.background.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.segmentationuilib.views.main.model.Origin;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import e.i.picasso.PicassoProvider;
import app.res2.LayoutIds;
import app.segmentation.databinding.OutlineItemBinding;
import app.background.selection2.BackgroundItemViewConfiguration;
import app.background.selection2.BackgroundItemViewState;
import app.background.selection2.BackgroundSelectionMode;
import app.background.selection2.BackgroundSelectionMode.ColorSelectionMode;
import app.background.selection2.ImageBackgroundItemViewState;
import app.ui.util2.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {

	/**
	 * One stateless instance is shared, and each create call returns a new holder.
	 */
	@NotNull
	public static final ImageItemViewHolderFactory FACTORY = new ImageItemViewHolderFactory();
	public final OutlineItemBinding binding;
	public final BackgroundItemViewConfiguration backgroundItemViewConfiguration;
	/**
	 * Nullable, and a null callback makes clicks a no-op.
	 */
	public final Function2<Integer, BackgroundItemViewState, Unit> onItemClick;

	/**
	 * The icon path comes from the background inside the state's data model; only the origin
	 * decides how that path is addressed.
	 */
	public final void bind(@NotNull ImageBackgroundItemViewState viewState) {
		Origin origin = viewState.getOrigin();
		switch(origin) {
			case ASSET:
				PicassoProvider.getPicasso().load("file:///android_asset/" + viewState.getBackgroundDataModel().getBackground().getIconPath()).into(this.binding.outlinePreview);
				break;
			// Remote paths are passed unchanged, so they must already be loadable URIs. No other
			// origin value has a case, so any other origin loads no image but the state is still
			// bound below.
			case REMOTE:
				PicassoProvider.getPicasso().load(viewState.getBackgroundDataModel().getBackground().getIconPath()).into(this.binding.outlinePreview);
		}

		this.binding.setOutlineItem(viewState);
		// Pushes the newly set state into the bound views right away instead of waiting for the
		// next frame.
		this.binding.executePendingBindings();
	}

	// Draws the selection border when the configuration uses a colored stroke.
	public final void addBorderView() {
		BackgroundSelectionMode selectionMode = this.backgroundItemViewConfiguration.getBackgroundSelectionMode();
		// Non-color selection modes add nothing to outlineFrame.
		if(selectionMode instanceof ColorSelectionMode) {
			View root = this.binding.getRoot();
			Context rootContext = root.getContext();
			View borderView = new View(rootContext);
			// -1 is MATCH_PARENT, so the border fills outlineFrame.
			borderView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
			GradientDrawable border = new GradientDrawable();
			ColorSelectionMode colorMode = (ColorSelectionMode) selectionMode;
			int strokeWidth = colorMode.getStrokeWidth();
			Context context = borderView.getContext();
			// The width is taken as raw pixels, and the color resource id is resolved against the
			// border view's context.
			border.setStroke(strokeWidth, ContextCompat.getColor(context, colorMode.getColor()));
			border.setShape(GradientDrawable.RECTANGLE);
			context = borderView.getContext();
			// getDimension returns the radius in pixels as a float.
			border.setCornerRadius(context.getResources().getDimension(this.backgroundItemViewConfiguration.getItemRadius()));
			borderView.setBackground(border);
			// Removing earlier children keeps a single border view even if this runs more than
			// once.
			this.binding.outlineFrame.removeAllViews();
			this.binding.outlineFrame.addView(borderView);
		}

	}

	// Adds an empty view of the configured item size so the item takes those dimensions.
	public final void addSizedPlaceholder() {
		FrameLayout container = this.binding.outlineContainer;
		container.removeAllViews();
		View root = this.binding.getRoot();
		Context context = root.getContext();
		View placeholder = new View(context);
		// The width and height dimension resources become integer pixel sizes.
		int width = context.getResources().getDimensionPixelSize(this.backgroundItemViewConfiguration.getItemWidth());
		int height = context.getResources().getDimensionPixelSize(this.backgroundItemViewConfiguration.getItemHeight());
		placeholder.setLayoutParams(new FrameLayout.LayoutParams(width, height));
		container.addView(placeholder);
	}

	public static final class ImageItemViewHolderFactory {
		public ImageItemViewHolderFactory() {
		}

		@NotNull
		public final ImageItemViewHolder create(@NotNull ViewGroup parent,
										  @NotNull BackgroundItemViewConfiguration backgroundItemViewConfiguration,
										  @Nullable Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
			// The layout id selects the image item layout, and the returned binding is cast to its
			// generated type.
			OutlineItemBinding binding = (OutlineItemBinding) ViewGroupExtensionsKt.inflateAdapterItem(parent, LayoutIds.item_background_image);
			return new ImageItemViewHolder(binding, backgroundItemViewConfiguration, onItemClick);
		}
	}

	public ImageItemViewHolder(@NotNull OutlineItemBinding binding,
							   @NotNull BackgroundItemViewConfiguration backgroundItemViewConfiguration,
							   @Nullable Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
		super(binding.getRoot());
		this.binding = binding;
		this.backgroundItemViewConfiguration = backgroundItemViewConfiguration;
		// The unchecked cast stores the wildcard callback under the exact type that onClick
		// invokes.
		this.onItemClick = (Function2<Integer, BackgroundItemViewState, Unit>) onItemClick;
		binding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				Function2<Integer, BackgroundItemViewState, Unit> listener = ImageItemViewHolder.this.onItemClick;
				if(listener != null) {
					// The listener reads the outline item from the binding when the click happens.
					// It throws if nothing has been bound yet, and getAdapterPosition may be
					// RecyclerView.NO_POSITION for a removed item.
					listener.invoke(ImageItemViewHolder.this.getAdapterPosition(), Objects.requireNonNull(binding.getOutlineItem()));
				}
			}
		});
		// Runs only at construction, so the sized placeholder and border stay in place across
		// later bind calls.
		this.addSizedPlaceholder();
		this.addBorderView();
	}
}
