/*
 * Collects a country code and a phone number, then opens an external send link built from them,
 * with ads around the flow. onCreate wires the layout, the banner and the send button. The link
 * opens only after the interstitial helper reports finished. Leaving through back or the back icon
 * also waits for that callback before finishing. A native ad is requested again on every resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.serach;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public class GB_serach_act extends AppCompatActivity {
    public CountryCodePicker countryCodePicker;
    public EditText numberEditText;
    public TextView sendButton;


    @Override
    public void onBackPressed() {
        // finish() runs inside the callback, so the screen closes only once the interstitial flow
        // ends; the third argument comes from the keyword check for inter_downloadinsta.
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gb_search_profile);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");

        ImageView backButton = findViewById(R.id.btn_backl);
        backButton.setOnClickListener(v -> onBackPressed());
        countryCodePicker = findViewById(R.id.contrypickersrc);
        numberEditText = findViewById(R.id.s_no_editsrc);
        sendButton = findViewById(R.id.s_mjo55src);


        sendButton.setOnClickListener(v -> {
            // Only an empty field is rejected; spaces or other characters are passed into the URL
            // as typed.
            if (numberEditText.getText().toString().isEmpty()) {
                Toast.makeText(GB_serach_act.this, "Enter Number First", Toast.LENGTH_SHORT).show();
            } else {

                InterstitialAdHelper.showInterstitial(GB_serach_act.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        // The number is appended directly after the code with plus, e.g. picker +1
                        // and input 5550100 give phone=+15550100; both values are read when the ad
                        // finishes, not at the click.
                        String url = "https://api.lanvedor.com/send?phone=" + countryCodePicker.getSelectedCountryCodeWithPlus() + numberEditText.getText().toString();
                        sendIntent.setData(Uri.parse(url));
                        startActivity(sendIntent);
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        NativeAds.showNativeAd(GB_serach_act.this, null, "native_instastory");

    }


}
