/*
 * Builds a real FilterListViewModel over a FilterRepository and checks how it turns filter
 * metadata into slider values and how it treats preview results. model builds a free asset
 * SepiaToneFilterModel from an id and metadata. viewModel sets up the device configuration the
 * preview renderer needs before constructing the view model. The tests cover the starting bar
 * value, the case with no range, and a preview event for an id the list does not contain.
 */
package app.filter.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.elvalia.filterdatalib.zalvevex.model.AvailableType;
import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterProgressDirection;
import com.elvalia.filterdatalib.zalvevex.model.FilterTypeContainer;
import com.elvalia.filterdatalib.zalvevex.model.Origin;
import com.elvalia.filterdatalib.zalvevex.model.SepiaToneFilterModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.filter.event.FilteredBitmapData;
import app.filter.event.FilteredBitmapListEvent;
import app.filter.state2.FilterListViewState;
import app.lib.filter.FilterRepository;

@RunWith(RobolectricTestRunner.class)
public class FilterListViewModelTest {

    /**
     * Only the id and metadata vary; the id is passed twice and every other field is fixed.
     */
    private static SepiaToneFilterModel model(String id, FilterMetaDataModel meta) {
        return new SepiaToneFilterModel(id, "SepiaToneFilterModel", id, meta, null, FilterTypeContainer.FILTER, null,
                AvailableType.FREE, null, null, Origin.ASSET);
    }

    private static FilterListViewModel viewModel() {
        Context context = ApplicationProvider.getApplicationContext();
        // the preview renderer's GPUImage needs a device that reports OpenGL ES 2.0
        ConfigurationInfo configurationInfo = new ConfigurationInfo();
        configurationInfo.reqGlEsVersion = 0x20000;
        // Robolectric's ActivityManager shadow hands this configuration to code that asks for the
        // device's GL ES version.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(configurationInfo);
        return new FilterListViewModel(context, new FilterRepository(context));
    }

    @Test
    public void startValueIsTheBarPositionOfTheMetadataDefault() {
        FilterListViewModel viewModel = viewModel();

        // Taking the three numbers as minimum, default and maximum, the start is (1 − 0) / (1 − 0)
        // × 100 = 100 here and (0 + 0.5) / (0.5 + 0.5) × 100 = 50 for the bidirectional model;
        // getMinValue holds that start.
        FilterValue.Progress full = (FilterValue.Progress) viewModel.createFilterValue(
                model("a", new FilterMetaDataModel(0f, 1f, 1f, FilterProgressDirection.UNIDIRECTIONAL)));
        FilterValue.Progress middle = (FilterValue.Progress) viewModel.createFilterValue(
                model("b", new FilterMetaDataModel(-0.5f, 0f, 0.5f, FilterProgressDirection.BIDIRECTIONAL)));
        // With all three numbers zero there is no range, and the value is a Single instead of a
        // Progress.
        FilterValue fixed = viewModel.createFilterValue(
                model("c", new FilterMetaDataModel(0f, 0f, 0f, FilterProgressDirection.UNIDIRECTIONAL)));

        assertEquals(100f, full.getMinValue(), 0.001f);
        assertEquals(50f, middle.getMinValue(), 0.001f);
        assertTrue(fixed instanceof FilterValue.Single);
    }

    @Test
    public void previewOfAFilterThatIsNotInTheListIsDropped() {
        FilterListViewModel viewModel = viewModel();
        viewModel.updateFilterItems(Collections.singletonList(
                model("a", new FilterMetaDataModel(0f, 1f, 1f, FilterProgressDirection.UNIDIRECTIONAL))));
        // The state object is kept so identity can show later that nothing replaced it.
        FilterListViewState before = viewModel.getFilterListViewState();

        // The event names the id "missing", which is not among the items, so assertSame passes
        // only if the view model sets no new state.
        viewModel.applyPreviewResult(new FilteredBitmapListEvent(Collections.emptyList(),
                new FilteredBitmapData("missing", Uri.parse("file:///preview.jpg"))));

        assertSame(before, viewModel.getFilterListViewState());
    }
}
