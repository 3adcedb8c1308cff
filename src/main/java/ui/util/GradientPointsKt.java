/*
 * Maps a GradientDrawable.Orientation onto a RectF to give the start and end points a linear
 * gradient runs between. For each orientation, getStartPoint and getEndPoint return opposite
 * points of the rectangle. For diagonal orientations these are corners, and for the four
 * axis-aligned ones they are midpoints of opposite edges. Each call allocates a new PointF.
 */
package ui.util;

import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class GradientPointsKt {

    @NotNull
    public static final PointF getStartPoint(@NotNull RectF $this$getStartPoint, @NotNull GradientDrawable.Orientation orientation) {
        Intrinsics.checkParameterIsNotNull($this$getStartPoint, "$this$getStartPoint");
        Intrinsics.checkParameterIsNotNull(orientation, "orientation");
        switch (orientation) {
            case TOP_BOTTOM:
                // The horizontal midpoint is right minus half the width, so left 0 and right 200
                // give x 100, and the point lies on the top edge.
                return new PointF($this$getStartPoint.right - $this$getStartPoint.width() / ((float) 2), $this$getStartPoint.top);
            case TR_BL:
                return new PointF($this$getStartPoint.right, $this$getStartPoint.top);
            case RIGHT_LEFT:
                // The vertical midpoint is bottom minus half the height, so top 0 and bottom 80
                // give y 40.
                return new PointF($this$getStartPoint.right, $this$getStartPoint.bottom - ($this$getStartPoint.height() / ((float) 2)));
            case BR_TL:
                return new PointF($this$getStartPoint.right, $this$getStartPoint.bottom);
            case BOTTOM_TOP:
                return new PointF($this$getStartPoint.right - $this$getStartPoint.width() / ((float) 2), $this$getStartPoint.bottom);
            case BL_TR:
                return new PointF($this$getStartPoint.left, $this$getStartPoint.bottom);
            case LEFT_RIGHT:
                return new PointF($this$getStartPoint.left, $this$getStartPoint.bottom - ($this$getStartPoint.height() / ((float) 2)));
            case TL_BR:
                return new PointF($this$getStartPoint.left, $this$getStartPoint.top);
            // Reached only for a constant other than the eight handled, and throws
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static final PointF getEndPoint(@NotNull RectF $this$getEndPoint, @NotNull GradientDrawable.Orientation orientation) {
        Intrinsics.checkParameterIsNotNull($this$getEndPoint, "$this$getEndPoint");
        Intrinsics.checkParameterIsNotNull(orientation, "orientation");
        switch (orientation) {
            case TOP_BOTTOM:
                // Each end point mirrors the matching start point through the rectangle's centre,
                // so TOP_BOTTOM runs from top-middle to bottom-middle.
                return new PointF($this$getEndPoint.right - $this$getEndPoint.width() / ((float) 2), $this$getEndPoint.bottom);
            case TR_BL:
                return new PointF($this$getEndPoint.left, $this$getEndPoint.bottom);
            case RIGHT_LEFT:
                return new PointF($this$getEndPoint.left, $this$getEndPoint.bottom - ($this$getEndPoint.height() / ((float) 2)));
            case BR_TL:
                return new PointF($this$getEndPoint.left, $this$getEndPoint.top);
            case BOTTOM_TOP:
                return new PointF($this$getEndPoint.right - $this$getEndPoint.width() / ((float) 2), $this$getEndPoint.top);
            case BL_TR:
                return new PointF($this$getEndPoint.right, $this$getEndPoint.top);
            case LEFT_RIGHT:
                return new PointF($this$getEndPoint.right, $this$getEndPoint.bottom - ($this$getEndPoint.height() / ((float) 2)));
            case TL_BR:
                return new PointF($this$getEndPoint.right, $this$getEndPoint.bottom);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
