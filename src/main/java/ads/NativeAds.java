/*
 * Loads native ads into two static slots and shows them in an activity, switching between the
 * slots on each call. loadNativeAd1 and loadNativeAd2 each build an AdLoader for the ad unit ID
 * stored in preferences and start a request; slot 2's failure listener records "false" in
 * loadResult2. showNativeAd reads the current slot's result string and, when it is "true", puts
 * that slot's NativeAdView into the placeholder; it also reloads the other slot, so one slot is on
 * screen while the other refills. populateAdView binds a loaded NativeAd's assets into a
 * NativeAdView, and two helpers set the close view and spacer from the splash screen flags.
 */
package ads;

import a.g.b.a.g.a.aq;
import a.g.b.a.g.a.ar;
import a.g.b.a.g.a.bu;
import a.g.b.a.g.a.cr;
import a.g.b.a.g.a.cu;
import a.g.b.a.g.a.r50;
import a.g.b.a.g.a.rp;
import a.g.b.a.g.a.tr;
import a.g.b.a.g.a.u80;
import a.g.b.a.g.a.uq;
import a.g.b.a.g.a.v80;
import a.g.b.a.g.a.yt;

import android.app.Activity;
import android.app.Dialog;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.dialog.StringListChecker;
import app.ads.dialog.PreferenceStore;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.Application;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import java.util.Objects;

public class NativeAds {

    /**
     * Load state per slot: null means no result yet or a reload in progress, "true" lets
     * showNativeAd display the slot, and any other value makes showNativeAd start the load again.
     */
    public static String loadResult1, loadResult2;
    /**
     * Loaded ads per slot; showNativeAd destroys the other slot's ad before reloading it, and when
     * that entry is null the other slot is not reloaded there.
     */
    public static NativeAd nativeAd1, nativeAd2;
    /**
     * Views shown for each slot; an Android view can have only one parent, so showNativeAd
     * detaches a view from its previous container before adding it again.
     */
    public static NativeAdView adView1, adView2;

    /**
     * Picks the slot the next showNativeAd call uses: true shows slot 1, false shows slot 2, and
     * each connected, enabled call flips it.
     */
    public static boolean firstLoad = true;

