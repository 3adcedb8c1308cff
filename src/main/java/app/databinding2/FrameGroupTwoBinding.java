/*
 * Base binding for a two-button row: it holds the two FrameLayout containers and the current
 * TwoButtonResolver, and leaves setItem abstract for the subclass that binds the resolver's values
 * into the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.twobutton.TwoButtonResolver;

public abstract class FrameGroupTwoBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameOne;
  @NonNull
  public final FrameLayout frameTwo;

  /**
   * Resolver last given to setItem; it is null until then, and the subclass reads it on each
   * binding pass.
   */
  public TwoButtonResolver mItem;

  public FrameGroupTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
  }

  public abstract void setItem(@Nullable TwoButtonResolver Item);
}
