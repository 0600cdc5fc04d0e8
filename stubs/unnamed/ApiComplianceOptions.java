package unnamed;

import android.os.Parcel;

/**
 * Stands in for gms ComplianceOptions, which ApiMetadata carries; its own fields are not used here,
 * so it is written as an empty SafeParcelable object.
 */
public class ApiComplianceOptions extends ParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObject(ParcelWriter.beginObject(20293, parcel), parcel);
    }
}
