package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stands in for gms's internal base binder proxy (remote binder, interface descriptor, transaction code). */
public class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int transactionCode;

    public BaseBinderProxy(IBinder remote, String descriptor, int transactionCode) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.transactionCode = transactionCode;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
