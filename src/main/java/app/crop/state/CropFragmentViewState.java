/*
 * Immutable view state for the crop screen, pairing the chosen aspect ratio with optional size
 * input data. The with-methods return new instances instead of mutating, so each change yields a
 * fresh state that equals and hashCode compare by value. The two build methods turn the stored
 * width or height into a styled label such as "W 100", coloring the leading letter and the rest
 * separately from CropResources colors, or into an empty text when that dimension is NaN.
 */
package app.crop.state;

import android.content.Context;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio;
import com.elvalia.croppylib.inputview.SizeInputViewType;

import app.crop.CropResources;
import app.lib.crop.size.SizeInputData;

import java.util.Objects;

public final class CropFragmentViewState {
    public final AspectRatio aspectRatio;
    public final SizeInputData sizeInputData;

    public CropFragmentViewState(AspectRatio aspectRatio, SizeInputData sizeInputData) {
        this.aspectRatio = aspectRatio;
        this.sizeInputData = sizeInputData;
    }

    /**
     * Leaves sizeInputData null, so no crop size is known yet.
     */
    public CropFragmentViewState(AspectRatio aspectRatio) {
        this(aspectRatio, null);
    }

    public final AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    /**
     * A NaN height on present size data yields an empty label; otherwise the height is rounded to
     * the nearest integer, so 99.5 becomes "H 100".
     */
    public final Spannable buildHeightText(Context context) {
        if (sizeInputData != null && Float.isNaN(sizeInputData.getHeight())) {
            String tempTextViewContent = "";
            return new SpannableString(tempTextViewContent);
        }
        String height = String.valueOf(
                sizeInputData != null ? Integer.valueOf(Math.round(sizeInputData.getHeight())) : null);

        SpannableString spannableBuilder = new SpannableString("H " + height);

        // Characters 0 to 1 cover only the letter H; the second span starts at 1 and so colors the
        // space and the digits.
        spannableBuilder.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(
                                context,
                                CropResources.heightInitialLetterTextColor
                        )
                ),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        spannableBuilder.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(
                                context,
                                CropResources.heightTextColor
                        )
                ),
                1,
                spannableBuilder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return spannableBuilder;
    }

    /**
     * Mirrors buildHeightText for the width, with its own letter color; a width of 240.4 rounds
     * down to "W 240".
     */
    public final Spannable buildWidthText(Context context) {
        if (sizeInputData != null && Float.isNaN(sizeInputData.getWidth())) {
            String tempTextViewContent = "";
            return new SpannableString(tempTextViewContent);
        }
        String width = String.valueOf(
                sizeInputData != null ? Integer.valueOf(Math.round(sizeInputData.getWidth())) : null);

        SpannableString spannableBuilder = new SpannableString("W " + width);

        spannableBuilder.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(
                                context,
                                CropResources.widthInitialLetterTextColor
                        )
                ),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        spannableBuilder.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(
                                context,
                                CropResources.widthHeightTextColor
                        )
                ),
                1,
                spannableBuilder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return spannableBuilder;
    }

    public final CropFragmentViewState withAspectRatio(AspectRatio aspectRatio) {
        return new CropFragmentViewState(aspectRatio, sizeInputData);
    }

    /**
     * Derives size data from the rect's extent, not its position: a rect from (10, 20) to (110,
     * 70) gives width 100 and height 50, tagged as WIDTH input, while the current aspect ratio is
     * kept.
     */
    public final CropFragmentViewState withCropRect(RectF cropRect) {
        SizeInputData sizeInputData = new SizeInputData(
                SizeInputViewType.WIDTH,
                cropRect.width(),
                cropRect.height()
        );
        return new CropFragmentViewState(aspectRatio, sizeInputData);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CropFragmentViewState) {
                CropFragmentViewState other = (CropFragmentViewState) o;
                if (Objects.equals(aspectRatio, other.aspectRatio)
                        && Objects.equals(sizeInputData, other.sizeInputData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields as 31 times the aspect ratio hash plus the size hash, with a null
        // field counting as 0, matching the fields that equals compares.
        int result = (aspectRatio != null ? aspectRatio.hashCode() : 0) * 31;
        return result + (sizeInputData != null ? sizeInputData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CropFragmentViewState(aspectRatio=" + aspectRatio + ", sizeInputData=" + sizeInputData + ")";
    }
}
