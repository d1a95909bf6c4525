/** Stand-in for Google Mobile Ads' internal ad size parcel (not served here). */
package a.g.b.a.g.a;

/** The size of an app open ad; {@code m()} gives it. */
public class bq {
    public static bq m() {
        return new bq();
    }
}
