/*
 * Builds a link from the picker's country code, the typed number and the URL-encoded message, then
 * launches it with a VIEW intent so a chat opens with that text. Each tap on the send view reads
 * the three inputs and checks them in the order country, number, message, showing a toast for the
 * first empty one. Only when all are present does it go through an interstitial ad flow and start
 * the intent from the ad callback. Leaving the screen also waits for an ad, and a native ad is
 * requested on every resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.chat;

import app.ads.dialog.StringListChecker;
import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

/**
 * Opens a WhatsApp chat to a typed number with a prefilled message through an api.lanvedor.com
 * link.
 */
public class GB_direct_mes_act extends AppCompatActivity {



    /**
     * Read fresh on every tap; nothing from earlier taps is kept.
     */
    public EditText numberEdit, messageEdit;
    public TextView sendButton;
    /**
     * Supplies the dial prefix, including the plus sign, that is put in front of the typed number.
     */
    public CountryCodePicker countryPicker;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gb_direct_msg_act);
        BannerAdHelper.loadBanner(
                GB_direct_mes_act.this,
                "banner_downloadedfb"
        );
        // Back icon routed through the same ad-gated exit as the system back action.
        ImageView backi = findViewById(R.id.btn_backl);
        backi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        countryPicker = findViewById(R.id.contrypicker);
        numberEdit = findViewById(R.id.s_no_edit);
        messageEdit = findViewById(R.id.s_msggg);
        sendButton = findViewById(R.id.s_mjo55);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read the country the user has currently selected
                String country_code = countryPicker.getSelectedCountryCodeWithPlus();

                // The number is appended as typed, so spaces or dashes pass straight into the
                // link; "+91" and "98765" give "+9198765".
                String one = country_code + numberEdit.getText().toString();

                String two = messageEdit.getText().toString();
                StringBuilder results = new StringBuilder();
                // Only the message is encoded with Uri.encode, so spaces or an "&" inside it
                // cannot split the query; "hi there" becomes "hi%20there".
                results.append(one).append("&text=").append(Uri.encode(two));
                // The link is built before these checks but used only in the last branch; checks
                // stop at the first empty field, so one tap shows at most one toast.
                if (country_code.isEmpty()) {
                    Toast.makeText(GB_direct_mes_act.this, "Select Country First", Toast.LENGTH_SHORT).show();
                } else if (numberEdit.getText().toString().isEmpty()) {
                    Toast.makeText(GB_direct_mes_act.this, "Enter Number", Toast.LENGTH_SHORT).show();
                } else if (messageEdit.getText().toString().isEmpty()) {
                    Toast.makeText(GB_direct_mes_act.this, "Enter Message", Toast.LENGTH_SHORT).show();
                } else {
                    InterstitialAdHelper.showInterstitial(
                            GB_direct_mes_act.this,
                            new InterstitialAdHelper.AdFinishedCallback() {
                                @Override
                                public void onFinished() {

                                    // Same action as Intent.ACTION_VIEW; the system chooses which
                                    // installed app handles the link.
                                    Intent msggg = new Intent("android.intent.action.VIEW");
                                    // The query ends up as phone=<code><number>&text=<encoded
                                    // message>, with results supplying everything after the phone
                                    // key.
                                    msggg.setData(Uri.parse(new StringBuilder("https://api.lanvedor.com/send?phone=").
                                            append(results).toString()));
                                    startActivity(msggg);
                                }
                            },
                            StringListChecker.isListedKeywordAlt("inter_downloadinsta")
                    );
                }
            }
        });


    }
    @Override
    public void onBackPressed() {
        // finish runs only inside the callback, so the screen stays until the ad helper reports it
        // is done.
        InterstitialAdHelper.showInterstitial(
                GB_direct_mes_act.this,
                new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        finish();
                    }
                },
                StringListChecker.isListedKeywordAlt("inter_downloadinsta")
        );
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the opened chat triggers another native ad
        // request.
        NativeAds.showNativeAd(GB_direct_mes_act.this,null,
                "native_instastory");

    }

}
