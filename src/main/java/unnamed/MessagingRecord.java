/*
 * A Parcelable record of messaging metadata: sender, recipient, collapse key, message type,
 * package name, ttl and an SDK version string. It is written as numbered fields 1 to 7. The
 * five-argument constructor fixes the SDK version to a constant and leaves ttl at its default 0.
 * The seven-argument constructor sets every field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessagingRecord extends ParcelableBase {
    public static final Parcelable.Creator<MessagingRecord> CREATOR = new ParcelCreators(7);
    public final String from;
    public final String to;
    public final String collapseKey;
    public final String messageType;
    public final String packageName;
    public final String sdkVersion;
    /**
     * ttl is the only field that is not final, so it can be changed after construction.
     */
    public int ttl;

    public MessagingRecord(String from, String to, String collapseKey, String messageType, String packageName) {
        this.from = from;
        this.to = to;
        this.collapseKey = collapseKey;
        this.messageType = messageType;
        this.packageName = packageName;
        this.sdkVersion = "fcm-25.1.2";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header returned by beginObject must be passed to finishObject, and every field write
        // has to sit between those two calls.
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.from);
        ParcelWriter.writeString(parcel, 2, this.to);
        ParcelWriter.writeString(parcel, 3, this.collapseKey);
        ParcelWriter.writeString(parcel, 4, this.messageType);
        ParcelWriter.writeString(parcel, 5, this.packageName);
        int ttl = this.ttl;
        // Unlike the string fields, ttl has its field header written explicitly for number 6,
        // followed by the raw int.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(ttl);
        ParcelWriter.writeString(parcel, 7, this.sdkVersion);
        ParcelWriter.finishObject(header, parcel);
    }

    public MessagingRecord(String from, String to, String collapseKey, String messageType, String packageName, int ttl, String sdkVersion) {
        this.from = from;
        this.to = to;
        this.collapseKey = collapseKey;
        this.messageType = messageType;
        this.packageName = packageName;
        this.ttl = ttl;
        this.sdkVersion = sdkVersion;
    }
}
