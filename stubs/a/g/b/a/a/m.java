/** Stand-in for Google Mobile Ads' LoadAdError (not served here). */
package a.g.b.a.a;

/** Why an ad did not load. */
public class m extends a_2 {
    public m(String message) {
        super(message);
    }
}
