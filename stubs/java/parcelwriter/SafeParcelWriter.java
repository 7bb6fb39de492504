// Stand-in for Play services' SafeParcelWriter: writes an object header and fields tagged with id and size.
package parcelwriter;

import android.os.Parcel;

public final class SafeParcelWriter {
    // Writes the id with a size placeholder and returns the position after it; finishHeader fills the size in.
    private static int begin(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    private static void finish(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static int beginHeader(Parcel out, int id) {
        return begin(out, id);
    }

    public static void finishHeader(Parcel out, int start) {
        finish(out, start);
    }

    // A null value writes nothing, so the reader leaves that field at its default.
    public static void writeString(Parcel out, int id, String value) {
        if (value == null) {
            return;
        }
        int start = begin(out, id);
        out.writeString(value);
        finish(out, start);
    }

    public static void writeInt(Parcel out, int id, int value) {
        out.writeInt((4 << 16) | id);
        out.writeInt(value);
    }
}
