// Stand-in for the absent collage editor (com.elvalia.collagelib): takes the extras MainActivity passes
// (selected_image_path, selectedMode, is_scrap_book), shows the photo and saves it to the share screen.
package com.elvalia.collagelib;

import android.os.Bundle;

import com.elvalia.editorstandin.StandInEditorActivity;

public class CollageActivity extends StandInEditorActivity {

    public boolean isScrapBook;
    public int selectedMode;

    @Override
    protected String imagePathKey() {
        return "selected_image_path";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScrapBook = getIntent().getBooleanExtra("is_scrap_book", false);
        selectedMode = getIntent().getIntExtra("selectedMode", -1);
    }
}
