/*
 * Base binding that keeps the frame layout passed in by a subclass, with no view model or bound
 * values of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public FrameBindingBase(Object parent, View root, int localFieldCount,
      FrameLayout frameLayout) {
    super(parent, root, localFieldCount);
    this.frameLayout = frameLayout;
  }
}
