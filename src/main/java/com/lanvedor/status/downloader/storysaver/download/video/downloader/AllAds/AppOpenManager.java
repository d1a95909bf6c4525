/*
 * Keeps one app open ad cached and shows it when the whole app process returns to the foreground.
 * The constructor registers the instance for per-activity callbacks, which track the activity the
 * ad is shown over, and as a process lifecycle observer, whose start event reaches
 * onMoveToForeground. That handler either shows a cached ad that is still fresh or calls fetchAd,
 * whose load callback stores the ad and its load time. isLoadingAd and the static isShowingAd keep
 * requests and displays from overlapping.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import a.g.b.a.g.a.aq;
import a.g.b.a.g.a.ar;
import a.g.b.a.g.a.bq;
import a.g.b.a.g.a.cr;
import a.g.b.a.g.a.hq;
import a.g.b.a.g.a.kk;
import a.g.b.a.g.a.nt;
import a.g.b.a.g.a.ot;
import a.g.b.a.g.a.qq;
import a.g.b.a.g.a.r50;
import a.g.b.a.g.a.xr;
import ads.AppOpenCallbackB;
import app.ads.dialog.PreferenceStore;
import app.ads.dialog.StringListChecker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


    public interface AdDisplayCallback {

    }

    /**
     * Epoch milliseconds of the last successful load, set in onAdLoaded. The initial 0 never
     * counts, because isAdAvailable also needs a non-null ad.
     */
    public long loadTime = 0;


    /**
     * Last loaded ad. This class never clears it, so whether it may be shown depends only on its
     * age.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * True from the start of fetchAd until the load callback fires or a failure path resets it.
     * While it is true, further fetchAd calls return at once.
     */
    public boolean isLoadingAd = false;
    /**
     * Static, so it is shared by every instance. This class only ever sets it to true, and while
     * it stays true, onMoveToForeground shows nothing.
     */
    public static boolean isShowingAd = false;

    public final Application application;


    /**
     * The activity the ad is shown over. It is updated on start and resume and cleared on any
     * destroy.
     */
    public Activity currentActivity;

    /**
     * Registration happens at construction, so callbacks begin at once. The process observer is
     * added to the process-wide lifecycle registry, which is why ON_START marks the app as a whole
     * coming to the foreground.
     */
    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    }


    /**
     * The window is 4 * 3600000 = 14,400,000 ms. An ad loaded 14,399,999 ms ago still counts; at
     * exactly 14,400,000 ms it no longer does, because the comparison is strict.
     */
    public boolean isAdAvailable() {
        // A loaded ad is used for at most four hours
        return appOpenAd != null && (new Date().getTime() - this.loadTime < (4 * 3600000));
    }

    /**
     * Returns early while a request is pending or a fresh ad is held. Otherwise it marks loading
     * and starts the request, and the result arrives later through loadCallback, not as a return
     * value.
     */
    public final void fetchAd() {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;

        nt requestBuilder = new nt();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        ot request = new ot(requestBuilder);
        Application context = this.application;
        // The unit id is read from the preference map under PREF_ADMOB_OPEN_ID. The cast expects a
        // String stored there.
        String adUnitId = (String) PreferenceStore.instance.prefs.getAll().get("PREF_ADMOB_OPEN_ID");

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // appOpenAd keeps its previous null or expired value, so isAdAvailable stays false
                // and the next foreground event fetches again.
                isLoadingAd = false;
                Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError.b);
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The four-hour window starts at load completion, not at request time.
                AppOpenManager.this.appOpenAd = ad;
                isLoadingAd = false;
                loadTime = (new Date()).getTime();
                Log.d("AppOpenManager", "onAdLoaded.");
            }
        };

        // Builds and starts the app open ad request
        a.g.b.a.c.a_2.l(context, "Context cannot be null.");
        a.g.b.a.c.a_2.l(adUnitId, "adUnitId cannot be null.");
        r50 adapterCreator = new r50();
        aq requestConverter = aq.a_5;
        try {
            bq adSize = bq.m();
            ar clientFactory = cr.f.b;
            Objects.requireNonNull(clientFactory);
            xr adManager = (xr) new qq(clientFactory, context, adSize, adUnitId, adapterCreator).d(context, false);
            hq orientation = new hq(1);
            // When no ad manager is created, no callback is registered, so isLoadingAd is reset
            // here and a later fetchAd can try again.
            if (adManager != null) {
                adManager.m1(orientation);
                adManager.M1(new kk(loadCallback, adUnitId));
                adManager.c0(requestConverter.a(context, request));
            } else {
                isLoadingAd = false;
            }
        } catch (RemoteException remoteException) {
            // A remote failure also resets isLoadingAd.
            a.g.b.a.c.a_2.S3("#007 Could not call remote method.", remoteException);
            isLoadingAd = false;
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        // When the "open_first" keyword check is true, this handler only logs: it neither shows
        // nor fetches an ad.
        if (StringListChecker.isListedKeywordAlt("open_first")) {
            Log.d("AppOpenManager", "----Ads Count Match----");
        }
        else {
            // An ad is shown only when ads are enabled, no ad is showing, a fresh ad is cached and
            // the splash is not showing.
            if (Ad_SplashActivity.adEnabled) {
                if (!isShowingAd) {
                    if (isAdAvailable()) {

                        // While the splash shows, the cached ad is kept for a later foreground
                        // event and no new fetch starts.
                        if (Ad_SplashActivity.splashShowing) {
                            Log.d("AppOpenManager", "-----Splash return.--------");
                        } else {
                            Log.d("AppOpenManager", "Will show ad.");
                            // The flag is set before show, so an ON_START arriving during display
                            // does not show a second ad.
                            isShowingAd = true;
                            appOpenAd.setFullScreenContentCallback(new AppOpenCallbackB(this));
                            // Shows over the last started or resumed activity.
                            appOpenAd.show(currentActivity);

                        }

                    } else {
                        Log.d("AppOpenManager", "The app open ad is not ready yet.");

                        // The fetched ad is not shown now; it can only appear on a later
                        // foreground event.
                        fetchAd();
                    }
                } else {
                    Log.d("AppOpenManager", "The app open ad is already showing.");
                }
            } else {
                Log.d("AppOpenManager", "Ads off");
            }
        }


    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume record the activity, so the field follows the visible screen.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any activity's destroy, even one that is not currentActivity.
        currentActivity = null;
    }
}
