/** Stand-in for Google Mobile Ads' internal mediation adapter creator (not served here). */
package a.g.b.a.g.a;

/** Creates mediation adapters; none are used here. */
public class r50 {
}
