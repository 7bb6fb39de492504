// Stand-in for Play services' SafeParcelReader: reads what parcelwriter.SafeParcelWriter wrote.
package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class SafeParcelReader {
    // A field key holds the id in its low 16 bits and the size in the high 16; 0xFFFF there means the size follows as an int.
    private static int readSize(Parcel in, int key) {
        return (key & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : key >>> 16;
    }

    // Reads the object header and returns the position where the object's fields end.
    public static int readHeader(Parcel in) {
        int key = in.readInt();
        int size = readSize(in, key);
        int start = in.dataPosition();
        if ((char) key != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(key));
        }
        int end = start + size;
        if (end < start || end > in.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static String readString(Parcel in, int key) {
        int size = readSize(in, key);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = in.readString();
        in.setDataPosition(start + size);
        return value;
    }

    public static int readInt(Parcel in, int key) {
        int size = readSize(in, key);
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return in.readInt();
    }

    public static void skipField(Parcel in, int key) {
        int size = readSize(in, key);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static void checkEnd(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
