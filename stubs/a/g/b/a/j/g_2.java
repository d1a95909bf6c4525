/** Stand-in for Play Services' Task (not served here). */
package a.g.b.a.j;

/** The result of an asynchronous operation. */
public abstract class g_2<T> {
}
