/** Stand-in for Google Mobile Ads' internal client factory (not served here). */
package a.g.b.a.g.a;

/** Creates ad clients; here the loaders build blank ads themselves. */
public class ar {
}
