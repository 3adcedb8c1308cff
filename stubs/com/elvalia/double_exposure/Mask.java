// Stand-in for the absent double-exposure editor's data (com.elvalia.double_exposure): one mask of the "masks"
// remote-config JSON (Gson fields icon_url, url).
package com.elvalia.double_exposure;

public class Mask {

    public String icon_url;
    public String url;

    public String getIcon_url() {
        return icon_url;
    }

    public String getUrl() {
        return url;
    }
}
