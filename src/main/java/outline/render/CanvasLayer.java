/*
 * A layer that paints itself onto a Canvas; LayerRenderer calls draw on each layer in turn.
 */
package outline.render;

import android.graphics.Canvas;

public interface CanvasLayer {

    void draw(Canvas canvas);
}
