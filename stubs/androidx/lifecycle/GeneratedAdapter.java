/** Stand-in for AndroidX Lifecycle's GeneratedAdapter (not served here). */
package androidx.lifecycle;

/** Adapter generated for an observer class: hands it an event. */
public interface GeneratedAdapter {
    /** Delivers {@code event}; {@code onAny} selects the ON_ANY methods, {@code logger} may be null. */
    void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
