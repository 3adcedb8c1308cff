package app.lib.error;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes exceptions the app catches to every registered handler (the crash reporter registers one at
 * start). Reports made before any handler is registered are dropped.
 */
public final class ErrorReporter {
    public static final ErrorReporter ExceptionHandlerRegistry = new ErrorReporter();

    private final List<ExceptionHandler> handlers = new CopyOnWriteArrayList<>();

    private ErrorReporter() {
    }

    public void register(ExceptionHandler handler) {
        handlers.add(handler);
    }

    public void report(Throwable throwable) {
        for (ExceptionHandler handler : handlers) {
            handler.handleException(throwable);
        }
    }
}
