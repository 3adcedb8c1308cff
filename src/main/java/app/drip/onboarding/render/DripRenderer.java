/*
 * Abstract drawing contract: subclasses take content bounds, draw onto a Canvas, and support reset
 * and release.
 */
package app.drip.onboarding.render;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class DripRenderer {

  public abstract void updateBounds(RectF contentBounds);

  public abstract void draw(Canvas canvas);

  public abstract void reset();

  public abstract void release();
}
