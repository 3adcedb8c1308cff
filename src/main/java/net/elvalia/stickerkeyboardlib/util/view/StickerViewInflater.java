package net.elvalia.stickerkeyboardlib.util.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Inflates a data-binding layout without a parent (tab views); null when the layout has no binding.
 */
public final class StickerViewInflater {

    private StickerViewInflater() {
    }

    public static ViewDataBinding inflate(Context context, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }
}
