/*
 * Holds two immutable strings that travel through a Parcel in the safe-parcel field layout.
 * writeToParcel writes firstValue as field 1 and secondValue as field 2 inside a header, and
 * StringPairCreator maps those ids back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

public final class StringPair extends AbstractSafeParcelable {
    public final String firstValue;
    public final String secondValue;

    public StringPair(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position from beginHeader is passed to finishHeader after both fields are written.
        // The ids 1 and 2 must stay in step with the creator.
        int startPos = parcelwriter.SafeParcelWriter.beginHeader(out, 20293);
        parcelwriter.SafeParcelWriter.writeString(out, 1, firstValue);
        parcelwriter.SafeParcelWriter.writeString(out, 2, secondValue);
        parcelwriter.SafeParcelWriter.finishHeader(out, startPos);
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();
}
