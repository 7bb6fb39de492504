package model;

/**
 * A row of the ISD code table.
 */
public final class IsdEntry {
    public String code;
    public String name;
}
