package com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds;

import app.ads.dialog.PreferenceStore;

/**
 * The app's Application: keeps the running instance for the ad helpers and creates the preference
 * store before any screen runs, since the ad helpers read it in their static initialisers.
 */
public class Application extends android.app.Application {
    public static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the store is created, so getInstance is already non-null for anything the
        // store's construction reaches.
        instance = this;
        // Created for its effect; this class keeps no reference to it.
        new PreferenceStore(this);
    }
}
