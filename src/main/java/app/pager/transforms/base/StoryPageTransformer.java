package app.pager.transforms.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns the story groups like the faces of a cube: each page rotates about its edge next to the
 * page it borders.
 */
public final class StoryPageTransformer implements ViewPager.PageTransformer {
    public static final float MAX_ROTATION = 90f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setRotationY(0f);
            page.setPivotX(page.getWidth() * 0.5f);
            return;
        }
        page.setPivotY(page.getHeight() * 0.5f);
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setRotationY(MAX_ROTATION * position);
    }
}
