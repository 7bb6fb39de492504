package model;

/**
 * A saved parking spot; the constructor takes the columns of the "location" table in order.
 */
public final class ParkingLocation {
    public String id;
    public String address;
    public String dateTime;
    public String title;

    public ParkingLocation(String id, String address, String dateTime, String title) {
        this.id = id;
        this.address = address;
        this.dateTime = dateTime;
        this.title = title;
    }
}
