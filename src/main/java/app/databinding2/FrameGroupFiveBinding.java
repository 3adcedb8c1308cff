/*
 * Base binding for a row of five framed buttons: it holds the five FrameLayout containers and the
 * current FiveButtonResources item, and leaves setItem abstract so the subclass decides how the
 * item reaches the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import buttons.config.five.FiveButtonResources;

public abstract class FrameGroupFiveBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameOne;
  @NonNull
  public final FrameLayout frameThree;
  @NonNull
  public final FrameLayout frameTwo;
  @NonNull
  public final FrameLayout frameFour;
  @NonNull
  public final FrameLayout frameFive;

  /**
   * Item last given to setItem and read by the subclass on each binding pass; it stays null until
   * setItem runs and may be set back to null.
   */
  public FiveButtonResources mItem;

  /**
   * The frames arrive in the order one, two, three, four, five, which is not the order the fields
   * are declared in.
   */
  public FrameGroupFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour,
      FrameLayout frameFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
  }

  public abstract void setItem(@Nullable FiveButtonResources Item);
}
