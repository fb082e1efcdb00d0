package app.core.data;

/**
 * A row of entries: one shayari. favorite is 1 for a favourite.
 */
public class Entry {
    public int id;
    public int categoryId;
    public String text;
    public int favorite;
    public String categoryName;
}
