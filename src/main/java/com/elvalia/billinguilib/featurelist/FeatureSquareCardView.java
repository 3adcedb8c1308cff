package com.elvalia.billinguilib.featurelist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** A card as tall as it is wide, for one feature of the feature list. */
public final class FeatureSquareCardView extends CardView {

    public FeatureSquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
