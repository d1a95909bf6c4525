/** Stand-in for Play Services' Task (not served here). */
package com.google.android.gms.tasks;

/** The result of an asynchronous operation. */
public abstract class Task<T> {
}
