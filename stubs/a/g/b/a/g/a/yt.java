/** Stand-in for Google Mobile Ads' internal media content (not served here). */
package a.g.b.a.g.a;

/** A native ad's media; a blank ad shows none, so it is not kept. */
public class yt {
    public yt(Object media) {
    }
}
