/** Stand-in for AndroidX Lifecycle's GeneratedAdapter (obfuscated name). */
package c.q;

/** Adapter generated for an observer class: hands it an event. */
public interface d_2 {
    /** Delivers {@code event}; {@code onAny} selects the ON_ANY methods, {@code logger} may be null. */
    void a(i_2 owner, e_2.a_2 event, boolean onAny, n logger);
}
