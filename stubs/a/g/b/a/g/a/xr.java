/** Stand-in for Google Mobile Ads' internal app open ad manager (not served here). */
package a.g.b.a.g.a;

import android.os.RemoteException;

/** Loads an app open ad: {@code m1} orientation, {@code M1} load listener, {@code c0} load. */
public class xr {
    private kk listener;

    /** A blank ad fits any orientation. */
    public void m1(hq orientation) throws RemoteException {
    }

    public void M1(kk listener) throws RemoteException {
        this.listener = listener;
    }

    public void c0(ot request) throws RemoteException {
        listener.a();
    }
}
