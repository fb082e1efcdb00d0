package app.core.data;

/**
 * An in-app banner: its image and the link it opens.
 */
public class BannerItem {
    public String imageUrl;
    public String link;
}
