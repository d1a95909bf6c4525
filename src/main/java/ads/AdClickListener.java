package ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

/**
 * Click on an ad area's fallback image: opens the configured link (Ad_SplashActivity.qurekaLink)
 * as a custom tab.
 */
public class AdClickListener implements View.OnClickListener {
    public final Activity activity;

    public AdClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // An empty custom tabs session makes the link open as a custom tab.
        Bundle bundle = new Bundle();
        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(bundle);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The link is read from Ad_SplashActivity.qurekaLink at click time, not when the listener
        // is built, so a value set later is still used.
        new CustomTabsIntent(intent, null).launchUrl(activity, Uri.parse(Ad_SplashActivity.qurekaLink));
    }
}
