package app.lib.error;

/**
 * Receives each exception that the app reports through ErrorReporter.
 */
public interface ExceptionHandler {
    void handleException(Throwable throwable);
}
