/*
 * Receives a loaded native ad for the second slot. It destroys the ad being replaced, stores the
 * new one in NativeAds.nativeAd2, inflates a fresh view from the application context, fills it
 * through NativeAds.populateAdView and sets loadResult2 to "true".
 */
package ads;

import android.util.Log;
import android.view.LayoutInflater;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.Application;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public final class NativeAdLoadedListenerB implements NativeAd.OnNativeAdLoadedListener {

    public static final NativeAdLoadedListenerB INSTANCE = new NativeAdLoadedListenerB();

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("NativeAds", "LoadAdNative_2()... Loaded...");
        NativeAd previousAd = NativeAds.nativeAd2;
        // The old ad is destroyed before its field is overwritten, because no reference to it
        // remains afterwards.
        if (previousAd != null) {
            previousAd.destroy();
        }
        NativeAds.nativeAd2 = nativeAd;
        NativeAds.adView2 = (NativeAdView) LayoutInflater.from(Application.getInstance()).inflate(R.layout.nativ_content_layout, null);
        NativeAds.populateAdView(nativeAd, NativeAds.adView2);
        NativeAds.loadResult2 = "true";
    }
}
