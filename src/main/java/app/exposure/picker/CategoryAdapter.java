/*
 * Recycler adapter for a list of category names in which one row is highlighted by its text color.
 * The constructor copies the given categories. onBindViewHolder paints the row at selectedIndex
 * with selectedColor and every other row white. A click or selectItem changes selectedIndex,
 * rebinds all rows through notifyDataSetChanged and reports the chosen category id to the
 * listener. The recyclerView field is set only in onAttachedToRecyclerView, so clicks rely on the
 * adapter having been attached first.
 */
package app.exposure.picker;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.double_exposure.Category;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class CategoryAdapter extends HolderAdapter<CategoryAdapter.CategoryHolder> implements View.OnClickListener {

    public List<Category> categories = new ArrayList<>();
    public RecyclerView recyclerView;

    public CategorySelectListener listener;
    /**
     * Starts at 0, so the first category is highlighted before any click.
     */
    public int selectedIndex = 0;
    public int selectedColor;

    public CategoryAdapter(List<Category> categories, CategorySelectListener listener, int selectedColor) {
        for (Category c : categories) {
            this.categories.add(c);
        }
        this.listener = listener;
        this.selectedColor = selectedColor;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public interface CategorySelectListener {
        void onCategorySelected(String categoryId);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {

        // The size check keeps a stale position from indexing past the list; the text color is
        // applied either way.
        if(categories != null && categories.size() > position) {
            holder.label.setText(categories.get(position).getName());
        }

        if(selectedIndex == position) {
            holder.label.setTextColor(selectedColor);
        } else {
            holder.label.setTextColor(Color.WHITE);
        }
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.category_recycler_view_item, null);
        CategoryHolder holder = new CategoryHolder(view);

        view.setOnClickListener(this);
        return holder;
    }

    // Returns the clicked item's position and clears the previous selection's background
    public final int resolvePosition(View v) {
        int position = recyclerView.getChildAdapterPosition(v);

        // The old row's background is cleared even when the click resolves to NO_POSITION, and no
        // background is set on the new row, since selection here is shown by text color.
        RecyclerView.ViewHolder selectedHolder = recyclerView.findViewHolderForAdapterPosition(selectedIndex);
        if (selectedHolder != null && selectedHolder.itemView != null) {
            selectedHolder.itemView.setBackground(null);
        }

        return position;
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public CategoryHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(ResIds.image_view_mask);
        }
    }

    /**
     * Unlike onClick, this does not compare with the current index, so reselecting it still
     * notifies the listener. index must lie within categories.
     */
    public void selectItem(int index) {
        selectedIndex = index;
        notifyDataSetChanged();

        listener.onCategorySelected(categories.get(index).getId());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        int position = resolvePosition(v);
        if (position == RecyclerView.NO_POSITION) return;

        // Clicking the row that is already highlighted neither rebinds rows nor notifies the
        // listener.
        if (selectedIndex == position) return;

        selectedIndex = position;
        notifyDataSetChanged();

        listener.onCategorySelected(categories.get(position).getId());
    }
}
