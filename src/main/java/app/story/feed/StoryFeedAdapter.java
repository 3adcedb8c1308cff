/*
 * Displays story feed items in a RecyclerView, one image binding per row, and reports row clicks.
 * setItems refills the adapter's own list and triggers a full rebind, and onBindViewHolder hands
 * each row its view state, which the binding keeps. The click listener is given to each holder
 * when the factory creates it. A click reads the state back from the binding and invokes the
 * listener with that state and the holder's adapter position.
 */
package app.story.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.drawable.LayoutIds;
import app.databinding2.SingleImageBinding;
import app.ui.view.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * StoryFeedAdapter shows story feed items
 */
public final class StoryFeedAdapter extends RecyclerView.Adapter<StoryFeedAdapter.StoryItemViewHolder> {
    /**
     * The adapter's own list: setItems copies the caller's entries into it, so later changes to
     * the caller's list are not shown until setItems is called again.
     */
    public final ArrayList<StoryFeedItemViewState> items;
    /**
     * Read only when a holder is created, so holders made before this is set keep a null listener
     * and ignore clicks.
     */
    public Function2<? super StoryFeedItemViewState, ? super Integer, Unit> onItemClickListener;

    @Override
    public void onBindViewHolder(StoryFeedAdapter.StoryItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StoryFeedItemViewState viewState = (StoryFeedItemViewState)this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(viewState, "storyItemViewStateList[position]");
        holder.bind(viewState);
    }

    @Override
    public StoryFeedAdapter.StoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return StoryItemViewHolder.factory.create(parent, this.onItemClickListener);
    }

    public final void setOnItemClickListener(Function2<? super StoryFeedItemViewState, ? super Integer, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StoryFeedAdapter() {
        this.items = new ArrayList<>();
    }

    public final void setItems(List<StoryFeedItemViewState> storyItemViewStateList) {
        Intrinsics.checkNotNullParameter(storyItemViewStateList, "storyItemViewStateList");
        items.clear();
        items.addAll(storyItemViewStateList);
        // Every row is rebound, whether or not its state changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class StoryItemViewHolder extends RecyclerView.ViewHolder {
        public static final ViewHolderFactory factory = new ViewHolderFactory((DefaultConstructorMarker)null);
        public final SingleImageBinding binding;
        public final Function2<StoryFeedItemViewState, Integer, Unit> onClickListener;

        public final void bind(StoryFeedItemViewState storyItemViewState) {
            Intrinsics.checkNotNullParameter(storyItemViewState, "storyItemViewState");
            this.binding.setImage(storyItemViewState);
            // Applies the binding's pending changes immediately instead of waiting for the next
            // frame.
            this.binding.executePendingBindings();
        }

        public StoryItemViewHolder(SingleImageBinding binding, Function2<? super StoryFeedItemViewState, ? super Integer, Unit> onClickListener) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.onClickListener = (Function2)onClickListener;
            // The whole row root is the click target.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Function2 listener = StoryItemViewHolder.this.onClickListener;
                    if (listener != null) {
                        // The state comes from the binding, which bind sets; a click before the
                        // first bind fails the not-null check below with an exception.
                        StoryFeedItemViewState viewState = StoryItemViewHolder.this.binding.getImage();
                        Intrinsics.checkNotNull(viewState);
                        Intrinsics.checkNotNullExpressionValue(viewState, "binding.viewState!!");
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is
                        // not tied to an adapter position, and that value is passed on unchanged.
                        Unit result = (Unit)listener.invoke(viewState, StoryItemViewHolder.this.getAdapterPosition());
                    }

                }
            });
        }

        /**
         * Creates view holders for story feed items
         */
        public static final class ViewHolderFactory {
            public final StoryFeedAdapter.StoryItemViewHolder create(ViewGroup parent, Function2<? super StoryFeedItemViewState, ? super Integer, Unit> onClickListener) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflates item_story_feed into parent through the shared extension and casts the
                // result, so that layout must produce a SingleImageBinding.
                SingleImageBinding binding = (SingleImageBinding) ViewExtensionsKt.inflateAdapterItem(parent, LayoutIds.item_story_feed);
                return new StoryFeedAdapter.StoryItemViewHolder(binding, onClickListener);
            }

            public ViewHolderFactory() {
            }

            public ViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
