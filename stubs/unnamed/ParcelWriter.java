package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for gms SafeParcelWriter. Each field is a header int (id in the low 16 bits, size in
 * the high 16 bits, or 0xFFFF there and the size in a second int) followed by its data; an object
 * is field 20293 whose size is filled in when it is finished.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Starts a field whose size is not yet known; returns where its data starts. */
    public static int beginObject(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(id, parcel);
        parcel.writeString(value);
        finishObject(start, parcel);
    }

    /** A null value is left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObject(id, parcel);
        value.writeToParcel(parcel, flags);
        finishObject(start, parcel);
    }
}
