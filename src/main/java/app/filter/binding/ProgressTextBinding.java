/*
 * Base binding for a layout made of a root RelativeLayout and one text view; it keeps both in
 * final fields and binds no model.
 */
package app.filter.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final AppCompatTextView progressText;

    /**
     * ProgressTextBindingImpl passes slot 0 as rootLayout and slot 1 as progressText, already
     * cast.
     */
    public ProgressTextBinding(Object bindingComponent,
                               View view,
                               int localFieldCount,
                               RelativeLayout rootLayout,
                               AppCompatTextView progressText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressText = progressText;
    }

}
