/** Stand-in for Google Mobile Ads' internal ad request (not served here). */
package a.g.b.a.g.a;

/** An app open ad request; a blank ad needs no targeting. */
public class ot {
    public ot(nt builder) {
    }
}
