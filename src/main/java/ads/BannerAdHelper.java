/*
 * Places a banner in an activity whose layout has the ids qrekaAds, spaceBanner, tvBnum, bannerAds
 * and frm_lybnr. loadBanner first hides the ad container and sets the fallback image and spacer
 * from the splash flags, and wires the image to open Ad_SplashActivity.qurekaLink in a custom tab.
 * Only when the device is connected, ads are enabled and the tag is not listed does it build an
 * AdView, whose listener swaps the container in on load or restores the fallback on failure.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.browser.customtabs.CustomTabsIntent;

import app.ads.dialog.PreferenceStore;
import app.ads.dialog.StringListChecker;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import java.util.Objects;

public class BannerAdHelper {

    /**
     * Read once when the class first loads, so PreferenceStore must be constructed before this
     * class is first used; a later change to the stored id is not seen, and a missing key gives
     * null.
     */
    public static final String bannerAdId = (String) PreferenceStore.instance.prefs.getAll().
            get("PREF_ADMOB_BANNER_ID");

    /**
     * Any exception, including one from a view id missing in the layout, is caught and logged, so
     * the method ends quietly with only the steps before it applied.
     */
    public static void loadBanner(final Activity activity, String tagName) {
        try {
            final AppCompatImageView imageView = activity.findViewById(R.id.qrekaAds);
            final AppCompatTextView textView = activity.findViewById(R.id.spaceBanner);
            AppCompatTextView textView2 = activity.findViewById(R.id.tvBnum);
            textView2.setText(tagName);
            final LinearLayoutCompat linearLayout = activity.findViewById(R.id.bannerAds);
            FrameLayout linearLayout1 = activity.findViewById(R.id.frm_lybnr);
            // Start from the no-ad state: the container is hidden and the image and spacer follow
            // the flags until a load succeeds.
            linearLayout.setVisibility(View.GONE);
            setBannerVisibility(imageView);
            setSpaceVisibility(textView);

            // The outer frame shows if any of the three flags could put something on screen; for
            // example, with adEnabled false and qurekaFlag true the frame stays visible and shows
            // only the image.
            if (Ad_SplashActivity.qurekaFlag || Ad_SplashActivity.adEnabled || Ad_SplashActivity.adSpace) {
                linearLayout1.setVisibility(View.VISIBLE);
            } else {
                linearLayout1.setVisibility(View.GONE);
            }
            // A listed tag hides the frame even when a flag above shows it.
            if (StringListChecker.isListedKeyword(tagName)) {
                linearLayout1.setVisibility(View.GONE);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = Ad_SplashActivity.qurekaLink;
                    String action = "android.intent.action.VIEW";
                    Intent intent = new Intent(action);
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    // A fresh intent has no extras, so this branch always runs; the Custom Tabs
                    // protocol treats the presence of the session key, even with a null binder, as
                    // the mark of a custom tab intent.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    Objects.requireNonNull(builder);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    new CustomTabsIntent(intent, null).launchUrl(activity, Uri.parse(url));
                }
            });
            // Any one of the three reasons keeps the no-ad layout and skips the request, so a
            // listed tag wins even with ads enabled and a network.
            if (!isConnected(activity) || !Ad_SplashActivity.adEnabled || StringListChecker.isListedKeyword
                    (tagName)) {
                Log.e("adsBanner", "---22222--->");
                linearLayout.setVisibility(View.GONE);
                setBannerVisibility(imageView);
                setSpaceVisibility(textView);
                return;
            }
            Log.e("adsBanner", "---11111--->");
            final AdView adView = new AdView(activity);
            AdSize adSize = AdSize.BANNER;
            adView.setAdSize(adSize);
            adView.setAdUnitId(bannerAdId);
            // Sizing the fallback image to the banner's pixel height keeps the layout the same
            // height whichever one shows; the standard 50dp banner is 150 px at density 3.
            imageView.getLayoutParams().height = adSize.getHeightInPixels(activity);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    Log.e("adsBanner", "---onAdClicked--->");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    linearLayout.setVisibility(View.GONE);
                    BannerAdHelper.setBannerVisibility(imageView);
                    BannerAdHelper.setSpaceVisibility(textView);
                    Log.e("adsBanner", "------>" + error.b);
                }

                @Override
                public void onAdImpression() {
                    Log.e("adsBanner", "---onAdImpression--->");
                }

                @Override
                public void onAdLoaded() {
                    // On load the container appears and the image is hidden, while the spacer
                    // keeps whatever the flags gave it.
                    linearLayout.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    Log.e("adsBanner", "---onAdLoaded--->");
                }
            });
            // A new AdView is built on every call, and clearing the container first keeps only one
            // banner in it.
            linearLayout.removeAllViews();
            linearLayout.addView(adView);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("adsBanner", "---Exception--->" + e.getMessage());
        }
    }

    /**
     * Scans every network the ConnectivityManager reports and returns true at the first one in the
     * CONNECTED state; a network that is only connecting, a missing manager, a null array or any
     * exception gives false.
     */
    public static boolean isConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (NetworkInfo networkInfo : allNetworkInfo) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * qurekaFlag takes priority over adSpace: VISIBLE, then INVISIBLE (keeps space), else GONE.
     */
    public static void setBannerVisibility(View view) {
        if (Ad_SplashActivity.qurekaFlag) {
            view.setVisibility(View.VISIBLE);
        } else if (Ad_SplashActivity.adSpace) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The spacer shows only when adSpace is set.
     */
    public static void setSpaceVisibility(View view) {
        if (Ad_SplashActivity.adSpace) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
