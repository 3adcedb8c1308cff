/*
 * Returns the smallest of its float arguments by folding Math.min across them, starting from the
 * first.
 */
package app.crop.math;

public final class FloatMath {
    public static final float min(float... numbers) {
        float result = numbers[0];
        for (float number : numbers) {
            result = Math.min(result, number);
        }

        return result;
    }
}
