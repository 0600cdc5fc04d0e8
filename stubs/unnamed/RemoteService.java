package unnamed;

import android.os.IInterface;

/** Stands in for the gms AIDL service interface that ServiceBinderProxy implements; no member is called through it. */
public interface RemoteService extends IInterface {
}
