/** Stand-in for Google Mobile Ads' internal ad listener wrapper (not served here). */
package a.g.b.a.g.a;

import a.g.b.a.a.c_2;

/** Carries the ad listener {@code a} of a native load. */
public class rp {
    public final c_2 a;

    public rp(c_2 listener) {
        a = listener;
    }
}
