/*
 * Drives a ViewPager over a fixed list of FilterTab values. The list sets the page count, and each
 * tab's string resource, resolved with the stored context, gives its title. getTabLayoutId maps
 * each tab to one of four view ids. instantiateItem returns the found view itself as the page key,
 * so isViewFromObject only needs to compare the two for equality.
 */
package app.filtertab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.filter.state.ViewIds;

import com.elvalia.imagefilterlib.FilterTab;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/*
    Pager adapter whose pages are views already inside the container; each tab's page is looked up by its view id.
*/

public final class FilterTabPagerAdapter extends PagerAdapter {

  public final Context context;

  /**
   * The order of this list sets the page order. If a tab appears twice, both positions resolve to
   * the same view.
   */
  public final List<FilterTab> filterTabs;

  @Override
  public int getCount() {
    return filterTabs.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object otherObject) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(otherObject, "otherObject");
    return Intrinsics.areEqual(view, otherObject);
  }

  @NotNull
  public CharSequence getPageTitle(int position) {
    return context.getString(filterTabs.get(position).getTabNameResource());
  }

  @NotNull
  public Object instantiateItem(@NotNull ViewGroup collection, int position) {
    Intrinsics.checkParameterIsNotNull(collection, "collection");
    // findViewById searches the container's descendants. If no view has the id, the not-null check
    // fails, so every tab in the list needs its view inside the container.
    View view = collection.findViewById(getTabLayoutId(filterTabs.get(position)));
    Intrinsics.checkExpressionValueIsNotNull(view, "collection.findViewById(layoutId)");
    return view;
  }

  public final int getTabLayoutId(FilterTab filterTab) {

    int layoutId;

    // Only FILTER, GLITCH, ADJUST and OVERLAY are handled. Any other tab value throws
    // NoWhenBranchMatchedException.
    switch (filterTab) {
      case FILTER:
        layoutId = ViewIds.filterListView;
        break;
      case GLITCH:
        layoutId = ViewIds.glitchListView;
        break;
      case ADJUST:
        layoutId = ViewIds.adjustListView;
        break;
      case OVERLAY:
        layoutId = ViewIds.overlayListView;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    return layoutId;
  }

  // Pages stay in the container, so nothing is removed here.
  public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
    Intrinsics.checkParameterIsNotNull(container, "container");
    Intrinsics.checkParameterIsNotNull(object, "object");
  }

  public FilterTabPagerAdapter(@NotNull Context context, @NotNull List<? extends FilterTab> filterTabs) {
    super();
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(filterTabs, "filterTabs");
    this.context = context;
    // The list is stored as given, not copied. Later changes the caller makes to it change
    // getCount and the titles.
    this.filterTabs = (List<FilterTab>) filterTabs;
  }

}
