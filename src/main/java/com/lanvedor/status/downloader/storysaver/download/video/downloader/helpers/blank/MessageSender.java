package com.lanvedor.status.downloader.storysaver.download.video.downloader.helpers.blank;

import ads.InterstitialAdHelper;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

/**
 * Sends the message to the messenger once the interstitial is done, as GB_repeat_act does.
 */
public class MessageSender implements InterstitialAdHelper.AdFinishedCallback {
    public final Activity activity;
    public final String message;

    public MessageSender(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    /**
     * Runs when the interstitial flow ends, so the message is sent only after the ad.
     */
    @Override
    public void onFinished() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", message);
        // Only the messenger may take it; when it is not installed, startActivity throws.
        intent.setPackage("com.lanvedor");
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start shows this same toast, not only a missing messenger.
            Toast.makeText(activity, "Whatsapp not found", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
