/** Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here). */
package a.g.b.a.a;

/** Events of a full-screen ad: {@code a} dismissed, {@code b} failed to show, {@code c} shown. */
public abstract class l {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
