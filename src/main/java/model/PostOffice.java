package model;

/**
 * One post office of a PIN code answer, with the request paths of its office, district and state.
 */
public final class PostOffice {
    public String officeName;
    public String pincode;
    public String districtName;
    public String stateName;
    public String officeType;
    public String deliveryStatus;
    public String divisionName;
    public String regionName;
    public String circleName;
    public String taluk;
    public String telephone;
    public String relatedSubOffice;
    public String relatedHeadOffice;
    public String officeSlug;
    public String districtSlug;
    public String stateSlug;
}
