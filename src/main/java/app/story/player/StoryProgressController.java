/*
 * Drives timed playback through the items of one story with a Handler tick. play starts a runnable
 * that reposts itself every 10 ms while running is set, adds 10 to elapsedTime per tick, announces
 * an item when its elapsed time is 0, and moves to the next item once elapsed time passes 5000.
 * After the last item it calls onLastStory and stops. Each tick rewrites the shared progress
 * object through applyProgress and passes it to onProgressChanged. Manual next and previous calls
 * move the index, clear queued ticks and post a fresh tick; setStoryData must come before play,
 * because announcing an item needs story data.
 */
package app.story.player;

import android.content.Context;
import android.os.Handler;

import com.elvalia.homepagelib.stories.detail.StoryData;
import com.elvalia.homepagelib.stories.detail.StoryItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 *
 * StoryProgressController controls story progress and notifies its progress
 * Every 10ms it dispatches progress notification
 * When it reaches 5 seconds it prepares and notifies next story information
 */
public final class StoryProgressController {
    /**
     * Checked by every tick; clearing it makes the next tick do nothing and not repost.
     */
    public boolean running;
    /**
     * Index into the story's item list; the tick and the next/previous paths keep it inside the
     * list.
     */
    public int currentIndex;
    /**
     * Grows by 10 per tick and returns to 0 whenever the item changes.
     */
    public long elapsedTime;
    public Function1<? super StoryItem, Unit> onStoryChanged;
    public Function0<Unit> onLastStory;
    public Function0<Unit> onFirstStory;
    public StoryData storyData;
    /**
     * Created by setStoryData; while it is null, dispatchProgress does nothing.
     */
    public StoryDataProgress progress;
    public Function1<? super StoryDataProgress, Unit> onProgressChanged;
    public final Handler handler;
    public Runnable playerProgressRunnable;

    // Controller methods:
    public final void reset() {
        this.running = false;
        // Drops any queued tick so no pending run continues after the reset; storyData and
        // progress are kept.
        this.handler.removeCallbacksAndMessages((Object) null);
        this.currentIndex = 0;
        this.elapsedTime = 0L;
    }

    public final void dispatchProgress() {
        StoryDataProgress currentProgress = progress;
        if (currentProgress != null) {
            // Mutates the shared entries first, then hands that same object to the listener.
            applyProgress(currentProgress, currentIndex, elapsedTime);
            Function1<? super StoryDataProgress, Unit> listener = onProgressChanged;
            if (listener != null) {
                Unit result = (Unit) listener.invoke(currentProgress);
            }
        }
    }

    /**
     * Set progress using story index and elapsed time
     * It completes progress of previous elements
     * And adjust current progress with current one
     */
    public final void applyProgress(StoryDataProgress storyProgress, int index, long elapsedTime) {
        // With three items, index 1 and elapsedTime 2500, the entries become 5000 of 5000, 2500 of
        // 5000 and 0 of 5000.
        int position = 0;
        for (StoryDataProgress.StoryItemProgress story : storyProgress.getProgressList())  {
            int nextPosition = position + 1;
            // Guards the position counter against int overflow, as Kotlin's indexed loops do.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (position < index) {
                story.resetProgress();
            } else if (position == index) {
                story.setCurrentProgress(elapsedTime);
            } else {
                story.setCurrentProgress(0L);
            }
            position = nextPosition;
        }
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final long getElapsedTime() {
        return elapsedTime;
    }

    public final Function0<Unit> getOnLastStory() {
        return onLastStory;
    }

    public final boolean hasNextStory() {
        int itemCount = 0;
        List<StoryItem> items;
        if (storyData != null && (items = storyData.getStoryItemList()) != null) {
            itemCount = items.size();
        }
        if (itemCount == 0) {
            return false;
        } else {
            // For three items, index 2 gives false and index 0 or 1 gives true.
            return itemCount - 1 != currentIndex;
        }
    }

    public final boolean hasPreviousStory() {
        return currentIndex > 0;
    }

    public final boolean isRunning() {
        return running;
    }

    public final void showNextStory() {
        List<StoryItem> items = this.storyData != null ? this.storyData.getStoryItemList() : null;
        // With no data or no items, nothing happens and no listener is called.
        if (items == null || items.isEmpty()) {
            return;
        }

        // if there is no next story
        if (!this.hasNextStory()) {
            Function0<Unit> listener = this.onLastStory;
            if (listener != null) {
                Unit result = (Unit) listener.invoke();
            }

        } else {
            // If playback is paused, the posted tick finds running false, so the new item is not
            // announced until play is called.
            this.advanceIndex();
            this.handler.removeCallbacksAndMessages((Object) null);
            Handler handler = this.handler;
            Runnable runnable = this.playerProgressRunnable;

            handler.post(runnable);
        }
    }

