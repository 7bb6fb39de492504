package model;

/**
 * A city and its STD (area) code, as in the city assets.
 */
public final class CityEntry {
    public String name;
    public String code;
}
