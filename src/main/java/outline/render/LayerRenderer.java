/*
 * Draws an ordered list of CanvasLayer objects under one shared transform. drawLayers saves the
 * canvas state, applies the given matrix and draws each layer in list order, so later layers paint
 * over earlier ones. It then restores the canvas. setImageMatrix copies a matrix into this
 * object's own field.
 */
package outline.render;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayerRenderer {

    /**
     * Draw order follows list order.
     */
    public final ArrayList<CanvasLayer> layers = new ArrayList<>();
    public final Matrix matrix = new Matrix();

    public LayerRenderer(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
    }

    public final void drawLayers(Canvas canvas, Matrix allLayerMatrix) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(allLayerMatrix, "allLayerMatrix");
        int save = canvas.save();
        // concat multiplies onto the canvas's current matrix rather than replacing it.
        canvas.concat(allLayerMatrix);
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            ((CanvasLayer) it.next()).draw(canvas);
        }
        // Restoring to the saved count undoes the concat and any saves a layer left open.
        canvas.restoreToCount(save);
    }

    public final void setImageMatrix(Matrix imageMatrix) {
        Intrinsics.checkNotNullParameter(imageMatrix, "imageMatrix");
        // Matrix.set copies the values, so later edits to the argument do not affect this field.
        this.matrix.set(imageMatrix);
    }
}
