/** Stand-in for Google Mobile Ads' internal app open orientation (not served here). */
package a.g.b.a.g.a;

/** The orientation {@code a} an app open ad is requested for. */
public class hq {
    public final int a;

    public hq(int orientation) {
        a = orientation;
    }
}
