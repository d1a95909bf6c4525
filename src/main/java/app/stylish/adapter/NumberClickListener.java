/*
 * Opens NumberTextActivity with a number-style row's text once the interstitial ad step reports
 * that it has finished.
 */
package app.stylish.adapter;

import ads.InterstitialAdHelper;
import app.ads.dialog.StringListChecker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.Extraa.NumberTextActivity;

public class NumberClickListener implements View.OnClickListener {
    public final NumberAdapter adapter;
    public final String text;
    public NumberClickListener(NumberAdapter adapter, String text) {
        this.adapter=adapter;
        this.text=text;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity, or this cast throws ClassCastException. In
        // the intent, name is Number Style and make carries the text, and the same keyword lookup
        // as the other row listeners supplies the third argument.
        InterstitialAdHelper.showInterstitial((Activity) adapter.context, new InterstitialAdHelper.AdFinishedCallback() {
            public void onFinished() {
                Intent intent=new Intent(adapter.context, NumberTextActivity.class);
                intent.putExtra("make",text);
                intent.putExtra("name","Number Style");
                adapter.context.startActivity(intent);


            }
        },StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }
}
