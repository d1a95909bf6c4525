/** Stand-in for Google Mobile Ads' internal native loader creator (not served here). */
package a.g.b.a.g.a;

import android.content.Context;

/** Creates the native loader builder {@link tr} for an ad unit id. */
public class uq {
    private final String adUnitId;

    public uq(ar factory, Context context, String adUnitId, r50 adapters) {
        this.adUnitId = adUnitId;
    }

    public tr d(Context context, boolean remote) {
        return new tr(adUnitId);
    }
}
