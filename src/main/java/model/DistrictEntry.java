package model;

/**
 * A row of the PIN code lists: the label shown and the request path of the next screen.
 */
public final class DistrictEntry {
    public String name;
    public String slug;
}
