/** Stand-in for Google Mobile Ads' internal native-loaded listener wrapper (not served here). */
package a.g.b.a.g.a;

import a.g.b.a.a.b0.b_2;

/** Carries the listener {@code a} told of a loaded native ad. */
public class v80 {
    public final b_2.c_2 a;

    public v80(b_2.c_2 listener) {
        a = listener;
    }
}
