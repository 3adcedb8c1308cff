// Stand-in for androidx.room:room-rxjava2 (not served): the error RxRoom gives for an empty result.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
