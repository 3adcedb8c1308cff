/*
 * Runs once every preview Single has finished: it emits the shared list one last time with no
 * updated entry and then completes the outer stream, so subscribers can recognise the final
 * snapshot by its null updatedFilteredBitmap.
 */
package app.filter.preview;

import app.filter.event.FilteredBitmapListEvent;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

import java.util.ArrayList;

public final class PreviewCompleteAction implements Action {

    public final ObservableEmitter emitter;
    public final ArrayList list;

    public PreviewCompleteAction(ObservableEmitter emitter, ArrayList list) {
        this.emitter = emitter;
        this.list = list;
    }

    @Override
    public final void run() {
        //add created last list
        emitter.onNext(new FilteredBitmapListEvent(list, null));

        //complete
        emitter.onComplete();
    }
}
