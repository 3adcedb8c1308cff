/*
 * Declares a callback with one method for completion and one for cancellation.
 */
package app.gallery2;

public interface ResultCallback {
    public void onDone();
    public void onCancel();
}
