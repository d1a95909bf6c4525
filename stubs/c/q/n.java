/** Stand-in for AndroidX Lifecycle's MethodCallsLogger (obfuscated name). */
package c.q;

import java.util.HashMap;
import java.util.Map;

/** Records, per observer method name, which calls an adapter has made for one event. */
public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
