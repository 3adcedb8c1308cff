/*
 * Declares a tab layout and a recycler view for background categories, plus a
 * BackgroundListItemInfo variable kept in mCategories. Subclasses provide setCategories;
 * getCategories returns whatever was last stored, or null before any value is set.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import background.list.BackgroundListItemInfo;

import com.google.android.material.tabs.TabLayout;

public abstract class CategoriesTabBinding extends ViewDataBinding {

    public BackgroundListItemInfo mCategories;

    public final TabLayout tabLayout;

    public final RecyclerView recyclerView;

    public CategoriesTabBinding(Object obj, View view, int i, TabLayout tabLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setCategories(BackgroundListItemInfo categories);

    public BackgroundListItemInfo getCategories() {
        return mCategories;
    }

}
