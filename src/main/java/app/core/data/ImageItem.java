package app.core.data;

/**
 * An image of the gallery.
 */
public class ImageItem {
    public int id;
    public String imageUrl;
    public int downloads;
}
