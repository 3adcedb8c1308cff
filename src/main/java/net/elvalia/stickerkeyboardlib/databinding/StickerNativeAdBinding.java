package net.elvalia.stickerkeyboardlib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_native_ad: the container the keyboard's native ad is shown in.
 */
public abstract class StickerNativeAdBinding extends ViewDataBinding {

    public final FrameLayout nativeAdContainerFront;

    protected StickerNativeAdBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout nativeAdContainerFront) {
        super(bindingComponent, root, localFieldCount);
        this.nativeAdContainerFront = nativeAdContainerFront;
    }
}