    public final void dispatchCurrentItem() {
        if (this.storyData != null) {
            List<StoryItem> items;
            if ((items = this.storyData.getStoryItemList()) != null) {
                if (items.isEmpty()) {
                    return;
                }
            }
        }

        // Reaching here with no story data throws, and with data, get throws if currentIndex is
        // outside the list.
        Intrinsics.checkNotNull(this.storyData);
        StoryItem item = (StoryItem) this.storyData.getStoryItemList().get(this.currentIndex);
        Function1<? super StoryItem, Unit> listener = this.onStoryChanged;

        if (listener != null) {
            Unit result = (Unit) listener.invoke(item);
        }

    }

    public final void pause() {
        this.running = false;
        // elapsedTime and currentIndex are kept, so play resumes mid-item without announcing the
        // item again.
        this.handler.removeCallbacksAndMessages((Object) null);
    }

    public final void showPreviousStory() {
        List<StoryItem> items = this.storyData != null ? this.storyData.getStoryItemList() : null;
        if (items == null || items.isEmpty()) {
            return;
        }

        // if there is no previous story
        if (!this.hasPreviousStory()) {
            Function0<Unit> listener = this.onFirstStory;
            if (listener != null) {
                Unit result = (Unit) listener.invoke();
            }

        } else {
            this.retreatIndex();
            this.handler.removeCallbacksAndMessages((Object) null);
            Handler handler = this.handler;
            Runnable runnable = this.playerProgressRunnable;

            handler.post(runnable);
        }
    }

    public final void play() {
        // Prevents a second self-posting chain, which would double the tick rate.
        if (running) {
            return;
        }

        this.running = true;
        // Clears any tick still queued from a next or previous call, so only one chain runs.
        this.handler.removeCallbacksAndMessages((Object) null);
        Handler handler = this.handler;
        Runnable runnable = this.playerProgressRunnable;

        handler.post(runnable);
    }

    public final void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public final void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public final void setOnStoryChanged(Function1<? super StoryItem, Unit> onStoryChanged) {
        this.onStoryChanged = onStoryChanged;
    }

    public final void setOnLastStory(Function0<Unit> onLastStory) {
        this.onLastStory = onLastStory;
    }

    public final void setOnFirstStory(Function0<Unit> onFirstStory) {
        this.onFirstStory = onFirstStory;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    public final void setStoryData(StoryData storyData) {
        Intrinsics.checkNotNullParameter(storyData, "storyData");
        this.storyData = storyData;
        // Starts fresh all-zero progress; currentIndex and elapsedTime keep their values.
        progress = StoryDataProgress.factory.create(storyData);
    }

    public final void setOnProgressChanged(Function1<? super StoryDataProgress, Unit> onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    /*
     * Controller methods
     */
    public final void advanceIndex() {
        // The bound check makes this a no-op at the last item, and setting elapsedTime to 0 makes
        // the next tick announce the new item.
        if (!hasNextStory()) return;
        ++this.currentIndex;
        this.elapsedTime = 0L;
    }

    public final void retreatIndex() {
        // At index 0 this does nothing.
        if (!hasPreviousStory()) return;
        --this.currentIndex;
        this.elapsedTime = 0L;
    }

    public StoryProgressController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Binds to the looper of the constructing thread, which must have one; all ticks run on
        // that thread.
        this.handler = new Handler();
        /*
         * It plays story items with given interval
         * In order to respond to both pause and play action,
         * it checks running flag;
         */
        this.playerProgressRunnable = new Runnable() {
            @Override
            public final void run() {
                if (isRunning()) {
                    // at the start of an item, show that item
                    if (elapsedTime == 0L) {
                        // Runs on the first tick of each item, including the first tick after play
                        // from a reset state.
                        dispatchCurrentItem();
                    }

                    // An item lasts 501 ticks: elapsedTime reaches 5000 after 500 ticks, and only
                    // 5010 passes the limit.
                    elapsedTime += 10L;
                    // the last story has finished: notify and stop
                    if (elapsedTime > 5000L && !hasNextStory()) {
                        Function0<Unit> listener = getOnLastStory();
                        if (listener != null) {
                            Unit result = (Unit) listener.invoke();
                        }
                        // Not reposting ends the chain, and elapsedTime stays above 5000.
                        setRunning(false);
                    } else {
                        // current story has finished: switch to the next one
                        if (elapsedTime > 5000L) {
                            // hasNextStory was true to reach this branch, so the index stays in
                            // range; the 0 makes the next tick announce the new item.
                            currentIndex++;
                            elapsedTime = 0L;
                        }

                        dispatchProgress();
                        // The chain goes on until a tick finds running false, the last item
                        // finishes, or queued callbacks are removed.
                        handler.postDelayed(playerProgressRunnable, 10L);
                    }
                }
            }
        };
    }
}
