/*
 * A pager adapter that shows one image page per PromotionItem. Each page inflates
 * item_promotion_image, loads the item's image into imageViewPromotion with Picasso, and is added
 * to the container. The page view itself is the key object: isViewFromObject compares it by
 * equality and destroyItem removes it.
 */
package app.promote.fullscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.resources4.LayoutIds;
import app.promote.ViewIds;

import com.elvalia.dialogslib.promotefeaturefull.PromotionItem;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for the promotion image list.
 */

public final class PromotionImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final List<PromotionItem> promotionItems;

    public PromotionImagePagerAdapter(List<PromotionItem> promotionItems) {
        Intrinsics.checkNotNullParameter(promotionItems, "promotionItems");
        this.promotionItems = promotionItems;
    }

    public int getCount() {
        return promotionItems.size();
    }

    public boolean isViewFromObject(View view, Object otherObject) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(otherObject, "otherObject");
        return Intrinsics.areEqual(view, otherObject);
    }

    public Object instantiateItem(ViewGroup collection, int position) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        // attachToRoot is false because this adapter adds the page itself, with the addView call
        // below.
        View view = LayoutInflater.from(collection.getContext()).inflate(LayoutIds.item_promotion_image, collection, false);
        View findViewById = view.findViewById(ViewIds.imageViewPromotion);
        // Picasso loads the image asynchronously, so a page can appear before its image arrives.
        Picasso.get().load(promotionItems.get(position).getImage()).into((ImageView) findViewById);
        collection.addView(view);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    /**
     * The object received here is the view that instantiateItem returned, which is why the cast to
     * View holds.
     */
    public void destroyItem(ViewGroup container, int position, Object view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");
        container.removeView((View) view);
    }
}
