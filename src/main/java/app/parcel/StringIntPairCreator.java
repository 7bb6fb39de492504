/*
 * Rebuilds a StringIntPair from a Parcel. It reads the header to get the end position, then loops
 * over tagged fields, sending each to a reader by field id and skipping ids it does not know. It
 * then calls checkEnd with that end position. A field absent from the parcel keeps its default: a
 * null label or a count of 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntPairCreator implements Parcelable.Creator<StringIntPair> {
    @Override
    public StringIntPair createFromParcel(Parcel in) {
        int length = safeparcel.SafeParcelReader.readHeader(in);
        String label = null;
        int count = 0;
        while (in.dataPosition() < length) {
            int key = in.readInt();
            // Casting to char keeps the key's low 16 bits, which are matched as the field id,
            // while the full key is passed on to the reader.
            switch ((char) key) {
                case 1:
                    label = safeparcel.SafeParcelReader.readString(in, key);
                    break;
                case 2:
                    count = safeparcel.SafeParcelReader.readInt(in, key);
                    break;
                default:
                    // Skipping unknown ids lets parcels carrying extra fields still be read.
                    safeparcel.SafeParcelReader.skipField(in, key);
                    break;
            }
        }
        safeparcel.SafeParcelReader.checkEnd(in, length);
        return new StringIntPair(label, count);
    }

    @Override
    public StringIntPair[] newArray(int size) {
        return new StringIntPair[size];
    }
}
