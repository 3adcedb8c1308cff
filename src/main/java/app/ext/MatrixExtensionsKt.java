/*
 * Copies a Matrix and reads its horizontal scale through the shared nine-float buffer, which
 * getValues fills in row-major order.
 */
package app.ext;

import android.graphics.Matrix;

import kotlin.jvm.internal.Intrinsics;

public final class MatrixExtensionsKt {
    // Scratch buffer shared by the helpers below.
    public static final float[] valuesBuffer = new float[9];

    public static final Matrix copyMatrix(Matrix $this$clone) {
        Intrinsics.checkNotNullParameter($this$clone, "$this$clone");
        Matrix matrix = new Matrix();
        $this$clone.getValues(valuesBuffer);
        // setValues reads the buffer filled on the line above, so the copy matches the source at
        // that moment.
        matrix.setValues(valuesBuffer);
        return matrix;
    }

    public static final float readScaleX(Matrix $this$getScaleX) {
        Intrinsics.checkNotNullParameter($this$getScaleX, "$this$getScaleX");
        $this$getScaleX.getValues(valuesBuffer);
        // Index 0 is Matrix.MSCALE_X.
        return valuesBuffer[0];
    }
}
