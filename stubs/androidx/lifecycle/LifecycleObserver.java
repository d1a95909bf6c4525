/** Stand-in for AndroidX Lifecycle's LifecycleObserver (not served here). */
package androidx.lifecycle;

/** Marks a lifecycle observer; its generated adapter ({@link GeneratedAdapter}) calls its {@link OnLifecycleEvent} methods. */
public interface LifecycleObserver {
}
