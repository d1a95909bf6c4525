/** Stand-in for AndroidX Lifecycle's MethodCallsLogger (not served here). */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Records, per observer method name, which calls an adapter has made for one event. */
public class MethodCallsLogger {
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}
