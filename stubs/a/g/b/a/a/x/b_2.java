/** Stand-in for Google Mobile Ads' InitializationStatus (not served here). */
package a.g.b.a.a.x;

import java.util.Collections;
import java.util.Map;

/** The outcome of ads initialisation. */
public class b_2 {
    /** Status by mediation adapter; no adapters here. */
    public Map<String, Object> a() {
        return Collections.emptyMap();
    }
}
