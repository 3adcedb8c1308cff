/*
 * Base state machine for touch gesture detectors. onTouchEvent sends each event to
 * handleStartEvent until a subclass sets inProgress, and to handleInProgressEvent after that. The
 * class keeps a copy of the reference event and of the current event, plus the pressure of each,
 * which updateStateByEvent refreshes. reset recycles both copies and clears inProgress, so a
 * detector can start a new gesture.
 */
package app.ui.util.gesture;

import android.content.Context;
import android.view.MotionEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseGestureDetector {
   @org.jetbrains.annotations.NotNull
   public static final BaseGestureDetector.Companion companion;
   /**
    * Lower bound on the ratio of current to previous pressure that subclasses use to accept a
    * move.
    */
   public static final float PRESSURE_THRESHOLD = 0.67F;
   public final Context context;
   public boolean inProgress;
   public MotionEvent prevEvent;
   public MotionEvent currEvent;
   public float currPressure;
   public float prevPressure;

   public static final float pressureThreshold() {
      return PRESSURE_THRESHOLD;
   }

   @org.jetbrains.annotations.NotNull
   public final Context getContext() {
      return this.context;
   }

   public final float getCurrPressure() {
      return this.currPressure;
   }

   @org.jetbrains.annotations.Nullable
   public final MotionEvent getPrevEvent() {
      return this.prevEvent;
   }

   public final float getPrevPressure() {
      return this.prevPressure;
   }

   /**
    * Called for events while a gesture runs; actionCode has the pointer index bits masked out.
    */
   public abstract void handleInProgressEvent(int actionCode, @org.jetbrains.annotations.NotNull MotionEvent event);

   /**
    * Called for events before a gesture has begun; it decides whether inProgress is set.
    */
   public abstract void handleStartEvent(int actionCode, @org.jetbrains.annotations.NotNull MotionEvent event);

   public final boolean onTouchEvent(@org.jetbrains.annotations.NotNull MotionEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // Masking with 255 drops the pointer index, so a second finger's ACTION_POINTER_DOWN (0x105)
      // becomes 5.
      int actionCode = event.getAction() & 255;
      if (!this.inProgress) {
         this.handleStartEvent(actionCode, event);
      } else {
         this.handleInProgressEvent(actionCode, event);
      }

      // Always reports the event as consumed.
      return true;
   }

   /**
    * The stored events are copies made with MotionEvent.obtain, so they are recycled here and the
    * fields cleared.
    */
   public void reset() {
      MotionEvent secCurrent = this.prevEvent;
      if (secCurrent != null) {
         secCurrent.recycle();
         this.prevEvent = null;
      }

      secCurrent = this.currEvent;
      if (secCurrent != null) {
         secCurrent.recycle();
         this.currEvent = null;
      }

      this.inProgress = false;
   }

   public final void setInProgress(boolean inProgress) {
      this.inProgress = inProgress;
   }

   public final void setPrevEvent(@org.jetbrains.annotations.Nullable MotionEvent prevEvent) {
      this.prevEvent = prevEvent;
   }

   public final void setTimeDelta(long timeDelta) {
   }

   /**
    * prevEvent is dereferenced, so a caller must set it before the first call.
    */
   public void updateStateByEvent(@org.jetbrains.annotations.NotNull MotionEvent curr) {
      Intrinsics.checkParameterIsNotNull(curr, "curr");
      MotionEvent prev = this.prevEvent;
      MotionEvent current = this.currEvent;
      // The old copy is recycled before it is replaced.
      if (current != null) {
         current.recycle();
         this.currEvent = null;
      }

      this.currEvent = MotionEvent.obtain(curr);
      curr.getEventTime();
      prev.getEventTime();
      // Pressure is read at the action pointer's index, so after a pointer event it is that
      // finger's pressure.
      this.currPressure = curr.getPressure(curr.getActionIndex());
      this.prevPressure = prev.getPressure(prev.getActionIndex());
   }

   public BaseGestureDetector(@org.jetbrains.annotations.NotNull Context mContext) {
      Intrinsics.checkParameterIsNotNull(mContext, "mContext");
      this.context = mContext;
   }

   static {
      BaseGestureDetector.Companion instance = new BaseGestureDetector.Companion((DefaultConstructorMarker)null);
      companion = instance;
   }

   /**
    * Exposes the pressure threshold through a static companion instance.
    */
   public static final class Companion {
      public final float getPressureThreshold() {
         return BaseGestureDetector.pressureThreshold();
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
