/*
 * Fixed map from package name to bundled drawable id; the promotion repository uses it to skip
 * downloading those icons.
 */
package app.promo;

import app.drawable.DrawableResources;

import java.util.HashMap;

public final class PromotionCache {
    public static final PromotionCache instance = new PromotionCache();
    public static final HashMap<String, Integer> iconResIds;

    static {
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("com.elvalia.montagenscolagem", Integer.valueOf(DrawableResources.promo_icon_montagen));
        hashMap.put("com.elvalia.nocrop", Integer.valueOf(DrawableResources.promo_icon_no_crop));
        hashMap.put("com.elvalia.instasquare", Integer.valueOf(DrawableResources.promo_icon_instasquare));
        iconResIds = hashMap;
    }

    public final HashMap<String, Integer> getIconResIds() {
        // Returns the shared static map itself, so any change made through it is seen by every
        // caller.
        return iconResIds;
    }

}
