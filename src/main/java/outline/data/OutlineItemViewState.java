/*
 * Wraps one OutlineViewData and derives what a list item shows for it: a round background drawable
 * and an icon resource id. createBackgroundDrawable fills an oval with the color variant's own
 * color, or a resource color for every other variant, and always adds a stroke. getIconRes maps
 * each known draw-control subclass to an icon id, with 0 meaning no icon. equals and hashCode
 * delegate to the wrapped data.
 */
package outline.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.res2.ColorIds;
import app.res2.DimenRes;
import app.res2.DrawableIds;

public final class OutlineItemViewState {

    public final OutlineViewData outlineViewData;

    public final Drawable createBackgroundDrawable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 1 is GradientDrawable.OVAL.
        gradientDrawable.setShape(1);
        // Stroke width comes from a dimension resource converted to whole pixels, and the stroke
        // color is -1.
        gradientDrawable.setStroke(context.getResources().getDimensionPixelSize(DimenRes.outlineColorItemSelectedStrokeSize), -1);
        if (this.outlineViewData.getOutlineDrawControlData() instanceof OutlineColorDrawControlData) {
            // The field is final, so this second read returns the same object that passed the
            // instanceof test, and the cast holds.
            gradientDrawable.setColor(((OutlineColorDrawControlData) this.outlineViewData.getOutlineDrawControlData()).getColor());
        } else {
            // Used for the none, dash, shape and text variants alike.
            gradientDrawable.setColor(context.getResources().getColor(ColorIds.color_outline_shape_bg));
        }
        return gradientDrawable;
    }

    public final int getIconRes() {
        OutlineDrawControlData outlineDrawControlData = this.outlineViewData.getOutlineDrawControlData();
        // The none and color variants both return 0; the color variant is shown through its
        // background fill instead.
        if (outlineDrawControlData instanceof OutlineNoneDrawControlData) {
            return 0;
        }
        if (outlineDrawControlData instanceof OutlineColorDrawControlData) {
            return 0;
        }
        if (outlineDrawControlData instanceof OutlineTextDrawControlData) {
            return DrawableIds.ic_text;
        }
        if (outlineDrawControlData instanceof OutlineDashDrawControlData) {
            return DrawableIds.ic_more;
        }
        if (outlineDrawControlData instanceof OutlineShapeDrawControlData) {
            // A shape variant supplies its own preview icon id.
            return ((OutlineShapeDrawControlData) this.outlineViewData.getOutlineDrawControlData()).getPreviewIcon();
        }
        // Reached only for a subclass not checked above; it throws rather than falling back to a
        // default icon.
        throw new NoWhenBranchMatchedException();
    }

    public final OutlineViewData getOutlineViewData() {
        return this.outlineViewData;
    }

    public OutlineItemViewState(OutlineViewData outlineViewData) {
        Intrinsics.checkNotNullParameter(outlineViewData, "outlineViewData");
        this.outlineViewData = outlineViewData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OutlineItemViewState) && Intrinsics.areEqual(this.outlineViewData, ((OutlineItemViewState) obj).outlineViewData);
        }
        return true;
    }

    public int hashCode() {
        OutlineViewData viewData = this.outlineViewData;
        // The constructor rejects null, so this branch returns the data's hash in practice.
        if (viewData != null) {
            return viewData.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OutlineItemViewState(outlineViewData=");
        sb.append(this.outlineViewData);
        sb.append(")");
        return sb.toString();
    }
}
