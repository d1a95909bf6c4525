/** Stand-in for Play Services' OnCompleteListener (not served here). */
package a.g.b.a.j;

/** Told when a task has completed. */
public interface c_2<T> {
    void a(g_2<T> task);
}
