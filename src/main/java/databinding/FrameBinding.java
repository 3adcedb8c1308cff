/*
 * Declares a binding whose only view is a FrameLayout root kept in frameRoot, with no variables.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout frameRoot;

    public FrameBinding(Object obj, View view, int i, FrameLayout frameRoot) {
        super(obj, view, i);
        this.frameRoot = frameRoot;
    }

}
