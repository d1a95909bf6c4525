/** Stand-in for Google Mobile Ads' NativeAd (not served here). */
package a.g.b.a.a.b0;

/** A native ad: {@code a} destroys it, {@code b} is its star rating (none for a blank ad). */
public class b_2 {
    public void a() {
    }

    public Double b() {
        return null;
    }

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
