package app.core.data;

/**
 * A row of categories, with the number of its entries.
 */
public class Category {
    public int id;
    public String name;
    public String description;
    public String noOfEntries;
}
