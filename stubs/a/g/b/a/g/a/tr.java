/** Stand-in for Google Mobile Ads' internal native loader builder (not served here). */
package a.g.b.a.g.a;

import android.os.RemoteException;

/** Builds a native loader for an ad unit id: {@code Z3} loaded listener, {@code c1} ad listener, {@code b} build. */
public class tr extends cu {
    public tr(String adUnitId) {
        a = adUnitId;
    }

    public void Z3(v80 listener) throws RemoteException {
        b = listener;
    }

    public void c1(rp listener) throws RemoteException {
        c = listener;
    }

    public bu b() throws RemoteException {
        return new bu(this);
    }
}
