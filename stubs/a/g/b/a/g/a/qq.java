/** Stand-in for Google Mobile Ads' internal app open manager creator (not served here). */
package a.g.b.a.g.a;

import android.content.Context;

/** Creates the ad manager {@link xr} for an app open ad. */
public class qq {
    public qq(ar factory, Context context, bq size, String adUnitId, r50 adapters) {
    }

    public xr d(Context context, boolean remote) {
        return new xr();
    }
}
