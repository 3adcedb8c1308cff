/*
 * Shows AdjustItemViewState rows in a RecyclerView and turns each AdjustListAction into the
 * matching notify calls. Callers replace the whole list through updateAdjustList and pass an
 * action that says which rows changed. The adapter copies the items into its own list, so later
 * additions or removals on the caller's list are not seen. Each row holder comes from
 * AdjustViewHolderFactory. A click passes the row's bound state to the listener that was current
 * when that holder was created.
 */
package adjust.filter.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adjust.filter.viewmodel.action.AdjustListAction;

import app.filter.binding.ItemBinding;
import app.filter.state.LayoutResources;

import e.i.u.x.util.ViewInflaterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class AdjustListAdapter
        extends RecyclerView.Adapter<AdjustListAdapter.AdjustViewHolder> {
    /**
     * The adapter owns this list and only updateAdjustList rewrites it. getItemCount and
     * onBindViewHolder read it, so it must match what the RecyclerView was last told.
     */
    public final ArrayList<AdjustItemViewState> adjustItemList = new ArrayList<>();
    public Function1<? super AdjustItemViewState, Unit> onItemClickListener;

    public int getItemCount() {
        return this.adjustItemList.size();
    }

    @NotNull
    public AdjustViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The listener is read now and stored in the holder. A listener set after holders exist
        // therefore reaches only holders created later.
        return AdjustViewHolder.factory.create(parent, this.onItemClickListener);
    }

    public void onBindViewHolder(AdjustViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The RecyclerView supplies the position, and it must be below adjustItemList.size(). The
        // item is checked for null before it is bound.
        Object object = this.adjustItemList.get(position);
        Intrinsics.checkExpressionValueIsNotNull(object, "adjustItemList[position]");
        holder.bind((AdjustItemViewState) object);
    }

    public final void updateAdjustList(@NotNull List<AdjustItemViewState> adjustItemList,
            @NotNull AdjustListAction adjustListUpdateEvent) {
        Intrinsics.checkParameterIsNotNull(adjustItemList, "adjustItemList");
        Intrinsics.checkParameterIsNotNull(adjustListUpdateEvent, "adjustListUpdateEvent");
        // The data is replaced before any notify call, so the rows redrawn below read the new
        // items.
        this.adjustItemList.clear();
        this.adjustItemList.addAll(adjustItemList);
        // A full load, or the clear that empties the list, redraws every row; the other actions
        // redraw just the affected rows. An action of any other type replaces the data without
        // any notify call.
        if (Intrinsics.areEqual(adjustListUpdateEvent,
                AdjustListAction.ListLoadedAction.instance) || Intrinsics.areEqual(adjustListUpdateEvent,
                AdjustListAction.ListClearedAction.instance)) {
            this.notifyDataSetChanged();
        } else if (adjustListUpdateEvent instanceof AdjustListAction.SelectionChangedAction) {
            AdjustListAction.SelectionChangedAction action =
                    (AdjustListAction.SelectionChangedAction) adjustListUpdateEvent;
            // Both the old and the new selected rows are rebound. For example, moving the
            // selection from index 2 to index 5 rebinds rows 2 and 5, both counted in the new
            // list.
            this.notifyItemChanged(action.getPreviousIndex());
            this.notifyItemChanged(action.getCurrentIndex());
        } else if (adjustListUpdateEvent instanceof AdjustListAction.ItemSelectedAction) {
            this.notifyItemChanged(((AdjustListAction.ItemSelectedAction) adjustListUpdateEvent)
                    .getIndex());
        } else if (adjustListUpdateEvent instanceof AdjustListAction.ItemRefreshedAction) {
            this.notifyItemChanged(((AdjustListAction.ItemRefreshedAction) adjustListUpdateEvent)
                    .getIndex());
        }

    }

    // Default-argument bridge: bit 2 of the mask means the update event falls back to ListLoadedAction.
    public static void updateAdjustList$default(AdjustListAdapter adapter, List adjustItemList,
            AdjustListAction adjustListUpdateEvent, int mask, Object marker) {
        // Other mask bits are ignored and the list passes through unchanged. For example, mask 2
        // sends ListLoadedAction whatever event argument was given.
        if ((mask & 2) != 0) {
            adjustListUpdateEvent = (AdjustListAction) AdjustListAction.ListLoadedAction.instance;
        }

        adapter.updateAdjustList(adjustItemList, adjustListUpdateEvent);
    }

    public final void setOnItemClickListener(
            @Nullable Function1<? super AdjustItemViewState, Unit> onItemClickListener) {
        // Only view holders created after this call get the new listener, because each holder
        // keeps the function it was built with.
        this.onItemClickListener = onItemClickListener;
    }

    public static final class AdjustViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding holds the current item. The click handler reads the item back from it, so
         * bind must run before a click can deliver anything.
         */
        public final ItemBinding binding;
        @Nullable
        public final Function1<AdjustItemViewState, Unit> onClick;
        /**
         * A shared factory with no state, used by onCreateViewHolder for every row.
         */
        public static final AdjustViewHolderFactory factory = new AdjustViewHolderFactory(null);

        public final void bind(@NotNull AdjustItemViewState viewState) {
            Intrinsics.checkParameterIsNotNull(viewState, "viewState");
            // executePendingBindings applies the new model at once instead of on the next frame.
            // This keeps a reused row from briefly showing its previous item.
            this.binding.setItemModel(viewState);
            this.binding.executePendingBindings();
        }

        public AdjustViewHolder(@NotNull ItemBinding binding,
                @Nullable Function1<? super AdjustItemViewState, Unit> onClick) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
            this.onClick = (Function1) onClick;
            // The model is read from the binding when the click happens, so a reused holder
            // reports the item it shows now.
            View.OnClickListener clickListener = (new View.OnClickListener() {
                public final void onClick(View it) {
                    Function1 onClick = AdjustViewHolder.this.onClick;
                    if (onClick != null) {
                        AdjustItemViewState viewState =
                                (AdjustItemViewState) AdjustViewHolder.this.binding.getItemModel();
                        // With no listener set, a click does nothing. A click on a row whose
                        // binding has no model throws a NullPointerException here.
                        if (viewState == null) {
                            Intrinsics.throwNpe();
                        }

                        AdjustItemViewState clickedState = viewState;
                        Intrinsics.checkExpressionValueIsNotNull(clickedState, "binding.viewState!!");
                        Unit result = (Unit) onClick.invoke(clickedState);
                    }

                }
            });
            binding.getRoot().setOnClickListener(clickListener);
        }

        public static final class AdjustViewHolderFactory {
            @NotNull
            public final AdjustViewHolder create(@NotNull ViewGroup parent,
                    @Nullable Function1<? super AdjustItemViewState, Unit> onClick) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                // The binding comes from ViewInflaterKt.inflateAdapterItem for item_adjust_list
                // and is cast to ItemBinding, so that layout has to produce that binding type.
                ItemBinding binding = (ItemBinding) ViewInflaterKt.inflateAdapterItem(parent,
                        LayoutResources.item_adjust_list);
                return new AdjustViewHolder(binding, onClick);
            }

            public AdjustViewHolderFactory() {
            }

            /**
             * The marker is ignored. Passing null, as the factory field does, builds the same
             * object as the no-argument constructor.
             */
            public AdjustViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
