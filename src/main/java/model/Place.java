package model;

/**
 * One tile of the Near Places grid: the category name and its icon.
 */
public final class Place {
    public String name;
    public int iconRes;

    public Place(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
