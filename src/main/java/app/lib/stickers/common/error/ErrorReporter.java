package app.lib.stickers.common.error;

/**
 * Receives the keyboard's errors that are not shown to the user.
 */
public interface ErrorReporter {
    void report(Throwable throwable);
}
