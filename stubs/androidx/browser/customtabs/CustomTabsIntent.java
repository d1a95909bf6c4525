/** Stand-in for AndroidX Browser's CustomTabsIntent (not served here). */
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** A custom-tab intent with its start options. */
public final class CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public CustomTabsIntent(Intent intent, Bundle startOptions) {
        this.intent = intent;
        startAnimationBundle = startOptions;
    }

    /** Opens {@code uri} with the intent (a browser shows it). */
    public void launchUrl(Context context, Uri uri) {
        intent.setData(uri);
        context.startActivity(intent, startAnimationBundle);
    }

    /** Custom-tab builder; the caller puts the custom-tab extras on its intent itself and launches it with {@link CustomTabsIntent}. */
    public static final class Builder {
    }
}
