/** Stand-in for AndroidX Lifecycle's Lifecycle and its registry (obfuscated name). */
package c.q;

import java.util.ArrayList;
import java.util.List;

/** A lifecycle that keeps its observers and hands each event to them through their generated adapters. */
public class e_2 {

    /** Lifecycle events (the project handles ON_START only). */
    public enum a_2 { ON_START }

    private final i_2 owner;
    private final List<d_2> adapters = new ArrayList<>();
    /** Whether the owner is started: an observer added then gets ON_START at once. */
    boolean started;

    public e_2(i_2 owner) {
        this.owner = owner;
    }

    /** Adds an observer through its generated adapter, the class named after it plus "_LifecycleAdapter". */
    public void a(h_2 observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            d_2 generated = (d_2) adapter.getConstructor(type).newInstance(observer);
            adapters.add(generated);
            if (started) {
                generated.a(owner, a_2.ON_START, false, new n());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + type.getName(), e);
        }
    }

    /** Raises {@code event} to every observer. */
    void b(a_2 event) {
        for (d_2 adapter : adapters) {
            adapter.a(owner, event, false, new n());
        }
    }
}
