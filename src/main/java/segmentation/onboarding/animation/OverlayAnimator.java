/*
 * Contract for an animation drawn onto a canvas: start it, stop it, draw frames and update its
 * bounds.
 */
package segmentation.onboarding.animation;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class OverlayAnimator {

  public abstract void start();

  public abstract void stop();

  public abstract void draw(Canvas canvas);

  public abstract void updateBounds(RectF rectF);
}
