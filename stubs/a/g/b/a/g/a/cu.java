/** Stand-in for Google Mobile Ads' internal native loader settings (not served here). */
package a.g.b.a.g.a;

/** What a native loader is built from: ad unit id {@code a}, loaded listener {@code b}, ad listener {@code c}. */
public class cu {
    String a;
    v80 b;
    rp c;
}
