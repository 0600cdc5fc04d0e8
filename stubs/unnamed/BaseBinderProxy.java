package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stands in for gms's internal base binder proxy: the remote binder. */
public class BaseBinderProxy implements IInterface {
    public final IBinder remote;

    public BaseBinderProxy(IBinder remote, String descriptor, int transactionCode) {
        // The descriptor is ignored, whereas gms's proxy base writes it as each request's
        // interface token.
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
