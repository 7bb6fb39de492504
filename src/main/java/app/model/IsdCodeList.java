package app.model;

import java.util.List;

/**
 * The content of isdcodes.json: country dial codes such as "+33" for France.
 */
public final class IsdCodeList {
    public List<IsdCode> codes;

    public static final class IsdCode {
        public String dialCode;
        public String countryName;
    }
}
