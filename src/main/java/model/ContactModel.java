package model;

/**
 * The contact ContactsActivity fills; it is a Contact, so ContactAdapter reads the same fields.
 */
public final class ContactModel extends Contact {
}
