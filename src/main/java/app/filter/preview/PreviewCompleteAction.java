package app.filter.preview;

import app.filter.event.FilteredBitmapListEvent;

import f.a.o_2;

import java.util.ArrayList;

/**
 * Resends the whole list with a null updated item, as the first event did, then ends the emitter.
 */
public final class PreviewCompleteAction implements f.a.b0.a {

    public final o_2 emitter;
    public final ArrayList list;

    public PreviewCompleteAction(o_2 emitter, ArrayList list) {
        this.emitter = emitter;
        this.list = list;
    }

    @Override
    public final void run() {
        //add created last list
        emitter.e(new FilteredBitmapListEvent(list, null));

        //complete
        emitter.b();
    }
}
