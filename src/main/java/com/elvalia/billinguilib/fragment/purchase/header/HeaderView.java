package com.elvalia.billinguilib.fragment.purchase.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Header of the product page: holds the cover image and the close button. */
public final class HeaderView extends FrameLayout {

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
