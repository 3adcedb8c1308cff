/*
 * Rotate listener with no overrides, so it keeps its base class defaults.
 */
package app.segmentation.gesture;

import app.ui.util.gesture.RotateGestureDetector;

public final class MotionRotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {

}
