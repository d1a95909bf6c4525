/*
 * Receives a loaded native ad for the first slot. It destroys the ad being replaced, stores the
 * new one in NativeAds.nativeAd1, inflates a fresh view from the application context, fills it
 * through NativeAds.populateAdView and sets loadResult1 to "true".
 */
package ads;

import android.util.Log;
import android.view.LayoutInflater;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.Application;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public static final NativeAdLoadedListener INSTANCE = new NativeAdLoadedListener();

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.w("NativeAds", "LoadAdNative_1()... Loaded...");
        NativeAd previousAd = NativeAds.nativeAd1;
        // The old ad is destroyed before its field is overwritten, because no reference to it
        // remains afterwards.
        if (previousAd != null) {
            previousAd.destroy();
        }
        NativeAds.nativeAd1 = nativeAd;
        NativeAds.adView1 = (NativeAdView) LayoutInflater.from(Application.getInstance()).inflate(R.layout.nativ_content_layout, null);
        NativeAds.populateAdView(nativeAd, NativeAds.adView1);
        NativeAds.loadResult1 = "true";
    }
}
