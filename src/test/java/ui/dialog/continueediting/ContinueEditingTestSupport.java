/*
 * Helpers for tests that drive the continue-editing dialog an editor shows after saving. dialog
 * returns the fragment only while its dialog is on screen. Every other helper reads that dialog's
 * view, so a dialog must be showing when they are called. Clicks go through real view clicks, and
 * the main looper is idled afterwards so the work each click posts has run when the helper
 * returns.
 */
package ui.dialog.continueediting;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.dialogslib.continueediting.EditAction;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.R;

/** Reads and clicks the continue-editing dialog an editor shows after its save. */
public final class ContinueEditingTestSupport {

    private ContinueEditingTestSupport() {
    }

    /** The dialog, or null when none is showing. */
    public static ContinueEditingDialog dialog(FragmentActivity activity) {
        ContinueEditingDialog dialog = (ContinueEditingDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(ContinueEditingDialog.TAG);
        // A dialog fragment that is found but not yet showing, or already dismissed, counts as
        // absent.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    private static RecyclerView list(FragmentActivity activity) {
        return dialog(activity).requireView().findViewById(R.id.recyclerViewActions);
    }

    /** One round of the actions the looping strip shows, in order. */
    public static List<EditAction> actions(FragmentActivity activity) {
        List<EditAction> actions = new ArrayList<>();
        // Reads the adapter's state list rather than the bound rows, so actions scrolled off
        // screen are included.
        for (EditActionItemViewState item : ((EditActionAdapter) list(activity).getAdapter()).itemViewStateList) {
            actions.add(item.getEditAction());
        }
        return actions;
    }

    /** Clicks the strip's row of the given action. */
    public static void clickAction(FragmentActivity activity, EditAction action) {
        RecyclerView list = list(activity);
        // The position comes from the adapter's list, so the action must be in it.
        int position = actions(activity).indexOf(action);
        // The row may lie off screen. After scrolling, the looper is idled for up to 50 passes of
        // 20 ms until the row is laid out and has a view holder.
        list.scrollToPosition(position);
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(action + " row", holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickContinue(FragmentActivity activity) {
        click(activity, R.id.layoutContinue);
    }

    public static void clickSave(FragmentActivity activity) {
        click(activity, R.id.layoutSave);
    }

    private static void click(FragmentActivity activity, int id) {
        View button = dialog(activity).requireView().findViewById(id);
        button.performClick();
        // Idles the main looper so whatever the click posted, such as the dialog closing, has run
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
