/** Stand-in for AndroidX Lifecycle's Lifecycle and its registry (not served here). */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** A lifecycle that keeps its observers and hands each event to them through their generated adapters. */
public class Lifecycle {

    /** Lifecycle events (the project handles ON_START only). */
    public enum Event { ON_START }

    private final LifecycleOwner owner;
    private final List<GeneratedAdapter> adapters = new ArrayList<>();
    /** Whether the owner is started: an observer added then gets ON_START at once. */
    boolean started;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds an observer through its generated adapter, the class named after it plus "_LifecycleAdapter". */
    public void addObserver(LifecycleObserver observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            GeneratedAdapter generated = (GeneratedAdapter) adapter.getConstructor(type).newInstance(observer);
            adapters.add(generated);
            if (started) {
                generated.callMethods(owner, Event.ON_START, false, new MethodCallsLogger());
            }
        } catch (ReflectiveOperationException e) {
            // Throws here; AndroidX falls back to calling the OnLifecycleEvent methods by
            // reflection.
            throw new IllegalArgumentException("No lifecycle adapter for " + type.getName(), e);
        }
    }

    /** Raises {@code event} to every observer. */
    void handleLifecycleEvent(Event event) {
        for (GeneratedAdapter adapter : adapters) {
            adapter.callMethods(owner, event, false, new MethodCallsLogger());
        }
    }
}
