// Stand-in for TensorFlow Lite's Interpreter: its natives are Android-only and the app's segmentation
// model is hidden, so this stand-in reads no model. It is the project's stand-in segmenter: run() computes
// a two-class person map (class 0 background, class 1 person) straight from the input pixels. The
// background colour is the median of a ring along the edge of the picture (black letterbox padding left
// out); a pixel whose colour lies farther than THRESHOLD from it scores as person.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class Interpreter implements AutoCloseable {

    /** Input and output side, as the app's model has it. */
    public static final int SIZE = 513;
    /** Colour distance (channels in [-1, 1]) above which a pixel counts as person. */
    public static final float THRESHOLD = 0.25f;
    private static final float PADDING = -1.0f;

    private final Tensor inputTensor = new Tensor(new int[]{1, SIZE, SIZE, 3});
    private final Tensor outputTensor = new Tensor(new int[]{1, SIZE, SIZE, 2});
    private boolean closed;

    public Interpreter(ByteBuffer model, Options options) {
        if (model == null) {
            throw new IllegalArgumentException("Model ByteBuffer is null.");
        }
    }

    public Tensor getInputTensor(int index) {
        if (index != 0) {
            throw new IllegalArgumentException("Invalid input Tensor index: " + index);
        }
        return inputTensor;
    }

    public Tensor getOutputTensor(int index) {
        if (index != 0) {
            throw new IllegalArgumentException("Invalid output Tensor index: " + index);
        }
        return outputTensor;
    }

    public void run(Object input, Object output) {
        if (closed) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
        if (!(input instanceof ByteBuffer) || !(output instanceof float[][][][])) {
            throw new IllegalArgumentException("Input must be a ByteBuffer and output a float[1][H][W][2].");
        }
        ByteBuffer in = ((ByteBuffer) input).duplicate().order(((ByteBuffer) input).order());
        in.rewind();
        if (in.remaining() < SIZE * SIZE * 3 * 4) {
            throw new IllegalArgumentException("Input buffer holds " + in.remaining() + " bytes, needs " + SIZE * SIZE * 3 * 4);
        }
        int count = SIZE * SIZE;
        float[] red = new float[count];
        float[] green = new float[count];
        float[] blue = new float[count];
        for (int i = 0; i < count; i++) {
            red[i] = in.getFloat();
            green[i] = in.getFloat();
            blue[i] = in.getFloat();
        }
        float[][][] out = ((float[][][][]) output)[0];

        // The picture's box inside the letterbox padding
        int top = SIZE, bottom = -1, left = SIZE, right = -1;
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                int i = row * SIZE + col;
                if (red[i] != PADDING || green[i] != PADDING || blue[i] != PADDING) {
                    top = Math.min(top, row);
                    bottom = Math.max(bottom, row);
                    left = Math.min(left, col);
                    right = Math.max(right, col);
                }
            }
        }
        float[] background = null;
        if (bottom >= 0) {
            int ring = Math.max(1, Math.min(bottom - top + 1, right - left + 1) / 20);
            int size = 0;
            float[][] samples = new float[3][count];
            for (int row = top; row <= bottom; row++) {
                for (int col = left; col <= right; col++) {
                    boolean onRing = row < top + ring || row > bottom - ring || col < left + ring || col > right - ring;
                    if (onRing) {
                        int i = row * SIZE + col;
                        samples[0][size] = red[i];
                        samples[1][size] = green[i];
                        samples[2][size] = blue[i];
                        size++;
                    }
                }
            }
            background = new float[]{median(samples[0], size), median(samples[1], size), median(samples[2], size)};
        }
        for (int row = 0; row < SIZE; row++) {
            for (int col = 0; col < SIZE; col++) {
                float[] scores = out[row][col];
                boolean inside = background != null && row >= top && row <= bottom && col >= left && col <= right;
                if (!inside) {
                    scores[0] = 1.0f;
                    scores[1] = 0.0f;
                    continue;
                }
                int i = row * SIZE + col;
                float dr = red[i] - background[0];
                float dg = green[i] - background[1];
                float db = blue[i] - background[2];
                scores[0] = THRESHOLD;
                scores[1] = (float) Math.sqrt(dr * dr + dg * dg + db * db);
            }
        }
    }

    private static float median(float[] values, int size) {
        float[] copy = Arrays.copyOf(values, size);
        Arrays.sort(copy);
        return copy[size / 2];
    }

    @Override
    public void close() {
        closed = true;
    }

    public static class Options {
        public Options() {
        }

        public Options setNumThreads(int numThreads) {
            return this;
        }
    }
}
