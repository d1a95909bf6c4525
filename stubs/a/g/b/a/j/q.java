/** Stand-in for Play Services' completion listener entry (not served here). */
package a.g.b.a.j;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

/** A completion listener {@code b} and the executor {@code a} it runs on. */
public class q<T> {
    public final Executor a;
    public final OnCompleteListener<T> b;

    public q(Executor executor, OnCompleteListener<T> listener) {
        a = executor;
        b = listener;
    }
}
