/*
 * Detects a two-finger rotation and reports it to an OnRotateGestureListener. A second finger
 * going down starts a gesture only when neither finger is near a screen edge, checked through
 * isEdgeTouched, and only if onRotateBegin returns true. While the gesture runs, moves call
 * onRotate, and getRotationDegrees gives the angle between the reference event and the current
 * one. A finger lifting or a cancel ends the gesture through onRotateEnd and reset.
 */
package app.ui.util.gesture;

import android.content.Context;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RotateGestureDetector extends TwoFingerGestureDetector {
   public final OnRotateGestureListener listener;
   /**
    * True while the last edge check at gesture start failed, so moves keep rechecking until both
    * fingers leave the edge.
    */
   public boolean wasEdgeTouched;

   @Override
   public void handleInProgressEvent(int actionCode, @org.jetbrains.annotations.NotNull MotionEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      float pressureRatio;
      switch(actionCode) {
      // ACTION_MOVE: the pressure ratio must exceed 0.67, so with previous pressure 0.5 and
      // current 0.3 the ratio 0.6 skips the event.
      case 2:
         this.updateStateByEvent(event);
         pressureRatio = this.getCurrPressure() / this.getPrevPressure();
         if (pressureRatio > BaseGestureDetector.companion.getPressureThreshold()) {
            boolean handled = this.listener.onRotate(this);
            // Only a handled move becomes the new reference; otherwise the reference stays put and
            // the reported angle keeps growing from it.
            if (handled) {
               MotionEvent prevEvent = this.getPrevEvent();
               Intrinsics.checkNotNull(prevEvent);
               prevEvent.recycle();
               this.setPrevEvent(MotionEvent.obtain(event));
            }
         }

         return;
      // ACTION_CANCEL ends the gesture without updating state.
      case 3:
         if (!this.wasEdgeTouched) {
            this.listener.onRotateEnd(this);
         }

         this.reset();
         return;
      // ACTION_POINTER_UP refreshes the deltas first, so the listener sees the last two-finger
      // positions.
      case 6:
         this.updateStateByEvent(event);
         if (!this.wasEdgeTouched) {
            this.listener.onRotateEnd(this);
         }

         this.reset();
         return;
      default:
      }
   }

   @Override
   public void handleStartEvent(int actionCode, @org.jetbrains.annotations.NotNull MotionEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      boolean result;
      switch(actionCode) {
      // ACTION_MOVE before a gesture: only acts after a blocked start, and begins once neither
      // finger is at an edge.
      case 2:
         if (!this.wasEdgeTouched) {
            return;
         }

         result = this.isEdgeTouched(event);
         this.wasEdgeTouched = result;
         if (!result) {
            result = this.listener.onRotateBegin(this);
            this.setInProgress(result);
         }
         break;
      // ACTION_POINTER_DOWN: the new event serves as both reference and current, so the starting
      // angle is 0. Execution falls through to the break below.
      case 5:
         this.reset();
         this.setPrevEvent(MotionEvent.obtain(event));
         this.setTimeDelta(0L);
         this.updateStateByEvent(event);
         result = this.isEdgeTouched(event);
         this.wasEdgeTouched = result;
         if (!result) {
            result = this.listener.onRotateBegin(this);
            this.setInProgress(result);
         }
      case 3:
      case 4:
      default:
         break;
      case 6:
         if (!this.wasEdgeTouched) {
            return;
         }
      }

   }

   @Override
   public void reset() {
      super.reset();
      this.wasEdgeTouched = false;
   }

   public final float getRotationDegrees() {
      // The angle of the finger-to-finger vector in the reference event minus that in the current
      // one. Example: reference (100, 0) gives 0, current (0, 100) gives pi/2, so the result is
      // -90 degrees.
      double rotationRadians = Math.atan2((double)this.getPrevDeltaY(), (double)this.getPrevDeltaX()) - Math.atan2((double)this.getCurrDeltaY(), (double)this.getCurrDeltaX());
      // Crossing the -180/180 line of atan2 is a small step, not nearly a full turn.
      if (rotationRadians > Math.PI) {
         // Example: a reference angle of 170 degrees and a current one of -170 degrees give a
         // difference of 340, which becomes -20.
         rotationRadians -= 2 * Math.PI;
      } else if (rotationRadians < -Math.PI) {
         rotationRadians += 2 * Math.PI;
      }
      double halfTurnDegrees = (double)180;
      Double.isNaN(halfTurnDegrees);
      return (float)(rotationRadians * halfTurnDegrees / Math.PI);
   }

   public RotateGestureDetector(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull OnRotateGestureListener listener) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(listener, "mListener");
      this.listener = listener;
   }

   /**
    * Default listener: it accepts every begin, and because onRotate returns false the reference
    * event never moves, so angles are measured from the gesture's start.
    */
   public static class SimpleOnRotateGestureListener implements RotateGestureDetector.OnRotateGestureListener {
      @Override
      public boolean onRotate(@org.jetbrains.annotations.NotNull RotateGestureDetector detector) {
         Intrinsics.checkParameterIsNotNull(detector, "detector");
         return false;
      }

      @Override
      public boolean onRotateBegin(@org.jetbrains.annotations.NotNull RotateGestureDetector detector) {
         Intrinsics.checkParameterIsNotNull(detector, "detector");
         return true;
      }

      @Override
      public void onRotateEnd(@org.jetbrains.annotations.NotNull RotateGestureDetector detector) {
         Intrinsics.checkParameterIsNotNull(detector, "detector");
      }
   }

   public interface OnRotateGestureListener {
      boolean onRotate(@org.jetbrains.annotations.NotNull RotateGestureDetector detector);

      boolean onRotateBegin(@org.jetbrains.annotations.NotNull RotateGestureDetector detector);

      void onRotateEnd(@org.jetbrains.annotations.NotNull RotateGestureDetector detector);
   }
}
