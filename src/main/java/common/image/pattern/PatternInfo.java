package common.image.pattern;

/**
 * One online pattern: its preview image, its zip, its name and the urls of the icons it holds.
 */
public class PatternInfo {
    public String imageUrl;
    public String zipUrl;
    public String name;
    public String[] urls;

    public PatternInfo(String imageUrl, String zipUrl, String name, String[] urls) {
        this.imageUrl = imageUrl;
        this.zipUrl = zipUrl;
        this.name = name;
        this.urls = urls;
    }
}
