/** Stand-in for Play Services' OnCompleteListener (not served here). */
package com.google.android.gms.tasks;

/** Told when a task has completed. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
