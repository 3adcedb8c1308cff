// Stand-in for the sticker gallery library's NavigationDrawerItem (absent): one sticker pack in
// the gallery's drawer list, with its name per language, its icon (bundled or from a url) and
// whether it is new.
package com.elvalia.sticker;

import java.util.Map;

public class NavigationDrawerItem {
    public final Map<String, String> names;
    public final int resId;
    public final String iconUrl;
    public final boolean isNew;

    public NavigationDrawerItem(Map<String, String> names, int resId, String iconUrl, boolean isNew) {
        this.names = names;
        this.resId = resId;
        this.iconUrl = iconUrl;
        this.isNew = isNew;
    }

    /** The name in the given language, else the English one. */
    public String getName(String language) {
        String name = language == null ? null : names.get(language);
        return name != null ? name : names.get("en");
    }
}
