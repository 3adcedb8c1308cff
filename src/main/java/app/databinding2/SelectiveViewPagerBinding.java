/*
 * Base binding whose only view is a SelectiveViewPager; it has no variables and no setter, so it
 * only gives callers typed access to the pager.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elvalia.homepagelib.utils.SelectiveViewPager;

public abstract class SelectiveViewPagerBinding extends ViewDataBinding {

  @NonNull
  public final SelectiveViewPager viewPager;

  public SelectiveViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
