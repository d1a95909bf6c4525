/*
 * Opens NumberTextActivity with one emoji row's text after an interstitial ad step.
 */
package app.stylish.adapter;

import ads.InterstitialAdHelper;
import app.ads.dialog.StringListChecker;

import android.content.Intent;
import android.view.View;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.Extraa.NumberTextActivity;

public class EmojiClickListener implements View.OnClickListener {
    public final EmojiAdapter adapter;
    public final String text;

    public EmojiClickListener(EmojiAdapter adapter, String text) {
        this.adapter=adapter;
        this.text=text;
    }

    public void onClick(View view) {
        // The activity starts only inside onFinished, so navigation waits for the ad step. The
        // extra make carries the text, and name carries the title Your Emotion. The boolean from
        // StringListChecker is passed through unchanged.
        InterstitialAdHelper.showInterstitial(adapter.context, new InterstitialAdHelper.AdFinishedCallback() {
            public void onFinished() {
                Intent intent=new Intent(adapter.context, NumberTextActivity.class);
                intent.putExtra("make",text);
                intent.putExtra("name","Your Emotion");
                adapter.context.startActivity(intent);


            }
        },StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }
}
