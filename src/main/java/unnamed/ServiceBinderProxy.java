/*
 * Binder proxy for RemoteService that hands its binder, descriptor and transaction code unchanged
 * to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BaseBinderProxy implements RemoteService {
    public ServiceBinderProxy(IBinder binder, String descriptor, int transactionCode) {
        super(binder, descriptor, transactionCode);
    }
}
