// Stand-in for the maker's absent canvas-text library (com.elvalia.canvastext): only the selection listener type
// that the sticker code implements.
package com.elvalia.canvastext;

public final class CanvasTextView {

    private CanvasTextView() {
    }

    /** Told when the user touches a placed sticker or text. */
    public interface TextAndStickerSelectedListener {
        void onDataSelected(BaseData data);

        void onViewSelected(DecorateView decorateView);
    }
}
