/** Stand-in for Play Services' TaskExecutors (not served here). */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** {@code MAIN_THREAD} runs work on the main looper. */
public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
}
