/*
 * Base for detectors that follow two pointers. updateStateByEvent extends the parent's bookkeeping
 * with the vector from pointer 0 to pointer 1 in both the reference event and the current event,
 * which subclasses read to measure angles. isEdgeTouched uses the display size and the system edge
 * slop to reject gestures that start too close to the screen border.
 */
package app.ui.util.gesture;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TwoFingerGestureDetector extends BaseGestureDetector {
   public static final PointerHelper pointerHelper = new PointerHelper();
   /**
    * Last bounds computed by isEdgeTouched: the display size minus edgeSlop.
    */
   public float maxX;
   public float maxY;
   public float prevDeltaX;
   public float prevDeltaY;
   public float currDeltaX;
   public float currDeltaY;
   /**
    * System edge slop in pixels, scaled for the screen density.
    */
   public final float edgeSlop;

   @Override
   public void updateStateByEvent(@org.jetbrains.annotations.NotNull MotionEvent curr) {
      Intrinsics.checkParameterIsNotNull(curr, "curr");
      // The parent call must come first, because it stores the current copy and reads prevEvent.
      super.updateStateByEvent(curr);
      MotionEvent prev = this.getPrevEvent();
      // Both events must hold at least two pointers, since index 1 is read.
      float px0 = prev.getX(0);
      float py0 = prev.getY(0);
      float px1 = prev.getX(1);
      float py1 = prev.getY(1);
      this.prevDeltaX = px1 - px0;
      this.prevDeltaY = py1 - py0;
      float cx0 = curr.getX(0);
      float cy0 = curr.getY(0);
      float cx1 = curr.getX(1);
      float cy1 = curr.getY(1);
      this.currDeltaX = cx1 - cx0;
      this.currDeltaY = cy1 - cy0;
   }

   public final float getCurrDeltaX() {
      return this.currDeltaX;
   }

   public final float getCurrDeltaY() {
      return this.currDeltaY;
   }

   public final float getPrevDeltaX() {
      return this.prevDeltaX;
   }

   public final float getPrevDeltaY() {
      return this.prevDeltaY;
   }

   public final boolean isEdgeTouched(@org.jetbrains.annotations.NotNull MotionEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      Resources resources = this.getContext().getResources();
      Intrinsics.checkExpressionValueIsNotNull(resources, "mContext.resources");
      DisplayMetrics metrics = resources.getDisplayMetrics();
      // Example: a width of 1080 with edgeSlop 24 gives maxX 1056, so x = 10 or x = 1070 counts as
      // the edge.
      float maxX = (float)metrics.widthPixels - this.edgeSlop;
      this.maxX = maxX;
      float maxY = (float)metrics.heightPixels - this.edgeSlop;
      this.maxY = maxY;
      // The first pointer uses raw screen coordinates, and the second is converted to screen space
      // by the helper.
      float rawX = event.getRawX();
      float rawY = event.getRawY();
      float cx = pointerHelper.getPointerX(event, 1);
      float cy = pointerHelper.getPointerY(event, 1);
      boolean firstPointerOutside = rawX < this.edgeSlop || rawY < this.edgeSlop || rawX > maxX || rawY > maxY;
      boolean secondPointerOutside = cx < this.edgeSlop || cy < this.edgeSlop || cx > maxX || cy > maxY;

      boolean edgeTouched;
      // The three branches reduce to a logical OR: one pointer near an edge is enough.
      if (firstPointerOutside && secondPointerOutside) {
         edgeTouched = true;
      } else if (firstPointerOutside) {
         edgeTouched = true;
      } else {
         edgeTouched = secondPointerOutside;
      }

      return edgeTouched;
   }

   public TwoFingerGestureDetector(@org.jetbrains.annotations.NotNull Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
      ViewConfiguration configuration = ViewConfiguration.get(context);
      Intrinsics.checkExpressionValueIsNotNull(configuration, "config");
      this.edgeSlop = (float)configuration.getScaledEdgeSlop();
   }

   /**
    * Converts a pointer's view coordinates to screen coordinates by adding the first pointer's
    * raw-minus-local offset.
    */
   public static final class PointerHelper {
      public final float getPointerX(@org.jetbrains.annotations.NotNull MotionEvent event, int index) {
         Intrinsics.checkParameterIsNotNull(event, "event");
         float offsetX = event.getRawX() - event.getX();
         // A missing pointer yields 0, which lies inside the edge band whenever edgeSlop is
         // positive.
         return index < event.getPointerCount() ? event.getX(index) + offsetX : 0.0F;
      }

      public final float getPointerY(@org.jetbrains.annotations.NotNull MotionEvent event, int index) {
         Intrinsics.checkParameterIsNotNull(event, "event");
         float offsetY = event.getRawY() - event.getY();
         return index < event.getPointerCount() ? event.getY(index) + offsetY : 0.0F;
      }

      public PointerHelper() {
      }

      public PointerHelper(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