    /**
     * Starts one load for slot 1 and returns at once; the ad or the failure arrives later through
     * NativeAdLoadedListener.INSTANCE and NativeAdLoadFailedListener.
     */
    public static void loadNativeAd1() {
        Log.w("NativeAds", "LoadAdNative_1()...");

        Application context = Application.getInstance();

        // The ad unit ID is looked up by key in the preferences map on every call, so a changed
        // stored value applies from the next load.
        String nativeId = (String) PreferenceStore.instance.prefs.getAll().get("PREF_ADMOB_NATIVE_ID");

        a.g.b.a.c.a_2.l(context, "context cannot be null");
        ar clientApi = cr.f.b;
        r50 adapterCreator = new r50();
        Objects.requireNonNull(clientApi);
        tr loaderBuilder = (tr) new uq(clientApi, context, nativeId, adapterCreator).d(context, false);

        try {
            // Each registration step catches RemoteException on its own and only logs it, so the
            // load still goes ahead after a failed registration, just without that listener.
            loaderBuilder.Z3(new v80(NativeAdLoadedListener.INSTANCE));
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.M3("Failed to add google native ad listener", e);
        }

        // Attach an AdListener to listen for callbacks that your adunit might get.
        try {
            loaderBuilder.c1(new rp(new NativeAdLoadFailedListener()));
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.M3("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            // If building throws RemoteException, a fallback AdLoader is made from a new bu
            // object, so loadAd below still has a loader to call.
            adLoader = new AdLoader(context, loaderBuilder.b(), aq.a_5);
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.B3("Failed to build AdLoader.", e);
            adLoader = new AdLoader(context, new bu(new cu()), aq.a_5);
        }
        AdRequest.Builder mOptions = new AdRequest.Builder();
        // Each call sends a new AdRequest with the builder's default options; no targeting is
        // added.
        adLoader.loadAd(new AdRequest(mOptions));
    }
    /**
     * Same steps as loadNativeAd1, but for slot 2, with NativeAdLoadedListenerB.INSTANCE and an
     * inline failure listener.
     */
    public static void loadNativeAd2() {
        Log.e("NativeAds", "LoadAdNative_2()...");

        Application context = Application.getInstance();

        String nativeId = (String) PreferenceStore.instance.prefs.getAll().get("PREF_ADMOB_NATIVE_ID");

        a.g.b.a.c.a_2.l(context, "context cannot be null");
        ar clientApi = cr.f.b;
        r50 adapterCreator = new r50();
        Objects.requireNonNull(clientApi);
        tr loaderBuilder = (tr) new uq(clientApi, context, nativeId, adapterCreator).d(context, false);

        try {
            loaderBuilder.Z3(new v80(NativeAdLoadedListenerB.INSTANCE));
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.M3("Failed to add google native ad listener", e);
        }

        // Attach an AdListener to listen for callbacks that your adunit might get.
        try {
            loaderBuilder.c1(new rp(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("NativeAds", "LoadAdNative_2()... Failed...");
                    // "false" is neither null nor "true", so the next slot 2 turn in showNativeAd
                    // takes the retry branch.
                    loadResult2 = "false";
                }
            }));
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.M3("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(context, loaderBuilder.b(), aq.a_5);
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.B3("Failed to build AdLoader.", e);
            adLoader = new AdLoader(context, new bu(new cu()), aq.a_5);
        }
        AdRequest.Builder mOptions = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(mOptions));
    }
    /**
     * Shows msgContent in tvNnum, decides whether the native panel is visible, then shows either
     * the current slot's ad or the fallback close view and spacer. Each call uses the slot chosen
     * by firstLoad and reloads the opposite slot, so two calls in a row show slot 1 and then slot
     * 2.
     */
    public static void showNativeAd(Activity context, Dialog dialog, String msgContent){
        AppCompatImageView adClose = context.findViewById(R.id.qrekaNtiv);
        FrameLayout adPlaceholder = context.findViewById(R.id.fl_adplaceholder);
        FrameLayout nativePanel = context.findViewById(R.id.frm_lyntv);
        AppCompatTextView tvNnum = context.findViewById(R.id.tvNnum);
        AppCompatTextView spaceNative = context.findViewById(R.id.spaceNative);

        tvNnum.setText(msgContent);

        // The panel is hidden only when all three splash flags are false; any one of them set
        // keeps it visible.
        if(!Ad_SplashActivity.qurekaFlag && !Ad_SplashActivity.adEnabled && !Ad_SplashActivity.adSpace){
            nativePanel.setVisibility(View.GONE);
        } else {
            nativePanel.setVisibility(View.VISIBLE);
        }

        // A listed message hides the panel even when a flag above shows it.
        if(StringListChecker.isListedKeyword(msgContent)){
            nativePanel.setVisibility(View.GONE);
        }

        // The placeholder starts hidden with the fallback views set up, so every path below that
        // does not display an ad leaves this state in place.
        adPlaceholder.setVisibility(View.GONE);
        setAdVisibility(adClose);
        setPlaceholderVisibility(spaceNative);

        adClose.setOnClickListener(new AdClickListener(context));

        // An ad is tried only when BannerAdHelper reports a connection, ads are enabled and the
        // message is not listed; otherwise the else branch keeps the fallback state.
        if(BannerAdHelper.isConnected(context) && Ad_SplashActivity.adEnabled && !StringListChecker.isListedKeyword(msgContent)){

            if(firstLoad) {
                Log.w("NativeAds", "NativeLoad_1()");

                // While slot 1 is shown, slot 2 is reloaded for the next call, but only if it
                // already held an ad; it counts as not loaded until the reload reports back.
                if (nativeAd2 != null) {
                    nativeAd2.destroy();
                    // Clearing the result right after destroy stops the old ad's "true" from being
                    // used before the new load answers.
                    loadResult2 = null;
                    Log.w("NativeAds", "NativeLoad_1()...... Load2");
                    loadNativeAd2();
                }

                // Removing adView1 from its previous container lets addView below accept it;
                // adding a view that still has a parent throws IllegalStateException.
                if (adView1 != null && adView1.getParent() != null) {
                    Log.w("NativeAds", "NativeLoad_1()...... remove adview1");
                    ((ViewGroup) adView1.getParent()).removeView(adView1);
                }

                if (Ad_SplashActivity.adEnabled) {
                    Log.w("NativeAds", "NativeLoad_1()...... isLoad_1 : " + loadResult1);
                    // null means slot 1 has not reported yet, so the fallback views stay and no
                    // new load is started, which leaves the pending request to finish.
                    if (loadResult1 == null) {
                        adPlaceholder.setVisibility(View.GONE);
                        setAdVisibility(adClose);
                        setPlaceholderVisibility(spaceNative);
                    } else if (loadResult1.matches("true")) {
                        adPlaceholder.setVisibility(View.VISIBLE);
                        adClose.setVisibility(View.GONE);
                        adPlaceholder.addView(adView1);
                    } else {
                        // The retry runs while the fallback is shown; its result can only be used
                        // on a later slot 1 turn, two calls from now.
                        loadNativeAd1();
                        adPlaceholder.setVisibility(View.GONE);
                        setAdVisibility(adClose);
                        setPlaceholderVisibility(spaceNative);
                    }
                }

                // Example: firstLoad true shows slot 1 and sets it to false; the next call shows
                // slot 2 and sets it back to true.
                firstLoad = false;

            } else {
                Log.e("NativeAds", "NativeLoad_2()");

                if (nativeAd1 != null) {
                    nativeAd1.destroy();
                    loadResult1 = null;
                    Log.e("NativeAds", "NativeLoad_2()...... Load1");
                    loadNativeAd1();
                }

                if (adView2 != null && adView2.getParent() != null) {
                    Log.e("NativeAds", "NativeLoad_2()...... remove adview2");
                    ((ViewGroup) adView2.getParent()).removeView(adView2);
                }

                if (Ad_SplashActivity.adEnabled) {
                    Log.e("NativeAds", "NativeLoad_2()...... isLoad_2 : " + loadResult2);
                    // Same three-way check as slot 1, read from loadResult2.
                    if (loadResult2 == null) {
                        adPlaceholder.setVisibility(View.GONE);
                        setAdVisibility(adClose);
                        setPlaceholderVisibility(spaceNative);
                    } else if (loadResult2.matches("true")) {
                        adPlaceholder.setVisibility(View.VISIBLE);
                        adClose.setVisibility(View.GONE);
                        adPlaceholder.addView(adView2);
                    } else {
                        // Slot 2 retries its load the same way as slot 1.
                        loadNativeAd2();
                        adPlaceholder.setVisibility(View.GONE);
                        setAdVisibility(adClose);
                        setPlaceholderVisibility(spaceNative);
                    }
                }

                // Sends the next call back to slot 1.
                firstLoad = true;
            }

        } else {
            // With no connection, ads off or a listed message, only the fallback close view and
            // spacer are shown.
            adPlaceholder.setVisibility(View.GONE);
            setAdVisibility(adClose);
            setPlaceholderVisibility(spaceNative);
        }
    }

    /**
     * Fills an inflated NativeAdView from a loaded NativeAd; the view must contain the ad_ asset
     * IDs looked up below, because each getter result is cast and used with no null check.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        // The asset views are registered with the NativeAdView first, so the getters below return
        // these same child views.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Some assets are guaranteed to be in every NativeAd.
        u80 ad = (u80) nativeAd;
        // Headline and media are set with no visibility check; a RemoteException gives null for
        // that asset instead of stopping the method.
        String headline;
        try {
            headline = ad.a_5.b();
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.B3("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        yt mediaContent;
        try {
            if (ad.a_5.x() != null) {
                mediaContent = new yt(ad.a_5.x());
            } else {
                mediaContent = null;
            }
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.B3("", e);
            mediaContent = null;
        }
        adView.getMediaView().setMediaContent(mediaContent);

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        String body;
        try {
            body = ad.a_5.f();
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.B3("", e);
            body = null;
        }
        // An optional asset that is null, or whose read threw RemoteException, makes its view
        // INVISIBLE, which keeps its layout space so the other assets stay in place.
        if (body == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            String bodyText;
            try {
                // The text is read a second time for display; if this second read throws, the view
                // stays visible with null text.
                bodyText = ad.a_5.f();
            } catch (RemoteException e) {
                a.g.b.a.c.a_2.B3("", e);
                bodyText = null;
            }
            ((TextView) adView.getBodyView()).setText(bodyText);
        }

        String callToAction;
        try {
            callToAction = ad.a_5.k();
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.B3("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            String callToActionText;
            try {
                callToActionText = ad.a_5.k();
            } catch (RemoteException e) {
                a.g.b.a.c.a_2.B3("", e);
                callToActionText = null;
            }
            ((TextView) adView.getCallToActionView()).setText(callToActionText);
        }

        // Unlike the text assets, a missing icon is set to GONE, so its space collapses.
        if (ad.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String price;
        try {
            price = ad.a_5.m();
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.B3("", e);
            price = null;
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            String priceText;
            try {
                priceText = ad.a_5.m();
            } catch (RemoteException e) {
                a.g.b.a.c.a_2.B3("", e);
                priceText = null;
            }
            ((TextView) adView.getPriceView()).setText(priceText);
        }

        String store;
        try {
            store = ad.a_5.i();
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.B3("", e);
            store = null;
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            String storeText;
            try {
                storeText = ad.a_5.i();
            } catch (RemoteException e) {
                a.g.b.a.c.a_2.B3("", e);
                storeText = null;
            }
            ((TextView) adView.getStoreView()).setText(storeText);
        }

        // The star rating comes from the public getStarRating, and its Double is converted with
        // floatValue for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        String advertiser;
        try {
            advertiser = ad.a_5.h();
        } catch (RemoteException e) {
            a.g.b.a.c.a_2.B3("", e);
            advertiser = null;
        }
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            // Here the visibility is set after the text, and a failed second read leaves the view
            // visible with null text.
            String advertiserText = null;
            try {
                advertiserText = ad.a_5.h();
            } catch (RemoteException e) {
                a.g.b.a.c.a_2.B3("", e);
            }
            ((TextView) adView.getAdvertiserView()).setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * qurekaFlag takes precedence over adSpace; with neither set, the view is removed from the
     * layout.
     */
    public static void setAdVisibility(View adPlaceholder){
        // Example: with qurekaFlag and adSpace both true the view is VISIBLE, because qurekaFlag
        // is checked first.
        if(Ad_SplashActivity.qurekaFlag) {
            adPlaceholder.setVisibility(View.VISIBLE);
        } else if(Ad_SplashActivity.adSpace){
            adPlaceholder.setVisibility(View.INVISIBLE);
        } else {
            adPlaceholder.setVisibility(View.GONE);
        }
    }

    /**
     * The spacer is shown only while adSpace is set, and is collapsed otherwise.
     */
    public static void setPlaceholderVisibility(View spacePlaceholder) {
        // Unlike setAdVisibility, this ignores qurekaFlag, so with only qurekaFlag set the spacer
        // is GONE while the close view is visible.
        if (Ad_SplashActivity.adSpace) {
            spacePlaceholder.setVisibility(View.VISIBLE);
        } else {
            spacePlaceholder.setVisibility(View.GONE);
        }
    }
}
