/*
 * Feeds a RecyclerView with edit-action rows that seem to repeat without end: the adapter reports
 * a fixed count and maps each position back onto its stored list. A factory creates the holders;
 * it inflates a data-bound item layout and gives each holder the click callback that is current
 * when the holder is made. A click reads the bound item and passes it to that callback.
 */
package ui.dialog.continueediting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.R;
import app.promote.binding.PromoteItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditActionAdapter extends RecyclerView.Adapter<EditActionAdapter.EditActionViewHolder> {

    /**
     * Copied into each holder when the holder is created, so set it before the list builds
     * holders; a later change does not reach holders that already exist.
     */
    public Function1<? super EditActionItemViewState, Unit> onItemClickListener;
    public final ArrayList<EditActionItemViewState> itemViewStateList = new ArrayList<>();

    /**
     * Example: with 17 items, position 20 binds item 3 (20 % 17). The list must hold at least one
     * item before binding.
     */
    @Override
    public void onBindViewHolder(EditActionViewHolder holder, int position) {
        // The list repeats endlessly, so the position wraps around the items
        holder.bind(itemViewStateList.get(position % itemViewStateList.size()));
    }

    @Override
    public EditActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EditActionViewHolder.factory.create(parent, onItemClickListener);
    }

    public final void setOnItemClickListener(Function1<? super EditActionItemViewState, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final void setItemViewStateList(List<EditActionItemViewState> list) {
        itemViewStateList.clear();
        // Copies the entries, so later changes to the caller's list do not affect the adapter. The
        // full data-change notice rebinds every visible holder.
        itemViewStateList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A fixed size that does not depend on the item list; it is why onBindViewHolder must wrap
        // positions.
        return 1000;
    }

    public static final class EditActionViewHolder extends RecyclerView.ViewHolder {

        public static final ViewHolderFactory factory = new ViewHolderFactory();

        public final PromoteItemBinding binding;
        public Function1<? super EditActionItemViewState, Unit> onItemClickListener;

        public EditActionViewHolder(PromoteItemBinding binding,
                                    Function1<? super EditActionItemViewState, Unit> onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Reads the holder's field at click time, and a null listener makes the click
                    // do nothing.
                    Function1<? super EditActionItemViewState, Unit> listener = EditActionViewHolder.this.onItemClickListener;
                    if (listener != null) {
                        EditActionItemViewState viewState = EditActionViewHolder.this.binding.getItem();
                        if (viewState == null) {
                            // A click on a holder that was never bound finds no item and throws.
                            throw new NullPointerException();
                        }
                        listener.invoke(viewState);
                    }
                }
            });
        }

        public final void bind(EditActionItemViewState actionItemViewState) {
            binding.setItem(actionItemViewState);
            // Applies the item now instead of at the next frame, so the row shows the new item as
            // soon as it is bound.
            binding.executePendingBindings();
        }

        public static final class ViewHolderFactory {

            public final EditActionViewHolder create(ViewGroup parent,
                                                     Function1<? super EditActionItemViewState, Unit> onItemClickListenerInner) {
                // Inflates without attaching: the parent supplies layout parameters only, and the
                // RecyclerView adds the view itself.
                PromoteItemBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.include_item_continue_editing,
                        parent,
                        false
                );

                return new EditActionViewHolder(binding, onItemClickListenerInner);
            }
        }

    }

}
