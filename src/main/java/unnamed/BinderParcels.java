/*
 * Writes an interface's underlying binder into a parcel as a strong binder, or writes a null
 * binder when the interface is null.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public abstract class BinderParcels {
    static {
        BinderParcels.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, IInterface binder) {
        if (binder == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(binder.asBinder());
        }
    }
}
