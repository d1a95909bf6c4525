/** Stand-in for Google Mobile Ads' internal media content (not served here). */
package a.g.b.a.g.a;

/** A native ad's media {@code a}. */
public class yt {
    public final Object a;

    public yt(Object media) {
        a = media;
    }
}
