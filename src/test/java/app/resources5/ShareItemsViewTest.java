/*
 * Registers two fake apps in Robolectric's package manager and fills a LinearLayout with
 * ShareItemsView. It then checks the number of children, their order and labels, and which
 * ShareItem reaches the click callback.
 */
package app.resources5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elvalia.imagesharelib.share.ShareItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareItemsViewTest {

    /**
     * Sets nonLocalizedLabel so the label the row shows for the app is exactly the given string.
     */
    private void install(Context context, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void rowShowsOthersAndSaveFirstThenInstalledAppsAndReportsTaps() {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "org.telegram.messenger", "Telegram");
        install(context, "com.instagram.android", "Instagram");
        LinearLayout row = new LinearLayout(context);
        ShareItemsView view = new ShareItemsView();
        List<ShareItem> tapped = new ArrayList<>();
        view.setOnShareItemClick(item -> {
            tapped.add(item.getShareItem());
            // The callback is a Kotlin function type, so a Java lambda has to return Unit.INSTANCE
            // itself.
            return kotlin.Unit.INSTANCE;
        });

        // Populating the same row twice must still leave 4 children, not 8, so a second call
        // replaces what the first one added.
        view.populateShareItems(context, row);
        view.populateShareItems(context, row);

        assertEquals(4, row.getChildCount());
        // Others and Save lead. Instagram comes before Telegram even though Telegram was installed
        // first, so the order is not installation order.
        String[] labels = {"Others", "Save", "Instagram", "Telegram"};
        for (int i = 0; i < labels.length; i++) {
            LinearLayout item = (LinearLayout) row.getChildAt(i);
            // Each item is a LinearLayout whose second child is its label TextView.
            assertEquals(labels[i], ((TextView) item.getChildAt(1)).getText().toString());
        }
        // Taps Telegram at index 3, then Others at index 0. The callback must report TELEGRAM and
        // then GENERAL, so the Others entry maps to GENERAL.
        row.getChildAt(3).performClick();
        row.getChildAt(0).performClick();
        assertEquals(List.of(ShareItem.TELEGRAM, ShareItem.GENERAL), tapped);
    }
}
