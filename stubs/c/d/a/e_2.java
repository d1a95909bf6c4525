/** Stand-in for AndroidX Browser's CustomTabsIntent (obfuscated name). */
package c.d.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** A custom-tab intent {@code a} with its start options {@code b}. */
public final class e_2 {
    public final Intent a;
    public final Bundle b;

    public e_2(Intent intent, Bundle startOptions) {
        a = intent;
        b = startOptions;
    }

    /** Opens {@code uri} with the intent (a browser shows it). */
    public void a(Context context, Uri uri) {
        a.setData(uri);
        context.startActivity(a, b);
    }
}
