package unnamed;

import android.os.Parcel;

public abstract class BinderParcels {
    static {
        BinderParcels.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, BinderInterface binder) {
        if (binder == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(binder.asBinder());
        }
    }
}
