package model;

/**
 * A phone contact as the contact list shows it.
 */
public class Contact {
    public String name;
    public String photoPath;
    public String number;
}
