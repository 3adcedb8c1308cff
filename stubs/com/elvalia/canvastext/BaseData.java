// Stand-in for the maker's absent canvas-text library (com.elvalia.canvastext): the data of a placed sticker or
// text, its transformation matrix.
package com.elvalia.canvastext;

import android.graphics.Matrix;

public class BaseData {

    private final Matrix canvasMatrix = new Matrix();

    public Matrix getCanvasMatrix() {
        return canvasMatrix;
    }
}
