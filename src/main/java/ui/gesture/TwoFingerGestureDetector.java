/*
 * Adds two-pointer geometry to TouchGestureDetector. updateCurrEvent stores the vector from
 * pointer 0 to pointer 1 for both the previous and the current event, and subclasses such as
 * RotateGestureDetector turn these into angles. isEdgeTouched checks whether either pointer lies
 * within the system edge slop of the display. It uses the Companion helpers to turn the second
 * pointer's view coordinates into screen coordinates.
 */
package ui.gesture;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.CallSuper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TwoFingerGestureDetector extends TouchGestureDetector {

    private float currSpanX;
    private float currSpanY;
    /**
     * Scaled edge slop from ViewConfiguration, in pixels, read once in the constructor.
     */
    private final float edgeSlop;
    /**
     * maxX and maxY are recomputed on every isEdgeTouched call from the current display metrics.
     */
    private float maxX;
    private float maxY;
    private float prevSpanX;
    private float prevSpanY;
    private static final Companion companion2 = new Companion(null);

    public TwoFingerGestureDetector(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull((Object) context, (String) "context");
        ViewConfiguration config = ViewConfiguration.get(context);
        Intrinsics.checkExpressionValueIsNotNull(config, "config");
        this.edgeSlop = (float) config.getScaledEdgeSlop();
    }

    @Override
    @CallSuper
    public void updateCurrEvent(@NotNull MotionEvent event) {
        Intrinsics.checkParameterIsNotNull((Object) event, (String) "curr");
        // The superclass copies the event first. Indices 0 and 1 are then read from both prevEvent
        // and the new event, so each must hold two pointers.
        super.updateCurrEvent(event);
        MotionEvent prev = getPrevEvent();
        //noinspection ConstantConditions
        float pX0 = prev.getX(0);
        float pY0 = prev.getY(0);
        float pX1 = prev.getX(1);
        float pY1 = prev.getY(1);
        // For example, pointers at (100, 200) and (300, 250) give a span of (200, 50).
        this.prevSpanX = pX1 - pX0;
        this.prevSpanY = pY1 - pY0;

        float cX0 = event.getX(0);
        float cY0 = event.getY(0);
        float cX1 = event.getX(1);
        float cY1 = event.getY(1);
        this.currSpanX = cX1 - cX0;
        this.currSpanY = cY1 - cY0;
    }

    public final float getCurrSpanX() {
        return this.currSpanX;
    }

    public final float getCurrSpanY() {
        return this.currSpanY;
    }

    public final float getPrevSpanX() {
        return this.prevSpanX;
    }

    public final float getPrevSpanY() {
        return this.prevSpanY;
    }

    public static final class Companion {

        /**
         * Pointer 0's offset between raw and view x is added to the requested pointer's view x. An
         * index at or past the pointer count yields 0.
         */
        public final float getRawPointerX(@NotNull MotionEvent event, int pointerIndex) {
            float rx = event.getRawX() - event.getX();
            return pointerIndex < event.getPointerCount() ? event.getX(pointerIndex) + rx : 0.0F;
        }

        public final float getRawPointerY(@NotNull MotionEvent event, int pointerIndex) {
            float ry = event.getRawY() - event.getY();
            return pointerIndex < event.getPointerCount() ? event.getY(pointerIndex) + ry : 0.0F;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * The edge zone is a band edgeSlop wide along each side of the display. For example, a width
     * of 1080 and a slop of 24 give maxX 1056, so a pointer at raw x 10 or 1060 counts as
     * touching. A missing second pointer yields a raw value of 0, which falls inside the band
     * whenever the slop is positive.
     */
    public final boolean isEdgeTouched(@NotNull MotionEvent event) {
        Intrinsics.checkParameterIsNotNull((Object) event, (String) "event");
        Resources res = getContext().getResources();
        Intrinsics.checkExpressionValueIsNotNull(res, "mContext.resources");
        DisplayMetrics metrics = res.getDisplayMetrics();
        this.maxX = (float) metrics.widthPixels - this.edgeSlop;
        this.maxY = (float) metrics.heightPixels - this.edgeSlop;
        float rX0 = event.getRawX();
        float rY0 = event.getRawY();
        float rX1 = companion2.getRawPointerX(event, 1);
        float rY1 = companion2.getRawPointerY(event, 1);
        boolean touchedEdge0 = false;
        boolean touchedEdge1 = false;
        if (rX0 < this.edgeSlop || rY0 < this.edgeSlop || rX0 > this.maxX || rY0 > this.maxY) {
            touchedEdge0 = true;
        }
        if (rX1 < this.edgeSlop || rY1 < this.edgeSlop || rX1 > this.maxX || rY1 > this.maxY) {
            touchedEdge1 = true;
        }
        // The three branches together amount to touchedEdge0 || touchedEdge1.
        if (touchedEdge0 && touchedEdge1) {
            return true;
        } else if (touchedEdge0) {
            return true;
        } else {
            return touchedEdge1;
        }
    }
}
