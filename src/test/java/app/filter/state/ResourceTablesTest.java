/*
 * Resolves constants from DrawableIds and ViewIds against the app's resources and checks that each
 * names the entry it is called after. The placeholder drawable must also decode, since
 * decodeResource gives null for an id it cannot decode.
 */
package app.filter.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The decompiled id tables and the resource table that aapt builds agree name for name. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {
    @Test
    public void tableIdsNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("ic_brightness", res.getResourceEntryName(DrawableIds.ic_brightness));
        assertEquals("drawable", res.getResourceTypeName(DrawableIds.ic_brightness));
        assertNotNull(BitmapFactory.decodeResource(res, DrawableIds.placeholder_gray));
        assertEquals("imageViewFilter", res.getResourceEntryName(ViewIds.imageViewFilter));
        assertEquals("adjustListView", res.getResourceEntryName(ViewIds.adjustListView));
    }
}
