/*
 * Abstract binding for a QuameDor item layout. It holds an action card with its layout and text,
 * an image, a container layout, a frame used as a fragment container, and the QuameDorViewState
 * shown. Only setViewModel is abstract; QuameDorItemBindingImpl keeps extra views of its own and
 * writes view-model values into them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import quamedor.QuameDorViewState;

public abstract class QuameDorItemBinding extends ViewDataBinding {
    public QuameDorViewState viewModel;
    public final CardView cardViewActionButton;
    public final AppCompatImageView imageViewQuameDor;
    public final RelativeLayout layoutActionButton;
    public final RelativeLayout layoutContainer;
    public final FrameLayout purchasableProductFragmentContainer;
    public final AppCompatTextView textViewAction;

    /**
     * All six views are stored as passed; QuameDorItemBindingImpl takes them from slots 1 and 4 to
     * 8 of its mapped array.
     */
    public QuameDorItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardViewActionButton, AppCompatImageView imageViewQuameDor, RelativeLayout layoutActionButton, RelativeLayout layoutContainer, FrameLayout purchasableProductFragmentContainer, AppCompatTextView textViewAction) {
        super(bindingComponent, root, localFieldCount);
        this.cardViewActionButton = cardViewActionButton;
        this.imageViewQuameDor = imageViewQuameDor;
        this.layoutActionButton = layoutActionButton;
        this.layoutContainer = layoutContainer;
        this.purchasableProductFragmentContainer = purchasableProductFragmentContainer;
        this.textViewAction = textViewAction;
    }

    public abstract void setViewModel(QuameDorViewState viewModel);
}
