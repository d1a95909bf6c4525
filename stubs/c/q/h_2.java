/** Stand-in for AndroidX Lifecycle's LifecycleObserver (obfuscated name). */
package c.q;

/** Marks a lifecycle observer; its generated adapter ({@link d_2}) calls its {@link q} methods. */
public interface h_2 {
}
