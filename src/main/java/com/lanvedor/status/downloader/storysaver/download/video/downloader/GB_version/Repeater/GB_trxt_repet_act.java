/*
 * Input screen for the repeater. It collects a text, a repeat count and a next-line switch, then
 * after an interstitial ad opens GB_repeat_act with them as the extras text, number and next.
 * onClick, attached only to the go button, checks before the ad that both fields are non-empty;
 * the count is parsed only in the ad's callback. Back and toolbar up also pass through an ad
 * before finishing.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.Repeater;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import androidx.appcompat.app.AppCompatActivity;

public class GB_trxt_repet_act extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set only by a successful parse in the ad callback.
     */
    public int repeatCount;
    public SwitchCompat nextLineSwitch;
    public EditText numberEdit;
    public EditText textEdit;
    /**
     * Captured at click time, before the ad, so text edited during the ad is not sent, while the
     * count is read again afterwards.
     */
    public String inputText;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        InterstitialAdHelper.showInterstitial(GB_trxt_repet_act.this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }




    @Override
    public void onClick(View view) {


        this.inputText = this.textEdit.getText().toString();
        // Only length zero is rejected, so text made of spaces passes.
        if (this.inputText.length() == 0) {
            Toast.makeText(this, getResources().getString(R.string.enter_text), Toast.LENGTH_SHORT).show();
        } else if (this.numberEdit.getText().toString().length() == 0) {
            // Only emptiness is checked here. For example, "3" later parses to 3, while "-2" also
            // parses and reaches GB_repeat_act, which then shows an empty result.
            Toast.makeText(this, getResources().getString(R.string.s_e_no), Toast.LENGTH_SHORT).show();
        } else {
            InterstitialAdHelper.showInterstitial(GB_trxt_repet_act.this, new InterstitialAdHelper.AdFinishedCallback() {
                @Override
                public void onFinished() {
                    // Parsing happens only after the ad finishes, so it reads the field as it is
                    // then; a count the int range can't hold asks for a number again.
                    try {
                        repeatCount = Integer.parseInt(numberEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(GB_trxt_repet_act.this, getResources().getString(R.string.s_e_no), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The extra keys must match the ones GB_repeat_act reads: "next", "text" and
                    // "number".
                    Intent intent = new Intent(GB_trxt_repet_act.this, GB_repeat_act.class);
                    intent.putExtra("next", nextLineSwitch.isChecked());
                    intent.putExtra("text",inputText);
                    intent.putExtra("number", repeatCount);
                    startActivity(intent);
                }
            },StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gb_text_act_repeat);

        BannerAdHelper.loadBanner(this, "banner_downloadedfb");
        ImageView b_back = findViewById(R.id.back);
        b_back.setOnClickListener(v -> {
            onBackPressed();
        });

        // The local variable is reused. It first holds the text field, which is stored in
        // textEdit, and is then reassigned to the number field, which is stored in numberEdit, so
        // each field keeps its own view.
        EditText textEdit = findViewById(R.id.s_rdit223);
        this.textEdit = textEdit;
        textEdit = findViewById(R.id.ed_emoji);
        this.numberEdit = textEdit;
        SwitchCompat switchCompat = findViewById(R.id.s_boolean_lin);
        this.nextLineSwitch = switchCompat;
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // The label follows the switch state. Until the first toggle, the label comes from
                // the layout.
                if (z) {
                    GB_trxt_repet_act.this.nextLineSwitch.setText("Next Line On ");
                } else if (!z) {
                    GB_trxt_repet_act.this.nextLineSwitch.setText("Next Line Off ");
                }
            }
        });
        findViewById(R.id.go).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A native ad is requested on every resume.
        NativeAds.showNativeAd(this,null,"native_instastory");
    }
}
