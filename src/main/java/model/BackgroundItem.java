package model;

/**
 * A background of the edit screen and the text colour that suits it.
 */
public class BackgroundItem {
    public String imageUrl;
    public String textColor;
}
