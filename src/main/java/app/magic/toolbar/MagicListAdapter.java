/*
 * RecyclerView adapter that shows a list of item view states, each bound to a data-binding row
 * inflated from the item layout. setItems replaces the adapter's own list and triggers a full
 * rebind. A click on a row passes the item currently bound to that row to the click listener. The
 * listener is handed to each holder when the holder is created, so it must be set before rows are
 * created to reach them.
 */
package app.magic.toolbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.ViewExtensionsKt;
import app.resources3.LayoutRes;
import app.ui.binding.EffectItemBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MagicListAdapter extends RecyclerView.Adapter<MagicListAdapter.MagicItemViewHolder> {

    /**
     * Owned by the adapter. setItems copies entries into this list rather than keeping the
     * caller's list, so later edits to the caller's list are not shown until setItems runs again.
     */
    public ArrayList<MagicItemViewState> magicItemViewStateList = new ArrayList<>();
    public Function1<? super MagicItemViewState, Unit> itemClickListener;

    @Override
    public MagicListAdapter.MagicItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Captures the listener current at this moment. Holders that already exist keep the
        // listener they were created with.
        return MagicItemViewHolder.factory.create(parent, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return magicItemViewStateList.size();
    }

    @Override
    public void onBindViewHolder(MagicListAdapter.MagicItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = magicItemViewStateList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "magicItemViewStateList[position]");

        holder.bind((MagicItemViewState) item);
    }


    public final void setOnItemClickListener(Function1<? super MagicItemViewState, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clears and refills the internal list, then notifies a full data change, so every visible row
     * rebinds.
     */
    public final void setItems(List<MagicItemViewState> magicItemViewStateList) {
        Intrinsics.checkNotNullParameter(magicItemViewStateList, "magicItemViewStateList");
        this.magicItemViewStateList.clear();
        this.magicItemViewStateList.addAll(magicItemViewStateList);
        notifyDataSetChanged();
    }

    public static final class MagicItemViewHolder extends RecyclerView.ViewHolder {

        public static final Companion factory = new Companion(null);
        public final EffectItemBaseBinding binding;
        public final Function1<MagicItemViewState, Unit> clickListener;

        /**
         * Sets the root click handler once per holder. With a null listener a click does nothing.
         * Otherwise the item set on the binding is passed on, and a null item fails the not-null
         * check with an exception.
         */
        public MagicItemViewHolder(final EffectItemBaseBinding binding, Function1<? super MagicItemViewState, Unit> clickListener) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.clickListener = (Function1<MagicItemViewState, Unit>) clickListener;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function1<MagicItemViewState, Unit> listener = MagicItemViewHolder.this.clickListener;
                    if (listener != null) {
                        MagicItemViewState itemViewState = binding.getEffectItem();
                        Intrinsics.checkNotNull(itemViewState);
                        Intrinsics.checkNotNullExpressionValue(itemViewState, "binding.itemViewState!!");
                        listener.invoke(itemViewState);
                    }

                }
            });
        }


        /**
         * executePendingBindings applies the new item immediately instead of on the next frame, so
         * the row shows the right data before it is laid out.
         */
        public final void bind(MagicItemViewState magicItemViewState) {
            Intrinsics.checkNotNullParameter(magicItemViewState, "magicItemViewState");
            this.binding.setEffectItem(magicItemViewState);
            this.binding.executePendingBindings();
        }

        public static final class Companion {

            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }

            /**
             * Inflates the row layout through the view extension helper and wraps it in a holder
             * with the given listener.
             */
            public final MagicListAdapter.MagicItemViewHolder create(ViewGroup viewGroup, Function1<? super MagicItemViewState, Unit> clickListener) {
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                EffectItemBaseBinding binding = (EffectItemBaseBinding) ViewExtensionsKt.inflateAdapterItem(viewGroup, LayoutRes.item_magic);
                return new MagicItemViewHolder(binding, clickListener);

            }
        }
    }
}
