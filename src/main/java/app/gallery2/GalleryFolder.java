/*
 * Plain data holder for a titled, dated group of gallery items, with lists of ids and positions
 * and an index.
 */
package app.gallery2;

import java.util.ArrayList;
import java.util.List;

public class GalleryFolder {
    public String title;
    public List<GalleryItem> items;
    public long date;
    public List<Long> ids = new ArrayList<Long>();
    public List<Integer> positions = new ArrayList<Integer>();

    public int index;
}
