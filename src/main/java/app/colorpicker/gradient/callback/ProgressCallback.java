/*
 * Callback that reports progress as a percentage and signals completion.
 */
package app.colorpicker.gradient.callback;

public interface ProgressCallback {
    void onFinish();
    void onProgress(float progressPercent);
}
