// Stand-in for the absent collage editor (com.elvalia.collagelib): takes the extras MainActivity passes
// (selected_image_path, selectedMode, is_scrap_book), shows the photo and saves it to the share screen. Its
// patterns button opens the project's pattern screens (com.elvalia.pattern) over it, as the editor's did.
package com.elvalia.collagelib;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.elvalia.editorstandin.StandInEditorActivity;
import com.elvalia.pattern.PatternOnlineFragment;
import com.elvalia.pipcamera.R;

import java.util.ArrayList;

public class CollageActivity extends StandInEditorActivity {

    public boolean isScrapBook;
    public int selectedMode;
    /** Icon paths of the patterns downloaded through the pattern screens. */
    public final ArrayList<String> patternIcons = new ArrayList<>();

    public final PatternOnlineFragment.PatternListener patternListener = new PatternOnlineFragment.PatternListener() {
        @Override
        public void onAdded(String url) {
            patternIcons.add(url);
        }

        @Override
        public void onRemoved(String url) {
            patternIcons.removeIf(icon -> icon.startsWith(url + "/"));
        }
    };

    @Override
    protected String imagePathKey() {
        return "selected_image_path";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScrapBook = getIntent().getBooleanExtra("is_scrap_book", false);
        selectedMode = getIntent().getIntExtra("selectedMode", -1);
        FrameLayout patternContainer = new FrameLayout(this);
        patternContainer.setId(R.id.pattern_fragment_container);
        addContentView(patternContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button patternButton = new Button(this);
        patternButton.setId(R.id.button_collage_pattern_download);
        patternButton.setText(R.string.collage_patterns);
        patternButton.setOnClickListener(v -> showPatterns());
        partsContainer.addView(patternButton);
        PatternOnlineFragment restored = (PatternOnlineFragment) getSupportFragmentManager().findFragmentByTag("PatternOnlineFragment");
        if (restored != null) {
            restored.setListener(patternListener);
        }
    }

    public void showPatterns() {
        PatternOnlineFragment fragment = new PatternOnlineFragment();
        fragment.setListener(patternListener);
        getSupportFragmentManager().beginTransaction().add(R.id.pattern_fragment_container, fragment, "PatternOnlineFragment")
                .addToBackStack("PatternOnlineFragment").commit();
    }
}
