/** Stand-in for Google Mobile Ads' internal client registry (not served here). */
package a.g.b.a.g.a;

/** The shared registry {@code f}; {@code b} is its client factory. */
public class cr {
    public static final cr f = new cr();

    public final ar b = new ar();
}
