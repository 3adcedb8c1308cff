/*
 * Scale listener with no overrides, so it keeps its base class defaults.
 */
package app.segmentation.gesture;

import android.view.ScaleGestureDetector;

public final class MotionScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
}
