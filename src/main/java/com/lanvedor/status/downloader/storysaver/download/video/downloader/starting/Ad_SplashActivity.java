/*
 * A launch screen that checks connectivity first. With no network it shows a blocking retry
 * dialog. With a network it starts remote configuration, the Mobile Ads SDK, OneSignal and a
 * Firebase Messaging topic subscription. Static fields hold the process-wide flags: onCreate sets
 * splashShowing, and openNextScreen reads adEnabled to choose its next step. With the flag set, it
 * preloads ads and posts a SplashAdLauncher three seconds later; otherwise it goes straight to
 * Ad_StartActivity. openNextScreen is static and takes the activity as an argument instead of
 * using this.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.starting;

import a.g.b.a.j.b0;
import a.g.b.a.j.q;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.AppOpenManager;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds.Application;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.BaseActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import com.onesignal.OneSignal;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.ConnectionDialog;
import app.splash.ads.ConfigFetcher;
import app.splash.ads.RetryClickListener;
import app.splash.ads.SplashAdLauncher;

import java.util.concurrent.Executor;

public class Ad_SplashActivity extends BaseActivity {
    /**
     * Static, so these values outlive any single activity instance and persist for the life of the
     * process.
     */
    public static AppOpenManager appOpenManager;
    public static int timerListingCount;
    public static String pendingTag;
    public static String qurekaLink;
    public static boolean adEnabled;
    public static boolean splashShowing;
    public static boolean qurekaFlag;
    public static boolean adSpace;
    public static boolean adLoad;
    public static boolean timerListing;

    static {
        adEnabled = false;
        splashShowing = false;
        qurekaFlag = false;
        adSpace = false;
        adLoad = false;
        timerListing = false;
    }

    public static void openNextScreen(Ad_SplashActivity ad_SplashActivity) {
        // When ads are enabled, the app-open manager, the interstitial and two native ads are
        // prepared before the launcher runs 3000 ms later. This activity is not finished on that
        // path.
        if (adEnabled) {
            appOpenManager = new AppOpenManager(Application.getInstance());
            InterstitialAdHelper.loadInterstitial(ad_SplashActivity);
            InterstitialAdHelper.canShowAd = true;
            NativeAds.loadNativeAd1();
            NativeAds.loadNativeAd2();
            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // on a thread that has one, such as the main thread.
            new Handler().postDelayed(new SplashAdLauncher(ad_SplashActivity), 3000L);
            return;
        }
        // On the no-ad path the splash flag is cleared, and finish keeps the back key from
        // returning to the splash.
        splashShowing = false;
        ad_SplashActivity.startActivity(new Intent(ad_SplashActivity, Ad_StartActivity.class));
        ad_SplashActivity.finish();
    }

    public final void showNoInternetDialog() {
        // The dialog cannot be cancelled, so neither back nor an outside touch dismisses it. Only
        // the retry button's listener can act on it.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.no_internet_layout);
        dialog.show();
        dialog.findViewById(R.id.btn_retry).setOnClickListener(new RetryClickListener(this, dialog));
    }

    public final void loadRemoteConfig() {
        new ConnectionDialog(this, new ConfigFetcher(this));
        // The completion callback only logs the adapter status map; nothing waits on it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                Log.d("chckworking", "" + status.getAdapterStatusMap());
            }
        });
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_APP_ID");
        try {
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                if (FirebaseMessaging.c == null) {
                    FirebaseMessaging.c = new FirebaseMessaging(FirebaseInstanceId.getInstance());
                }
                messaging = FirebaseMessaging.c;
            }
            Task<Void> task = messaging.subscribeToTopic("Gb_Apk_HN");
            // the completion result is not used
            OnCompleteListener listener = new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> completedTask) {}
            };
            b0 taskImpl = (b0) task;
            Executor mainThread = TaskExecutors.MAIN_THREAD;
            taskImpl.b.b(new q<>(mainThread, listener));
            taskImpl.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ad_activity_splash);
        splashShowing = true;
        // The string is the value of Context.CONNECTIVITY_SERVICE. getActiveNetworkInfo returns
        // null when no default network exists, which the null check covers.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            loadRemoteConfig();
        } else {
            showNoInternetDialog();
        }
    }
}
