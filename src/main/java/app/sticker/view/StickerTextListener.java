/*
 * Listens for selections in canvas text and sticker views inside one parent. Selecting data does
 * nothing beyond the null check, while selecting a view raises it above its siblings.
 */
package app.sticker.view;

import android.os.Build;
import android.view.ViewGroup;

import com.elvalia.canvastext.BaseData;
import com.elvalia.canvastext.CanvasTextView;
import com.elvalia.canvastext.DecorateView;

import kotlin.jvm.internal.Intrinsics;

public final class StickerTextListener implements CanvasTextView.TextAndStickerSelectedListener {

    public final ViewGroup parent;

    public StickerTextListener(ViewGroup paramViewGroup) {
        this.parent = paramViewGroup;
    }

    @Override
    public void onDataSelected(BaseData baseData) {
        Intrinsics.checkParameterIsNotNull(baseData, "data");
    }

    @Override
    public void onViewSelected(DecorateView decorateView) {
        Intrinsics.checkParameterIsNotNull(decorateView, "decorateView");
        decorateView.bringToFront();
        // Before API 19, bringToFront has to be followed by a layout pass of the parent for the
        // new drawing order to take effect.
        if (Build.VERSION.SDK_INT < 19)
            parent.requestLayout();
    }
}
