/*
 * Client side of a Binder interface. obtainRequestParcel starts a request stamped with the
 * descriptor, the caller then writes the arguments, and transact sends the request and returns the
 * reply parcel.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The request parcel is always recycled. The reply is recycled only when a RuntimeException
     * escapes, including one rethrown by readException, so on success the caller owns the reply
     * and must recycle it.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, response, 0);
            response.readException();
        } catch (RuntimeException e) {
            response.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return response;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }
}
