/*
 * Drives the three pickers of ExposureActivity, the category, mask and colour lists, by tapping
 * their rows. setUp writes a 64 by 64 JPEG to the cache and starts the activity on it, and at
 * fetches the holder bound at a position. Each tap is checked against the activity field it sets
 * and against how the tapped and first rows are marked afterwards.
 */
package app.exposure.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.elvalia.double_exposure.ExposureActivity;
import com.elvalia.pipcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExposurePickersTest {

    private ExposureActivity activity;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "exposure.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 64 by 64 image written as JPEG at quality 90 gives the activity a real file
            // to open from selectedImagePath.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(context, ExposureActivity.class)
                .putExtra("selectedImagePath", file.getAbsolutePath())
                .putExtra("MAX_SIZE", 500);
        activity = Robolectric.buildActivity(ExposureActivity.class, intent).setup().get();
        // Idling the main looper runs the work the activity posted during start-up before any test
        // reads its lists.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.ViewHolder at(RecyclerView list, int position) {
        // Returns null when no holder is bound at that position, in which case the itemView calls
        // below would throw.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void pickersListTheirItemsAndMarkTappedOnes() {
        int selected = ContextCompat.getColor(activity, R.color.share_selected);
        assertEquals(2, activity.categoryRecyclerView.getAdapter().getItemCount());
        assertEquals(2, activity.maskRecyclerView.getAdapter().getItemCount());
        assertEquals(ColorAdapter.colorPalette.length, activity.colorRecyclerView.getAdapter().getItemCount());

        // Tapping the second category selects id "city"; its label turns share_selected while the
        // first row's label turns white.
        at(activity.categoryRecyclerView, 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("city", activity.selectedCategoryId);
        assertEquals(selected, ((TextView) at(activity.categoryRecyclerView, 1).itemView.findViewById(ResIds.image_view_mask)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) at(activity.categoryRecyclerView, 0).itemView.findViewById(ResIds.image_view_mask)).getCurrentTextColor());

        at(activity.maskRecyclerView, 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mask list is read after the category change, so the second mask's URL belongs to the
        // city category; the selected mask row gets a background and the others have none.
        assertEquals("https://exposure.example/masks/city_2.png", activity.selectedMaskUrl);
        assertNotNull(at(activity.maskRecyclerView, 1).itemView.getBackground());
        assertNull(at(activity.maskRecyclerView, 0).itemView.getBackground());

        // No looper idle follows this tap, so the colour and its row background must be set during
        // performClick itself.
        at(activity.colorRecyclerView, 3).itemView.performClick();
        assertEquals(ColorAdapter.colorPalette[3], activity.selectedColor);
        assertNotNull(at(activity.colorRecyclerView, 3).itemView.getBackground());
        assertNull(at(activity.colorRecyclerView, 0).itemView.getBackground());
    }
}
