/*
 * Checks that FilterPreviewLoader turns a failed preview download into a result rather than an
 * error. The loader is built from a default file-box cache and a PreviewFileCache. A remote
 * GrayScaleFilterModel points at a preview URL that cannot be fetched, and createPreview is
 * awaited for up to ten seconds. The result must keep the filter id and carry Uri.EMPTY as its
 * bitmap.
 */
package app.filter.preview2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.elvalia.filterdatalib.zalvevex.model.AvailableType;
import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterTypeContainer;
import com.elvalia.filterdatalib.zalvevex.model.GrayScaleFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.Origin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.cache.file.CacheConfig;
import app.cache.file.FileBoxCacheFactory;
import app.filter.cache.PreviewFileCache;
import app.filter.event.FilteredBitmapData;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class FilterPreviewLoaderTest {

    @Test
    public void aPreviewThatFailsToDownloadGivesAnEmptyPreview() {
        // Starts the local server and calls clear on it before the loader is built.
        LocalServer.start().clear();
        Context context = ApplicationProvider.getApplicationContext();
        FilterPreviewLoader loader = new FilterPreviewLoader(
                FileBoxCacheFactory.create(context, CacheConfig.Companion.createDefault()), new PreviewFileCache(context));
        GrayScaleFilterModel model = new GrayScaleFilterModel("gone", "GrayScaleFilterModel", "Gone",
                FilterMetaDataModel.Companion.empty(), null, FilterTypeContainer.FILTER,
                "https://cdn.example/imagefilterdata/missing.png", AvailableType.FREE, null, null, Origin.REMOTE);

        // The timeout makes a preview that never arrives fail with a TimeoutException from
        // blockingGet instead of hanging the test.
        FilteredBitmapData preview = loader.createPreview(null, model).timeout(10, TimeUnit.SECONDS).blockingGet();

        assertEquals("gone", preview.getFilterId());
        assertEquals(Uri.EMPTY, preview.getFilteredBitmapUri());
    }
}
