/*
 * Lets the user build a message of invisible characters and hand it to MessageSender after an
 * interstitial ad flow. The count typed into the field becomes that many non-breaking spaces,
 * optionally followed by a line inviting others to install the app. onCreate wires the views into
 * the two fields that SendClickListener later reads, so the listener can only run after onCreate.
 * Leaving the screen, by the back icon or the system back action, also passes through an
 * interstitial before finish, and a native ad is requested each time the screen resumes.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.blank;

import app.ads.dialog.StringListChecker;
import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.helpers.blank.MessageSender;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public class GB_black_msg_act extends AppCompatActivity {

    /**
     * Read by SendClickListener on each send to decide whether the install line is appended.
     */
    public CheckBox appLinkCheckBox;
    /**
     * Holds the wanted number of blank characters as text; it is parsed again on every send, not
     * cached.
     */
    public EditText numberEdit;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before the findViewById calls below, since they search this
        // content view.
        setContentView(R.layout.gb_blank_act);
        BannerAdHelper.loadBanner(
                GB_black_msg_act.this,
                "banner_downloadedfb"
        );

        ImageView backbutton = findViewById(R.id.back);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the back icon through the same ad-gated exit as the system back action.
                onBackPressed();
            }
        });
        appLinkCheckBox = findViewById(R.id.s_app_link);
        numberEdit = findViewById(R.id.s_number);
        TextView sendButton = findViewById(R.id.s_b);

        sendButton.setOnClickListener(new SendClickListener());
    }
    @Override
    public void onBackPressed() {
        // finish is called only from the callback, so the activity stays open until the ad helper
        // reports it is done.
        InterstitialAdHelper.showInterstitial(
                GB_black_msg_act.this,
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
        NativeAds.showNativeAd(GB_black_msg_act.this,null,
                "native_instastory");

    }

    public class SendClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int characterCount;

            // Empty input stops here with an inline error and focus on the field; any other text
            // goes on to parsing.
            if (numberEdit.getText().toString().length() < 1) {
                numberEdit.setError("Please enter message!");
                numberEdit.requestFocus();
            } else {
                try {
                    // A non-numeric entry such as "abc" throws NumberFormatException and ends in
                    // the toast below; "2500" parses and is capped to 1000, while "0" or "-3"
                    // leaves the loop with nothing to add.
                    characterCount = Integer.parseInt(numberEdit.getText().toString());
                    if (characterCount > 1000) {
                        characterCount = 1000;
                    }

                    // The blank message is made of non-breaking spaces
                    String message = "";
                    // Builds the string by repeated concatenation, one new string per character,
                    // so the cap of 1000 also bounds this work.
                    for (int i = 0; i < characterCount; i++) {
                        message = message + "\u00A0";
                    }

                    if (appLinkCheckBox.isChecked()) {
                        message += "\n Install this app to create blank message: " +
                                "https://play.google.com/store/apps/details?id=" + getPackageName();
                    }

                    MessageSender sender = new MessageSender(GB_black_msg_act.this, message);

                    // The sender goes to the interstitial helper where the other handlers pass an
                    // AdFinishedCallback, so the message is handed off only once the ad flow ends.
                    InterstitialAdHelper.showInterstitial(GB_black_msg_act.this, sender,
                            StringListChecker.isListedKeywordAlt("inter_downloadinsta"));

                } catch (Exception e) {
                    Toast.makeText(GB_black_msg_act.this, "Can't send message",
                            Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
