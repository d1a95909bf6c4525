/** Stand-in for Google Mobile Ads' AdError (not served here). */
package a.g.b.a.a;

/** An ad error; {@code b} is its message. */
public class a_2 {
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
