// Stand-in for the absent double-exposure editor (com.elvalia.double_exposure): takes the extras MainActivity
// passes (selectedImagePath, isSession, MAX_SIZE), shows the photo and the project's double-exposure pickers
// (app/exposure/picker: categories and masks from the "masks" remote-config value, colours) in one row each under
// the photo, marks the choices, and saves to the share screen. Like the editor, it sets the remote-config default
// of "masks" (its catalogue in assets) before loading.
package com.elvalia.double_exposure;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.editorstandin.StandInEditorActivity;
import com.elvalia.pipcamera.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.exposure.picker.CategoryAdapter;
import app.exposure.picker.ColorAdapter;
import app.exposure.picker.MaskAdapter;
import app.exposure.picker.MaskSource;

public class ExposureActivity extends StandInEditorActivity {

    public static final String MASKS_ASSET = "exposure_masks.json";
    public static final int PANEL_COLOR = 0xFF202020;

    public RecyclerView categoryRecyclerView;
    public RecyclerView maskRecyclerView;
    public RecyclerView colorRecyclerView;
    public CategoryAdapter categoryAdapter;
    public MaskAdapter maskAdapter;
    public ColorAdapter colorAdapter;
    public final List<Category> categories = new ArrayList<>();
    public String selectedCategoryId;
    public String selectedMaskUrl;
    public int selectedColor = ColorAdapter.colorPalette[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout lists = new LinearLayout(this);
        lists.setOrientation(LinearLayout.VERTICAL);
        // dark like the editor's panel: the pickers mark unselected categories in white and list white swatches
        lists.setBackgroundColor(PANEL_COLOR);
        partsContainer.addView(lists);
        categoryRecyclerView = addList(lists, ViewGroup.LayoutParams.WRAP_CONTENT, 48);
        maskRecyclerView = addList(lists, 64, 64);
        colorRecyclerView = addList(lists, 40, 40);

        colorAdapter = new ColorAdapter((color, position) -> selectedColor = color, selectedBackground());
        colorRecyclerView.setAdapter(colorAdapter);

        Map<String, Object> defaults = new HashMap<>();
        defaults.put("masks", readAsset(MASKS_ASSET));
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        new MaskSource(getApplicationContext()).loadMasks(this, new MaskSource.MaskLoadListener() {
            @Override
            public void onSuccess(String json) {
                showCategories(json);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * A one-row list as high as its items. The pickers inflate their items without a parent, so the items lose the
     * size their layouts declare (a colour swatch would get no width and the whole height below the photo); the
     * list gives them that size (width and height in dp, or WRAP_CONTENT) instead of its layout manager's
     * wrap-content default.
     */
    private RecyclerView addList(LinearLayout parent, int itemWidthDp, int itemHeightDp) {
        int itemWidth = itemWidthDp == ViewGroup.LayoutParams.WRAP_CONTENT ? itemWidthDp : dp(itemWidthDp);
        int itemHeight = dp(itemHeightDp);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(itemWidth, itemHeight);
            }
        });
        parent.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        return list;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private ColorDrawable selectedBackground() {
        return new ColorDrawable(ContextCompat.getColor(this, R.color.share_selected));
    }

    /** Shows the categories of the masks JSON and the masks of the first; JSON that can't be read shows none. */
    public void showCategories(String json) {
        categories.clear();
        try {
            Category[] parsed = new Gson().fromJson(json, Category[].class);
            if (parsed != null) {
                categories.addAll(Arrays.asList(parsed));
            }
        } catch (RuntimeException ignored) {
            // not a catalogue: no categories
        }
        if (categories.isEmpty()) {
            return;
        }
        categoryAdapter = new CategoryAdapter(categories, this::showMasks, ContextCompat.getColor(this, R.color.share_selected));
        categoryRecyclerView.setAdapter(categoryAdapter);
        showMasks(categories.get(0).getId());
    }

    public void showMasks(String categoryId) {
        selectedCategoryId = categoryId;
        for (Category category : categories) {
            if (category.getId() != null && category.getId().equals(categoryId)) {
                maskAdapter = new MaskAdapter(this, category.getMasks(), url -> selectedMaskUrl = url, selectedBackground(), 0);
                maskRecyclerView.setAdapter(maskAdapter);
                return;
            }
        }
    }

    private String readAsset(String name) {
        try (InputStream in = getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
