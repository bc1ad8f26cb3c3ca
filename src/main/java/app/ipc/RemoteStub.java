/*
 * Server side of a Binder interface. The constructor registers this object under the descriptor,
 * and onTransact checks each incoming call before passing it to dispatchTransaction, which
 * subclasses override to handle their codes.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    /**
     * By default this returns false for every code, which reports the call as not handled.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel response, int flags) throws RemoteException {
        // Codes above the user call range are offered to the system handler first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // System transactions such as interface or dump queries are answered by Binder itself;
            // unhandled ones still reach dispatchTransaction.
            boolean usedLocalToken = super.onTransact(code, parcel, response, flags);
            if (usedLocalToken) {
                return true;
            }
        } else {
            // Calls in the user range must carry this interface's token; Parcel.enforceInterface
            // throws SecurityException on a mismatch.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, parcel, response);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
