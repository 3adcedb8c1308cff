/*
 * Supplies a two-page ViewPager with views that already exist in the container rather than
 * inflating new ones; pages are found by id lookup and are never added to or removed from the
 * container here.
 */
package app.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.drawable.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class StoryPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // Each page is the view itself, so identity comparison matches a page to its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int i2, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int i2) {
        View view;
        Intrinsics.checkNotNullParameter(collection, "collection");
        // Position 0 maps to the cover image and 1 to the native ad layout; the lookup must find a
        // view, or the check below throws.
        if (i2 == 0) {
            view = collection.findViewById(ViewIds.imageViewCover);
        } else if (i2 != 1) {
            view = collection.findViewById(0);
        } else {
            view = collection.findViewById(ViewIds.layoutNativeAd);
        }
        Intrinsics.checkNotNullExpressionValue(view, "collection.findViewById(resId)");
        return view;
    }
}
