/** Stand-in for Google Mobile Ads' AdRequest (not served here). */
package a.g.b.a.a;

/** An ad request, built from {@link a_2}; a blank ad needs no targeting. */
public class f_2 {
    public f_2(a_2 builder) {
    }

    /** Builds a request. */
    public static class a_2 {
    }
}
