/** Stand-in for Google Mobile Ads' internal request converter (not served here). */
package a.g.b.a.g.a;

import android.content.Context;

/** Turns a request into what an ad manager loads; a blank ad needs it unchanged. */
public class aq {
    public static final aq a_5 = new aq();

    public ot a(Context context, ot request) {
        return request;
    }
}
