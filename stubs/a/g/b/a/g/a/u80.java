/** Stand-in for Google Mobile Ads' internal native ad (not served here): a blank ad. */
package a.g.b.a.g.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad whose assets {@code a_5} and icon {@code c} are all empty. */
public class u80 extends NativeAd {
    public final Assets a_5 = new Assets();
    public final Image c = null;

    /** Texts and media of the ad: headline {@code b}, body {@code f}, action {@code k}, price {@code m},
     *  store {@code i}, advertiser {@code h}, media {@code x}; none in a blank ad. */
    public static class Assets {
        public String b() throws RemoteException { return null; }
        public String f() throws RemoteException { return null; }
        public String k() throws RemoteException { return null; }
        public String m() throws RemoteException { return null; }
        public String i() throws RemoteException { return null; }
        public String h() throws RemoteException { return null; }
        public Object x() throws RemoteException { return null; }
    }

    /** An image asset with drawable {@code b}. */
    public static class Image {
        public Drawable b;
    }
}
