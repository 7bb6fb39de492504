// Replaces libphonenumber's PhoneNumberUtil under its renamed name: c() = getInstance(), i(number, region) = parse.
package w7;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public final class e_2 {
    public static final e_2 instance = new e_2();
    public final PhoneNumberUtil util = PhoneNumberUtil.getInstance();

    public static e_2 c() {
        return instance;
    }

    public final j_2 i(String number, String region) throws d_2 {
        try {
            Phonenumber.PhoneNumber parsed = util.parse(number, region);
            return new j_2(parsed.getCountryCode(), parsed.getNationalNumber());
        } catch (NumberParseException e) {
            throw new d_2(e);
        }
    }
}
