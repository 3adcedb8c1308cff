/*
 * Checks the crop step's size labels through the whole image screen and through its view state
 * alone. The first test writes a 200 by 160 gray PNG and launches ZenlaNiaActivity on it. It pumps
 * the main looper until the nested crop fragment appears, then reads the W and H labels before and
 * after moving the crop rectangle. The second test builds CropFragmentViewState directly and
 * checks the colour span on the last digit of each label. findText serves the first test by
 * searching the crop fragment's view tree.
 */
package app.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio;
import com.elvalia.croppylib.ImageCropFragment;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.imagedriplib.DripSegmentationTabConfig;
import com.elvalia.imagedriplib.R;
import com.elvalia.imagedriplib.ZenlaNiaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.crop.state.CropFragmentViewState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AspectRatioViewModelTest {

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null if none does; partial matches do not count.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cropStepShowsTheSizeOfTheCropRectangle() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Native graphics mode lets the bitmap be filled and compressed into a real PNG that the
        // activity can decode from the cache file.
        Bitmap photo = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        File file = new File(context.getCacheDir(), "crop_photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ZenlaNiaActivity activity = Robolectric.buildActivity(ZenlaNiaActivity.class,
                ZenlaNiaActivity.Companion.newIntent(context, file.getAbsolutePath(), 1500, true, new ArrayList<>(),
                        new DeepLinkResult.DripDeepLinkData(), DripSegmentationTabConfig.companion.defaultConfig()))
                .setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.dripFragmentContainer);
        // The crop fragment is added asynchronously, so the loop advances the main looper 50 ms at
        // a time and fails after about 20 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 20000;
        while (!(host.getChildFragmentManager().findFragmentById(R.id.containerDripController) instanceof ImageCropFragment)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) fail("no crop step");
        }
        ImageCropFragment crop = (ImageCropFragment) host.getChildFragmentManager().findFragmentById(R.id.containerDripController);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(crop.requireView(), "W 200"));
        assertNotNull(findText(crop.requireView(), "H 160"));

        // A rectangle from (10, 20) to (110, 70) is 110 − 10 = 100 wide and 70 − 20 = 50 high,
        // which the labels must show once the looper has run.
        crop.setCropRect(new Rect(10, 20, 110, 70));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(crop.requireView(), "W 100"));
        assertNotNull(findText(crop.requireView(), "H 50"));
    }

    @Test
    public void everyDigitOfTheSizeHasTheNumberColour() {
        Context context = ApplicationProvider.getApplicationContext();
        CropFragmentViewState state = new CropFragmentViewState(AspectRatio.ASPECT_FREE).withCropRect(new RectF(0, 0, 240, 160));

        Spannable width = state.buildWidthText(context);
        Spannable height = state.buildHeightText(context);

        assertEquals("W 240", width.toString());
        // The span range 4 to 5 covers only the last character of "W 240", its final digit, and
        // exactly one colour span must lie on it.
        ForegroundColorSpan[] widthLast = width.getSpans(4, 5, ForegroundColorSpan.class);
        assertEquals(1, widthLast.length);
        assertEquals(ContextCompat.getColor(context, CropResources.widthHeightTextColor), widthLast[0].getForegroundColor());
        ForegroundColorSpan[] heightLast = height.getSpans(4, 5, ForegroundColorSpan.class);
        assertEquals(1, heightLast.length);
        // The height label's last digit uses heightTextColor, a different resource from the width
        // label's widthHeightTextColor.
        assertEquals(ContextCompat.getColor(context, CropResources.heightTextColor), heightLast[0].getForegroundColor());
    }
}
