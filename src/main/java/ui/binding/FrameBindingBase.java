/*
 * Base for the FrameLayout-only binding: it keeps the container reference that the subclass
 * constructor sets once, and adds no bound state.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
   @NonNull
   public final FrameLayout container;

   public FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
   }
}
