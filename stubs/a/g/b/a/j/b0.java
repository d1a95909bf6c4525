/** Stand-in for Play Services' task implementation (not served here). */
package a.g.b.a.j;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/** A task that has completed; {@link #p()} runs the completion listeners queued in {@code b}. */
public class b0<T> extends Task<T> {
    public final Queue<T> b = new Queue<>();

    /** Runs each queued listener on its executor, once. */
    public void p() {
        synchronized (b) {
            for (q<T> entry : b.list) entry.a.execute(() -> entry.b.onComplete(this));
            b.list.clear();
        }
    }

    /** Completion listeners waiting to run; {@code b} adds one. */
    public static class Queue<T> {
        final List<q<T>> list = new ArrayList<>();

        public synchronized void b(q<T> entry) {
            list.add(entry);
        }
    }
}
