/** Stand-in for Google Mobile Ads' AdListener (not served here). */
package a.g.b.a.a;

/** Events of a banner or native load: {@code B} clicked, {@code c} failed, {@code d} impression, {@code f} loaded. */
public abstract class c_2 {
    public void B() {
    }

    public void c(m error) {
    }

    public void d() {
    }

    public void f() {
    }
}
