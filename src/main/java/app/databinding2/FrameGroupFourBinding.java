/*
 * Base binding for a row of four framed buttons: it exposes the four FrameLayout containers and
 * the current FourButtonResources item, and leaves setItem abstract for the subclass that writes
 * the item into the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import buttons.config.four.FourButtonResources;

public abstract class FrameGroupFourBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameOne;
  @NonNull
  public final FrameLayout frameThree;
  @NonNull
  public final FrameLayout frameTwo;
  @NonNull
  public final FrameLayout frameFour;

  /**
   * Item last given to setItem; it is null until then, and the subclass reads it on each binding
   * pass.
   */
  public FourButtonResources mItem;

  /**
   * The frames are passed in the order one, two, three, four, which differs from the order the
   * fields are declared in.
   */
  public FrameGroupFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
  }

  public abstract void setItem(@Nullable FourButtonResources Item);
}
