/*
 * Rebuilds a StringPair from a Parcel. It reads the header for the end position, walks the tagged
 * fields until that position, stores ids 1 and 2 and skips the rest. It then passes the end
 * position to checkEnd. Either string stays null if its field is absent.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator<StringPair> {
    @Override
    public StringPair createFromParcel(Parcel in) {
        int length = safeparcel.SafeParcelReader.readHeader(in);
        String firstValue = null;
        String secondValue = null;
        while (in.dataPosition() < length) {
            int key = in.readInt();
            // Casting to char keeps the low 16 bits of the key as the field id, while the reader
            // still receives the whole key.
            switch ((char) key) {
                case 1:
                    firstValue = safeparcel.SafeParcelReader.readString(in, key);
                    break;
                case 2:
                    secondValue = safeparcel.SafeParcelReader.readString(in, key);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels with extra fields
                    // still decode.
                    safeparcel.SafeParcelReader.skipField(in, key);
                    break;
            }
        }
        safeparcel.SafeParcelReader.checkEnd(in, length);
        return new StringPair(firstValue, secondValue);
    }

    @Override
    public StringPair[] newArray(int size) {
        return new StringPair[size];
    }
}
