/** Stand-in for Google Mobile Ads' InitializationStatus (not served here). */
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

/** The outcome of ads initialisation. */
public class InitializationStatus {
    /** Status by mediation adapter; no adapters here. */
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
