// Stand-in for the maker's absent canvas-text library (com.elvalia.canvastext): a view placed over the picture
// (sticker or text) that the user moves; its data holds where.
package com.elvalia.canvastext;

import android.content.Context;
import android.view.View;

public abstract class DecorateView extends View {

    public DecorateView(Context context) {
        super(context);
    }

    public abstract BaseData getData();
}
