/** Stand-in for Firebase's FirebaseInstanceId (not served here). */
package com.google.firebase.iid;

/** This app install's identity; {@code getInstance()} gives the shared one. */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }
}
