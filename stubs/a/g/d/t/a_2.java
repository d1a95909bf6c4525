/** Stand-in for Firebase Cloud Messaging (not served here). */
package a.g.d.t;

import a.g.b.a.j.b0;
import a.g.b.a.j.g_2;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.regex.Pattern;

/** Messaging: {@code c} the shared instance, {@code b} the form of a topic name, {@code a} subscribes. */
public class a_2 {
    public static final Pattern b = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public static a_2 c;

    /** Messaging for this install's identity. */
    public a_2(FirebaseInstanceId id) {
    }

    /** Subscribes to a topic; the task returned has completed. */
    public g_2<Void> a(String topic) {
        if (!b.matcher(topic).matches()) throw new IllegalArgumentException("Topic " + topic + " does not match the topic pattern");
        return new b0<>();
    }
}
