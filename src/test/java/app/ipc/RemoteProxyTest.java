/*
 * Runs a RemoteProxy against an in-process RemoteStub that echoes the request string with the
 * transaction code appended. It also checks that a proxy naming a different interface is refused.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    private final RemoteStub stub = new RemoteStub("app.Echo") {
        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
            // The no-exception header goes first, as Parcel replies expect, ahead of the result
            // string.
            reply.writeNoException();
            reply.writeString(data.readString() + code);
            return true;
        }
    };

    @Test
    public void callIsAnswered() throws Exception {
        RemoteProxy proxy = new RemoteProxy(stub.asBinder(), "app.Echo");
        Parcel request = proxy.obtainRequestParcel();
        request.writeString("echo");
        // With code 7 the stub replies "echo" + 7, which is "echo7".
        Parcel reply = proxy.transact(request, 7);
        assertEquals("echo7", reply.readString());
        // Returns the reply Parcel to its pool once it has been read.
        reply.recycle();
    }

    @Test
    public void wrongInterfaceTokenIsRefused() {
        RemoteProxy proxy = new RemoteProxy(stub, "app.Other");
        assertThrows(SecurityException.class, () -> proxy.transact(proxy.obtainRequestParcel(), 7));
    }
}
