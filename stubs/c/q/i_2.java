/** Stand-in for AndroidX Lifecycle's LifecycleOwner (obfuscated name). */
package c.q;

/** The owner of a lifecycle, handed to observers with each event. */
public interface i_2 {
}
