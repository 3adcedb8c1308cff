/*
 * Checks, under Robolectric, how DripCombineMapper.combine merges a first and a second
 * DripResponse into one DripDataWrapper. It checks the order of ids, the origin of each entry, the
 * isNew flag across two runs on one context, and premium locking with and without the
 * "set_items_free" preference. Small static helpers build one-category responses and read the ids
 * back out in list order.
 */
package com.elvalia.imagedriplib.view.drip.zalvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.elvalia.imagedriplib.view.drip.model.DripDataModel;
import com.elvalia.imagedriplib.view.drip.model.DripDataWrapper;
import com.elvalia.imagedriplib.view.main.model.Origin;
import com.elvalia.japperlib.data.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DripCombineMapperTest {

    /**
     * Each mapper gets the application context; the second test writes a preference through it
     * before combining.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * The id also names both image paths. Origin.NONE and the last flag false are given so that
     * the origin and new values asserted later come from the mapper.
     */
    private static DripItem drip(String id, boolean premium) {
        return new DripItem(id, id + ".png", id + ".png", premium, Origin.NONE, false);
    }

    /**
     * Puts the items in a single category with id 1 and the given premium flag, held in a
     * resizable ArrayList copy rather than the fixed-size view that Arrays.asList returns.
     */
    private static DripResponse response(boolean premiumCategory, DripItem... drips) {
        List<DripCategory> categories = new ArrayList<>();
        categories.add(new DripCategory(1, "Drips", premiumCategory, new ArrayList<>(Arrays.asList(drips)), null));
        return new DripResponse(1, categories);
    }

    /**
     * Keeps the merged list's order, so the equality checks test order as well as content.
     */
    private static List<String> ids(DripDataWrapper wrapper) {
        List<String> ids = new ArrayList<>();
        for (DripDataModel model : wrapper.getDripDataModelList()) {
            ids.add(model.getDrip().getDripId());
        }
        return ids;
    }

    @Test
    public void remoteDripsMergeAfterTheAssetOnesAndLaterNewOnesAreMarkedNew() {
        // Asset a,b and remote b,c give a,b,c: b appears once and keeps ASSET because it is in the
        // first response, while c is REMOTE and not new on this first run.
        DripDataWrapper first = new DripCombineMapper(context).combine(
                response(false, drip("a", false), drip("b", false)),
                response(false, drip("b", false), drip("c", false)), Status.SUCCESS);
        assertEquals(Arrays.asList("a", "b", "c"), ids(first));
        assertEquals(Origin.ASSET, first.getDripDataModelList().get(1).getOrigin());
        assertEquals(Origin.REMOTE, first.getDripDataModelList().get(2).getOrigin());
        assertFalse(first.getDripDataModelList().get(2).getDrip().isNew());

        // A new mapper on the same context: a, seen in the run above, is not new, while d is new.
        // The result therefore depends on the first combine having run earlier in this method.
        DripDataWrapper second = new DripCombineMapper(context).combine(
                response(false, drip("a", false)),
                response(false, drip("a", false), drip("d", false)), Status.SUCCESS);
        assertFalse(second.getDripDataModelList().get(0).getDrip().isNew());
        assertTrue(second.getDripDataModelList().get(1).getDrip().isNew());
    }

    @Test
    public void premiumCategoryLocksItsDripsUnlessItemsAreSetFree() {
        // With a null second response and Status.ERROR, only the first response is mapped, and the
        // premium category makes its non-premium item premium.
        DripDataWrapper locked = new DripCombineMapper(context).combine(
                response(true, drip("a", false)), null, Status.ERROR);
        assertTrue(locked.getDripDataModelList().get(0).getDrip().getPremium());

        // commit stores the value synchronously, so it is in place before the next combine.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("set_items_free", true).commit();
        // With items set free, even an item built as premium in a premium category comes out not
        // premium.
        DripDataWrapper free = new DripCombineMapper(context).combine(
                response(true, drip("a", true)), null, Status.ERROR);
        assertFalse(free.getDripDataModelList().get(0).getDrip().getPremium());
    }
}
