// Replaces libphonenumber's Phonenumber.PhoneNumber under its renamed name: i = country code, j = national number.
package w7;

public final class j_2 {
    public final int i;
    public final long j;

    public j_2(int countryCode, long nationalNumber) {
        this.i = countryCode;
        this.j = nationalNumber;
    }
}
