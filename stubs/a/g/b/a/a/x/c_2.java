/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served here). */
package a.g.b.a.a.x;

/** Told when ads initialisation has completed. */
public interface c_2 {
    void a(b_2 status);
}
