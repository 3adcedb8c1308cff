// Stand-in for the absent square editor (com.elvalia.instasquare.lib): takes the extras MainActivity passes
// (selectedImagePath, isSession, MAX_SIZE, selectedMode, is_sketch), shows the photo, hosts the magic editor
// for EditAction.MAGIC and saves to the share screen.
package com.elvalia.instasquare.lib;

import android.os.Bundle;

import com.elvalia.dialogslib.continueediting.EditAction;
import com.elvalia.editorstandin.StandInEditorActivity;
import com.elvalia.magiclib.ui.magic.MagicImageFragment;

import kotlin.Unit;

public class SquareActivity extends StandInEditorActivity {

    public boolean isSketch;
    public int selectedMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSketch = getIntent().getBooleanExtra("is_sketch", false);
        selectedMode = getIntent().getIntExtra("selectedMode", -1);
        if (savedInstanceState == null && selectedMode == EditAction.MAGIC.ordinal()) {
            showMagic();
        }
    }

    private void showMagic() {
        MagicImageFragment fragment = MagicImageFragment.Companion.newInstance(true);
        fragment.setBitmaps(bitmap, bitmap);
        fragment.setOnFilterResult(result -> {
            openShare(result.getBitmapSavedPath());
            return Unit.INSTANCE;
        });
        fragment.setOnBackPressed(() -> {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            return Unit.INSTANCE;
        });
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss();
    }
}
