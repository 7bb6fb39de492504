/*
 * Holds an immutable label and count that travel through a Parcel in the safe-parcel field layout.
 * writeToParcel writes the label as field 1 and the count as field 2 inside a header, and
 * StringIntPairCreator reads them back by those ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

public final class StringIntPair extends AbstractSafeParcelable {
    public final String label;
    public final int count;

    public StringIntPair(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginHeader returns the start position that finishHeader needs to complete the header.
        // The ids 1 and 2 must match the creator's cases.
        int startPos = parcelwriter.SafeParcelWriter.beginHeader(out, 20293);
        parcelwriter.SafeParcelWriter.writeString(out, 1, label);
        parcelwriter.SafeParcelWriter.writeInt(out, 2, count);
        parcelwriter.SafeParcelWriter.finishHeader(out, startPos);
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<StringIntPair> CREATOR = new StringIntPairCreator();
}
