/*
 * Shared helpers for the sticker keyboard tests. reset clears process-wide singletons, the
 * database file, the stored preferences and the pro flag. waitFor pumps the main looper until a
 * condition holds. The finders reach the keyboard's pager, its tab adapter, a category's
 * collection page and that page's grid. HostActivity adds one EditorFragment tagged "editor" on a
 * fresh start. EditorFragment lays out a 400-pixel sticker frame above a keyboard container and
 * hands both to StickerKeyboard.showKeyboardInFragment. The keyboard fragment then turns up under
 * its own tag in the editor's child fragment manager.
 */
package net.elvalia.stickerkeyboardlib;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvalia.sticker.StickerFrameLayout;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.ads.AdHelper;
import app.sticker.collection.StickerKeyboardLocator;
import app.sticker.tabs.TabPagerAdapter;
import app.stickers.collection.CollectionAdapter;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Unit;
import net.elvalia.stickerkeyboardlib.data.db.DBServiceLocator;
import net.elvalia.stickerkeyboardlib.data.db.StickerKeyboardDatabase;
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences;
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerCollectionFragment;
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.model.CollectionFragmentArguments;

/**
 * Test host of the sticker keyboard: an editor-like fragment with a sticker frame over the picture and a keyboard
 * container, opening the keyboard the way the drip editor's sticker tab does.
 */
public final class StickerKeyboardTestSupport {

    /**
     * Only static helpers and nested classes; never instantiated.
     */
    private StickerKeyboardTestSupport() {
    }

    /** Forgets the keyboard state (process-wide objects, stored data, pro flag) that a previous test left behind. */
    public static void reset() throws Exception {
        // Removes any RxJava scheduler or error hooks a previous test installed.
        RxJavaPlugins.reset();
        // The locator's database field is reached by reflection. An open database is closed before
        // the field is cleared and before its file is deleted below.
        Field database = DBServiceLocator.class.getDeclaredField("database");
        database.setAccessible(true);
        StickerKeyboardDatabase open = (StickerKeyboardDatabase) database.get(DBServiceLocator.INSTANCE);
        if (open != null) {
            open.close();
        }
        database.set(DBServiceLocator.INSTANCE, null);
        StickerKeyboardLocator.setInstance(null);
        // The lifecycle library keeps its first application's view-model factory for the whole process.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Application application = RuntimeEnvironment.getApplication();
        application.deleteDatabase(StickerKeyboardDatabase.DATABASE_NAME);
        new StickerKeyboardPreferences(application).clearAllData();
        // The pro flag is switched off, so every test starts with it in the same state.
        AdHelper.setProEnabled(application, false);
    }

    /** Runs the main looper until the condition holds (background work included), or fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Deadline of 20,000 ms. Each pass runs all ready main-looper work, then tests the
        // condition, then sleeps 20 ms so background threads can post their results. That gives
        // roughly a thousand passes at most.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("Timed out waiting for " + what);
    }

    public static ViewPager pager(Fragment keyboard) {
        // requireView throws if the keyboard fragment has no view yet; callers wait for the view
        // first.
        return keyboard.requireView().findViewById(R.id.viewPager);
    }

    public static TabPagerAdapter tabs(Fragment keyboard) {
        return (TabPagerAdapter) pager(keyboard).getAdapter();
    }

    /** The collection page of a category, or null while the pager has not made it. */
    public static StickerCollectionFragment collectionPage(Fragment keyboard, int categoryId) {
        for (Fragment page : keyboard.getChildFragmentManager().getFragments()) {
            if (page instanceof StickerCollectionFragment && page.getView() != null) {
                CollectionFragmentArguments arguments = ((StickerCollectionFragment) page).getViewModel().getFragmentArguments();
                if (arguments != null && arguments.getCategoryId() == categoryId) {
                    return (StickerCollectionFragment) page;
                }
            }
        }
        return null;
    }

    public static RecyclerView grid(StickerCollectionFragment page) {
        return page.getBinding().recyclerViewStickerCollection;
    }

    public static CollectionAdapter gridAdapter(StickerCollectionFragment page) {
        return (CollectionAdapter) grid(page).getAdapter();
    }

    /** Clicks the grid row at this position, once the grid has laid it out. */
    public static void clickRow(StickerCollectionFragment page, int position) throws InterruptedException {
        RecyclerView grid = grid(page);
        waitFor("row " + position, () -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** An AppCompat activity to host the editor fragment. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The Material theme is set before super.onCreate so that it applies to every view
            // inflated afterwards, including the keyboard's Material widgets.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // A generated id gives the fragment transaction a container to add into.
            root.setId(View.generateViewId());
            setContentView(root);
            // On a re-created activity the fragment manager restores the editor itself; adding it
            // again would give two fragments with the tag "editor".
            if (savedInstanceState == null) {
                // commitNow adds the editor synchronously, so editor() finds it as soon as setup()
                // returns.
                getSupportFragmentManager().beginTransaction().add(root.getId(), new EditorFragment(), "editor").commitNow();
            }
        }

        public EditorFragment editor() {
            return (EditorFragment) getSupportFragmentManager().findFragmentByTag("editor");
        }
    }

    /** The picture's sticker frame above a keyboard container, as in the drip editor. */
    public static class EditorFragment extends Fragment {
        public StickerFrameLayout stickerViewContainer;
        /**
         * A new id is generated each time the view is created; openStickerKeyboard passes the
         * current one.
         */
        public int keyboardContainerId;
        /**
         * Incremented on each call of the callback passed to showKeyboardInFragment.
         */
        public int hideCount;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(requireContext());
            stickerViewContainer = new StickerFrameLayout(requireContext());
            // The sticker frame is fixed at 400 x 400 at the top. The keyboard container is 600
            // pixels tall with a 400-pixel top margin, so the two do not overlap.
            root.addView(stickerViewContainer, new FrameLayout.LayoutParams(400, 400));
            FrameLayout keyboardContainer = new FrameLayout(requireContext());
            keyboardContainerId = View.generateViewId();
            keyboardContainer.setId(keyboardContainerId);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
            params.topMargin = 400;
            root.addView(keyboardContainer, params);
            return root;
        }

        /** What the editor's sticker tab does. */
        public void openStickerKeyboard() {
            // The callback is a Kotlin function returning Unit, so the Java lambda returns
            // Unit.INSTANCE.
            StickerKeyboard.showKeyboardInFragment(this, stickerViewContainer, keyboardContainerId, () -> {
                hideCount++;
                return Unit.INSTANCE;
            });
        }

        public Fragment keyboard() {
            // Null until the keyboard fragment has been added under this tag.
            return getChildFragmentManager().findFragmentByTag("tag_fragment_sticker_keyboard");
        }
    }
}
