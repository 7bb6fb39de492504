// Replaces libphonenumber's NumberParseException under its renamed name; wraps the real one.
package w7;

import com.google.i18n.phonenumbers.NumberParseException;

public final class d_2 extends Exception {
    public d_2(NumberParseException cause) {
        super(cause.getMessage(), cause);
    }
}
