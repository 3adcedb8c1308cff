/*
 * Displays the "none" entry of a background picker list. The static factory inflates the none-item
 * layout and builds a holder from its binding. During construction the holder fixes the item size
 * from the configuration, draws a colored border for color selection modes and attaches a click
 * listener. bind loads a fixed drawable and sets the state as the binding's model. A click passes
 * the adapter position and the current model to the optional callback.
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
import app.segmentation.databinding.ItemOutlineCardBinding;
import app.background.selection2.BackgroundItemViewConfiguration;
import app.background.selection2.BackgroundItemViewState;
import app.background.selection2.BackgroundSelectionMode;
import app.background.selection2.BackgroundSelectionMode.ColorSelectionMode;
import app.background.selection2.NoneBackgroundItemViewState;
import app.ui.util2.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoneItemViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Holds no state, so a single instance is enough for all parents.
	 */
	@NotNull
	public static final NoneItemViewHolderFactory FACTORY = new NoneItemViewHolderFactory();
	public final ItemOutlineCardBinding binding;
	public final BackgroundItemViewConfiguration backgroundItemViewConfiguration;
	/**
	 * Optional; when null the click listener does nothing.
	 */
	public final Function2<Integer, BackgroundItemViewState, Unit> onItemClick;

	/**
	 * The preview drawable is the same for every none item. Only the model changes, and
	 * executePendingBindings applies it at once.
	 */
	public final void bind(@NotNull NoneBackgroundItemViewState viewState) {
		PicassoProvider.getPicasso().load(DrawableIds.ic_none).into(this.binding.imagePreview);
		this.binding.setModel(viewState);
		this.binding.executePendingBindings();
	}

	// Draws the selection border when the configuration uses a colored stroke.
	public final void addBorderView() {
		BackgroundSelectionMode selectionMode = this.backgroundItemViewConfiguration.getBackgroundSelectionMode();
		// If the mode is not a color mode, previewFrame gets no border view.
		if(selectionMode instanceof ColorSelectionMode) {
			View root = this.binding.getRoot();
			Context rootContext = root.getContext();
			View borderView = new View(rootContext);
			// -1 stands for MATCH_PARENT on both axes, so the border covers all of previewFrame.
			borderView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
			GradientDrawable border = new GradientDrawable();
			ColorSelectionMode colorMode = (ColorSelectionMode) selectionMode;
			int strokeWidth = colorMode.getStrokeWidth();
			Context strokeContext = borderView.getContext();
			// The stroke width is applied as pixels with no conversion, and the color id is
			// resolved to an ARGB value through ContextCompat.
			border.setStroke(strokeWidth, ContextCompat.getColor(strokeContext, colorMode.getColor()));
			border.setShape(GradientDrawable.RECTANGLE);
			Context context = borderView.getContext();
			// The float from getDimension keeps any fractional pixel radius.
			border.setCornerRadius(context.getResources().getDimension(this.backgroundItemViewConfiguration.getItemRadius()));
			borderView.setBackground(border);
			// Emptying previewFrame first prevents a second border from stacking if the method is
			// called again.
			this.binding.previewFrame.removeAllViews();
			this.binding.previewFrame.addView(borderView);
		}
	}

	// Adds an empty view of the configured item size so the item takes those dimensions.
	public final void addSizedPlaceholder() {
		FrameLayout container = this.binding.containerItem;
		container.removeAllViews();
		View root = this.binding.getRoot();
		Context context = root.getContext();
		View placeholder = new View(context);
		// Whole-pixel sizes come from getDimensionPixelSize, which rounds the dimension resources.
		int width = context.getResources().getDimensionPixelSize(this.backgroundItemViewConfiguration.getItemWidth());
		int height = context.getResources().getDimensionPixelSize(this.backgroundItemViewConfiguration.getItemHeight());
		placeholder.setLayoutParams(new FrameLayout.LayoutParams(width, height));
		container.addView(placeholder);
	}

	public static final class NoneItemViewHolderFactory {
		public NoneItemViewHolderFactory() {
		}

		@NotNull
		public final NoneItemViewHolder create(@NotNull ViewGroup parent,
										 @NotNull BackgroundItemViewConfiguration backgroundItemViewConfiguration,
										 @Nullable Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
			// The inflated binding is cast to the generated type of the none-item layout.
			ItemOutlineCardBinding binding = (ItemOutlineCardBinding) ViewGroupExtensionsKt.inflateAdapterItem(parent, LayoutIds.item_background_none);
			return new NoneItemViewHolder(binding, backgroundItemViewConfiguration, onItemClick);
		}
	}

	public NoneItemViewHolder(@NotNull ItemOutlineCardBinding binding,
							  @NotNull BackgroundItemViewConfiguration backgroundItemViewConfiguration,
							  @Nullable Function2<? super Integer, ? super BackgroundItemViewState, Unit> onItemClick) {
		super(binding.getRoot());
		this.binding = binding;
		this.backgroundItemViewConfiguration = backgroundItemViewConfiguration;
		// An unchecked cast narrows the wildcard callback to the exact signature used in onClick.
		this.onItemClick = (Function2<Integer, BackgroundItemViewState, Unit>) onItemClick;
		binding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				Function2<Integer, BackgroundItemViewState, Unit> listener = NoneItemViewHolder.this.onItemClick;
				if(listener != null) {
					// getModel is read at click time, so the callback gets the most recently bound
					// state. A click before any bind makes requireNonNull throw, and a detached
					// holder reports RecyclerView.NO_POSITION.
					listener.invoke(NoneItemViewHolder.this.getAdapterPosition(), Objects.requireNonNull(binding.getModel()));
				}
			}
		});
		// Building the placeholder and border here, not in bind, means they exist once per holder
		// and persist through rebinding.
		this.addSizedPlaceholder();
		this.addBorderView();
	}
}
