/*
 * Turns a fling gesture into one of four swipe directions and passes it to onSwipe, which
 * subclasses override. onFling takes the start and end points, calculateAngle turns them into
 * degrees, and AngleMapper buckets the angle.
 */
package com.elvalia.homepagelib.stories;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {
    // Subclasses are expected to override this; the base implementation throws.
    public boolean onSwipe(Direction direction) {
        throw null;
    }

    public enum Direction {
        up,
        down,
        left,
        right;
        
        public static final AngleMapper angleMapper = new AngleMapper(null);

        public static final class AngleMapper {
            public AngleMapper() {
            }

            // Kotlin default-arguments bridge constructor
            public AngleMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final boolean isInRange(double d2, float from, float to) {
                return d2 >= ((double) from) && d2 < ((double) to);
            }

            /**
             * Ranges include their start and exclude their end: [45,135) is up, [0,45) and
             * [315,360) are right, [225,315) is down, and the rest, [135,225), is left.
             */
            public final Direction fromAngle(double angle) {
                if (isInRange(angle, 45.0f, 135.0f)) {
                    return Direction.up;
                }
                if (!isInRange(angle, 0.0f, 45.0f) && !isInRange(angle, 315.0f, 360.0f)) {
                    return isInRange(angle, 225.0f, 315.0f) ? Direction.down : Direction.left;
                }
                return Direction.right;
            }
        }
    }

    public final double calculateAngle(float x1, float y1, float x2, float y2) {
        // Screen y grows downward, so y1 - y2 makes upward positive; adding pi, converting to
        // degrees, adding 180 and taking the remainder by 360 gives the counterclockwise angle in
        // [0, 360). A rightward swipe goes 0, pi, 180, 360, 0 degrees; an upward one ends at 90.
        double atan2 = Math.atan2((double) y1 - y2, (double) x2 - x1) + 3.141592653589793d;
        return (180 + ((atan2 * 180) / 3.141592653589793d)) % 360;
    }

    public final Direction detectDirection(float x1, float y1, float x2, float y2) {
        return Direction.angleMapper.fromAngle(calculateAngle(x1, y1, x2, y2));
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling with no start event is not consumed; velocities are never read, so any fling
        // counts as a swipe.
        if (e1 == null) {
            return false;
        }
        Intrinsics.checkNotNullParameter(e2, "e2");
        return onSwipe(detectDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY()));
    }
}
