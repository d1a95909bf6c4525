/** Stand-in for AndroidX Lifecycle's LifecycleOwner (not served here). */
package androidx.lifecycle;

/** The owner of a lifecycle, handed to observers with each event. */
public interface LifecycleOwner {
}
