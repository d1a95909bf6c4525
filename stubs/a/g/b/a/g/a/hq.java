/** Stand-in for Google Mobile Ads' internal app open orientation (not served here). */
package a.g.b.a.g.a;

/** The orientation an app open ad is requested for; a blank ad fits any, so it is not kept. */
public class hq {
    public hq(int orientation) {
    }
}
