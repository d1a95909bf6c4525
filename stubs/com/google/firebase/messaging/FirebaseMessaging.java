/** Stand-in for Firebase Cloud Messaging (not served here): a plain push stand-in, written from its callers. */
package com.google.firebase.messaging;

import a.g.b.a.j.b0;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

/** Messaging: {@code c} the shared instance, {@code subscribeToTopic} subscribes. */
public class FirebaseMessaging {
    public static FirebaseMessaging c;

    /** Messaging for this install's identity. */
    public FirebaseMessaging(FirebaseInstanceId id) {
    }

    /** Subscribes to a topic; push is not delivered here, so the task returned has completed. */
    public Task<Void> subscribeToTopic(String topic) {
        return new b0<>();
    }
}
