/*
 * Calls ShareIntentFactory.instance.share for each ShareItem and inspects the outcome. It checks
 * the returned ShareResult and the intent the activity was asked to start, read back through
 * Robolectric's shadow. It covers a successful send for each app target, a target whose app is not
 * installed, a file the content provider cannot expose, and SAVE, which starts nothing.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.elvalia.imagesharelib.MimeType;
import com.elvalia.imagesharelib.share.ShareItem;
import com.elvalia.imagesharelib.share.ShareStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareIntentFactoryTest {

    private Activity activity;
    private String path;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity through create, start and resume, so it can start other
        // activities during the tests.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The file sits in the activity's cache directory, a location the provider can turn into a
        // content URI. Its three bytes only make it exist.
        File file = new File(activity.getCacheDir(), "shared.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        path = file.getAbsolutePath();
    }

    /**
     * A PackageInfo with just a package name is enough for the factory to find the target app as
     * installed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void eachTargetSendsTheFileToItsApp() {
        ShareItem[] items = {ShareItem.FACEBOOK, ShareItem.INSTAGRAM, ShareItem.TWITTER, ShareItem.WHATSAPP,
                ShareItem.TELEGRAM, ShareItem.GENERAL};
        for (ShareItem item : items) {
            // GENERAL has an empty package name, so nothing is installed for it. Its intent must
            // carry no package, which is why the expected value turns into null below.
            if (!item.getPackageName().isEmpty()) {
                install(item.getPackageName());
            }
            // item.name() in each assertion message names the target that failed inside the loop.
            ShareResult result = ShareIntentFactory.instance.share(activity, path, MimeType.IMAGE, item);
            assertEquals(item.name(), ShareStatus.SHARED, result.getStatus());

            // getNextStartedActivity removes the intent it returns, so each iteration reads only
            // the intent its own share call started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals("image/*", intent.getType());
            assertEquals(item.name(), item.getPackageName().isEmpty() ? null : item.getPackageName(), intent.getPackage());
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream extra must be a content URI under the app's package name plus
            // ".provider", never the raw file path. It must still end in the shared file's name.
            assertEquals("content", uri.getScheme());
            assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
            assertTrue(uri.getPath().endsWith("shared.jpg"));
            if (item != ShareItem.WHATSAPP) {
                // WhatsApp's target leaves the read grant to the platform's stream-to-clip migration.
                assertTrue(item.name(), (intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            }
        }
    }

    @Test
    public void appNotInstalledIsReportedAndNothingStarts() {
        // Nothing is installed in this test, so the Telegram target has no app. The result carries
        // NO_APP_FOUND with that exact message, and no intent is started.
        ShareResult result = ShareIntentFactory.instance.share(activity, path, MimeType.IMAGE, ShareItem.TELEGRAM);
        assertEquals(ShareStatus.NO_APP_FOUND, result.getStatus());
        assertEquals("No app found", result.getErrorMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fileOutsideTheProviderPathsIsAnError() {
        install(ShareItem.INSTAGRAM.getPackageName());
        // /proc lies outside the provider's paths. The factory reports ERROR in its result instead
        // of throwing, and starts nothing.
        ShareResult result = ShareIntentFactory.instance.share(activity, "/proc/outside.jpg", MimeType.IMAGE, ShareItem.INSTAGRAM);
        assertEquals(ShareStatus.ERROR, result.getStatus());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void saveOnlyReportsShared() {
        // SAVE counts as SHARED without starting any activity.
        ShareResult result = ShareIntentFactory.instance.share(activity, path, MimeType.IMAGE, ShareItem.SAVE);
        assertEquals(ShareStatus.SHARED, result.getStatus());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
