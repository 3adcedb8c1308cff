package app.promote.fullscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.resources4.LayoutIds;
import app.promote.ViewIds;

import com.elvalia.dialogslib.promotefeaturefull.PromotionItem;
import com.squareup.picasso.Picasso;

import h.o.c.h_2;

import java.util.List;

/**
 * Adapter for the promotion image list.
 */

public final class PromotionImagePagerAdapter extends d.e0.a.a {

    public final List<PromotionItem> promotionItems;

    public PromotionImagePagerAdapter(List<PromotionItem> promotionItems) {
        h_2.f(promotionItems, "promotionItems");
        this.promotionItems = promotionItems;
    }

    public int getCount() {
        // One page per promotion item, so an empty list gives no pages.
        return promotionItems.size();
    }

    public boolean isViewFromObject(View view, Object otherObject) {
        h_2.f(view, "view");
        h_2.f(otherObject, "otherObject");
        return h_2.a(view, otherObject);
    }

    /**
     * The inflated page view itself is the key returned here, so isViewFromObject matches on that
     * view and destroyItem removes it.
     */
    public Object instantiateItem(ViewGroup collection, int position) {
        h_2.f(collection, "collection");
        View view = LayoutInflater.from(collection.getContext()).inflate(LayoutIds.item_promotion_image, collection, false);
        View findViewById = view.findViewById(ViewIds.imageViewPromotion);
        Picasso.h().j(promotionItems.get(position).getImage()).f((ImageView) findViewById);
        // The page was inflated without attaching, so it must be added here exactly once before
        // returning.
        collection.addView(view);
        h_2.b(view, "view");
        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object view) {
        h_2.f(container, "container");
        h_2.f(view, "view");
        container.removeView((View) view);
    }
}
