// Stand-in for TensorFlow Lite's Tensor (see Interpreter): only the shape that callers read.
package org.tensorflow.lite;

public final class Tensor {
    private final int[] shape;

    Tensor(int[] shape) {
        this.shape = shape;
    }

    public int[] shape() {
        return shape.clone();
    }
}
