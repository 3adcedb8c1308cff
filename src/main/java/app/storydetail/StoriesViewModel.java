/*
 * Publishes shown or hidden story state as LiveData, replacing the value on each call.
 */
package app.storydetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StoriesViewModel extends ViewModel {
    public final MutableLiveData<StoriesViewState> state = new MutableLiveData<>();

    public final LiveData<StoriesViewState> getState() {
        return this.state;
    }

    public final void showStories() {
        // setValue must run on the main thread; observers see null until the first call.
        this.state.setValue(new StoriesViewState.Shown());
    }

    public final void hideStories() {
        this.state.setValue(new StoriesViewState.Hidden());
    }
}
