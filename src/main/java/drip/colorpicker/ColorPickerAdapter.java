/*
 * Shows a list of color picker item states in a RecyclerView and forwards clicks on selectable
 * items to one listener. setItems replaces the backing list and redraws all rows. Each view holder
 * binds its state to a data-binding layout and handles its own row clicks. The click listener is
 * handed to each holder when the holder is created, so it must be set before rows are created to
 * reach them.
 */
package drip.colorpicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drip.DripLayoutIds;
import app.editor.drip.DripStrings;

import databinding.OverlayItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ui.util.ViewGroupExtKt;

public final class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorPickerViewHolder> {

    /**
     * The adapter owns this list. setItems copies entries into it, so later changes to the
     * caller's list are not seen.
     */
    public final ArrayList<ColorPickerItemViewState> itemViewStateList = new ArrayList();
    public Function1<? super ColorPickerItemViewState, Unit> onItemClickListener;

    @Override
    public void onBindViewHolder(ColorPickerViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object obj = this.itemViewStateList.get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "itemViewStateList[position]");
        holder.bind((ColorPickerItemViewState) obj);
    }

    @Override
    public ColorPickerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        ColorPickerViewHolder.ColorPickerViewHolderFactory factory = ColorPickerViewHolder.factory;
        // The listener current at creation time is captured here; holders made earlier keep the
        // listener they were given.
        return factory.create(viewGroup, this.onItemClickListener);
    }

    public final void setItems(List<ColorPickerItemViewState> itemViewStateList) {
        Intrinsics.checkParameterIsNotNull(itemViewStateList, "itemViewStateList");
        this.itemViewStateList.clear();
        this.itemViewStateList.addAll(itemViewStateList);
        // notifyDataSetChanged rebinds every row, with no per-item change animation.
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(Function1<? super ColorPickerItemViewState, Unit> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.itemViewStateList.size();
    }

    public static final class ColorPickerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shared factory that inflates the row layout and wraps it in a holder.
         */
        public static final ColorPickerViewHolderFactory factory = new ColorPickerViewHolderFactory(null);
        public final OverlayItemBinding binding;
        public final Function1<ColorPickerItemViewState, Unit> clickListener;

        public ColorPickerViewHolder(OverlayItemBinding binding, Function1<? super ColorPickerItemViewState, Unit> listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = (Function1<ColorPickerItemViewState, Unit>) listener;
            // One click handler per row. It reads the currently bound state at click time, so a
            // recycled row acts on its new item.
            this.binding.getRoot().setOnClickListener(v -> {
                ColorPickerItemViewState viewState = this.binding.getOverlayItem();
                // An unbound row or an unselectable item shows a toast instead. A selectable item
                // with no listener does nothing.
                if (viewState != null && viewState.getSelectable()) {
                    Function1<ColorPickerItemViewState, Unit> function1 = this.clickListener;
                    if (function1 != null) {
                        ColorPickerItemViewState itemViewState = this.binding.getOverlayItem();
                        if (itemViewState != null) {
                            Unit unit = function1.invoke(itemViewState);
                            return;
                        }
                        Intrinsics.throwNpe();
                    }
                } else {
                    showCannotSelectToast();
                }
            });
        }

        public final void bind(ColorPickerItemViewState itemViewState) {
            Intrinsics.checkParameterIsNotNull(itemViewState, "itemViewState");
            this.binding.setOverlayItem(itemViewState);
            // Applying the binding immediately keeps a recycled row from briefly showing its
            // previous item.
            this.binding.executePendingBindings();
        }

        public final void showCannotSelectToast() {
            View view = this.binding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(view.getContext(), DripStrings.can_not_select_color_drip, 0).show();
        }

        public static final class ColorPickerViewHolderFactory {
            public ColorPickerViewHolderFactory() {
            }

            public final ColorPickerViewHolder create(ViewGroup viewGroup, Function1<? super ColorPickerItemViewState, Unit> listener) {
                Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
                // The inflated binding is cast to OverlayItemBinding, so the layout must produce
                // that binding type or a ClassCastException follows.
                ViewDataBinding binding = ViewGroupExtKt.inflateAdapterItem(viewGroup, DripLayoutIds.item_color_picker);
                return new ColorPickerViewHolder((OverlayItemBinding) binding, listener);
            }

            public ColorPickerViewHolderFactory(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }

    }



}
