/** Stand-in for Play Services' TaskExecutors (not served here). */
package a.g.b.a.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** {@code a} runs work on the main looper. */
public final class i_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
