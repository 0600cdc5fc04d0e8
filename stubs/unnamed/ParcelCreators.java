package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * gms Parcelable.Creator classes merged into one and picked by kind: kind 7 reads MessagingRecord,
 * kind 0 (API_METADATA) reads ApiMetadata. Both read the SafeParcelable layout ParcelWriter writes
 * (gms SafeParcelReader); fields with other ids are skipped.
 */
public final class ParcelCreators implements Parcelable.Creator {
    public static final ParcelCreators API_METADATA = new ParcelCreators(0);

    /** The int ApiMetadata.writeToParcel puts before its object. */
    private static final int API_METADATA_MARKER = -204102970;

    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 7) {
            return readMessagingRecord(parcel);
        }
        return readApiMetadata(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 7 ? new MessagingRecord[size] : new ApiMetadata[size];
    }

    private static MessagingRecord readMessagingRecord(Parcel parcel) {
        String from = null;
        String to = null;
        String collapseKey = null;
        String messageType = null;
        String packageName = null;
        int ttl = 0;
        String sdkVersion = null;
        int end = objectEnd(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1: from = readString(parcel, header); break;
                case 2: to = readString(parcel, header); break;
                case 3: collapseKey = readString(parcel, header); break;
                case 4: messageType = readString(parcel, header); break;
                case 5: packageName = readString(parcel, header); break;
                case 6: ttl = readInt(parcel, header); break;
                case 7: sdkVersion = readString(parcel, header); break;
                default: skip(parcel, header); break;
            }
        }
        checkEnd(parcel, end);
        return new MessagingRecord(from, to, collapseKey, messageType, packageName, ttl, sdkVersion);
    }

    private static ApiMetadata readApiMetadata(Parcel parcel) {
        int start = parcel.dataPosition();
        if (parcel.dataAvail() < 4 || parcel.readInt() != API_METADATA_MARKER) {
            // Written in skip mode: nothing of it is in the parcel.
            parcel.setDataPosition(start);
            return ApiMetadata.DEFAULT_INSTANCE;
        }
        ApiComplianceOptions complianceOptions = null;
        boolean enabled = false;
        int end = objectEnd(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                // The field's contents are skipped and a blank ApiComplianceOptions is made,
                // whereas gms reads the nested object with that type's creator.
                case 1:
                    skip(parcel, header);
                    complianceOptions = new ApiComplianceOptions();
                    break;
                case 2: enabled = readInt(parcel, header) != 0; break;
                default: skip(parcel, header); break;
            }
        }
        checkEnd(parcel, end);
        return new ApiMetadata(complianceOptions, enabled);
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    private static int objectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            // This throws BadParcelableException here and in checkEnd, where gms SafeParcelReader
            // throws its own ParseException.
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    private static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    private static void skip(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(position + size);
        return value;
    }

    private static int readInt(Parcel parcel, int header) {
        // The field size is read but never checked, whereas gms SafeParcelReader throws
        // ParseException unless the size is 4.
        size(parcel, header);
        return parcel.readInt();
    }
}
