package unnamed;

import android.os.Parcelable;

/** Stands in for gms AbstractSafeParcelable: a Parcelable written in the SafeParcelable layout. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
