// Stand-in for Play services' AbstractSafeParcelable: base of objects written as a header plus tagged fields.
package safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
