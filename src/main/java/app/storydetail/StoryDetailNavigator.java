/*
 * Opens, detects and closes the story detail fragment in the host activity of a context, linked by
 * the story_detail tag and the back stack entry that opening adds.
 */
package app.storydetail;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.view.ViewExtensionsKt;

import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.homepagelib.stories.StoriesPagerAdapterFragment;
import com.elvalia.homepagelib.stories.detail.StoryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StoryDetailNavigator {
    public static final StoryDetailNavigator instance = new StoryDetailNavigator();

    public final void closeStoryDetail(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FragmentActivity fragmentActivity = ViewExtensionsKt.getHostActivity(context);
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // Pops the top back stack entry, which is the story detail only if it was the last
                // one added; the pop runs asynchronously.
                supportFragmentManager.popBackStack();
            }
        }
    }

    public final boolean isStoryDetailShown(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FragmentActivity fragmentActivity = ViewExtensionsKt.getHostActivity(context);
        FragmentManager supportFragmentManager;
        Fragment findFragmentByTag = (fragmentActivity == null || (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) == null) ? null : supportFragmentManager.findFragmentByTag("story_detail");
        // A fragment found by tag must also be added and visible, so a detail being removed or
        // hidden counts as not shown.
        return findFragmentByTag != null && findFragmentByTag.isAdded() && findFragmentByTag.isVisible();
    }

    public final void openStoryDetail(Context context, int i2, List<StoryData> list, int i3, Function1<? super DeepLinkResult, Unit> deepLinkCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "storyList");
        FragmentActivity fragmentActivity = ViewExtensionsKt.getHostActivity(context);
        if (fragmentActivity != null) {
            // The list is copied into an ArrayList before it is handed to the fragment, so later
            // changes to the caller's list do not reach it.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(list);
            StoriesPagerAdapterFragment fragment = StoriesPagerAdapterFragment.Companion.newInstance(arrayList, i3);
            fragment.setDeepLinkCallback(deepLinkCallback);
            // i2 is the container view id. The back stack entry lets closeStoryDetail or the back
            // button remove the fragment, and commitAllowingStateLoss commits even after state is
            // saved, when the change may be lost on restore.
            fragmentActivity.getSupportFragmentManager().beginTransaction().add(i2, fragment, "story_detail")
                    .addToBackStack(null).commitAllowingStateLoss();
        }
    }
}
