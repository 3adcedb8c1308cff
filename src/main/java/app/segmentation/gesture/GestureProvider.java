/*
 * Exposes the scroll, scale and rotate detectors a handler owns, so callers can fetch them per
 * segmentation type.
 */
package app.segmentation.gesture;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import app.ui.util.gesture.RotateGestureDetector;

public interface GestureProvider {

    public RotateGestureDetector getRotateDetector();

    public GestureDetector getGestureDetector();

    public ScaleGestureDetector getScaleDetector();
}
