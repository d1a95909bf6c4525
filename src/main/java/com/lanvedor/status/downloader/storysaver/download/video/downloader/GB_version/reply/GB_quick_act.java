/*
 * Screen holding eight editable quick messages, each with a copy action and a send action. Copy
 * puts the field's text on the clipboard; send opens a fixed web address with the text
 * percent-encoded in its query. Each field has its own pair of anonymous listeners that read the
 * field when tapped, so later edits are used. Back navigation finishes only after the interstitial
 * callback, but copy and send act at once with no ad. A banner loads in onCreate, and a native ad
 * is requested on each resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.reply;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ads.dialog.StringListChecker;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import util.text.view.helper.AsciiArt;

/**
 * Screen with eight editable quick replies, each with a copy button and a button that opens it in
 * WhatsApp.
 */
public class GB_quick_act extends AppCompatActivity {
    /**
     * All eight are assigned before any listener is attached. Each listener looks up its field
     * when tapped, so text typed later is what gets copied or sent.
     */
    public EditText message1Edit;
    public EditText message2Edit;
    public EditText message3Edit;
    public EditText message4Edit;
    public EditText message5Edit;
    public EditText message6Edit;
    public EditText message7Edit;
    public EditText message8Edit;

    @Override
    public void onBackPressed() {
        // The finish call waits for the ad callback. The third argument comes from
        // StringListChecker.isListedKeywordAlt with a fixed key.
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {

                GB_quick_act.this.finish();

            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title request must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gb_quick_reply_act);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");

        findViewById(R.id.btn_backl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout's back view goes through onBackPressed, so it shows the same ad
                // before closing.
                GB_quick_act.this.onBackPressed();
            }
        });
        // Eight text fields feed eight copy/share button pairs; pair N reads field N.
        message1Edit = findViewById(R.id.glb_ed_1);
        message2Edit = findViewById(R.id.glb_ed_2);
        message3Edit = findViewById(R.id.glb_ed_3);
        message4Edit = findViewById(R.id.glb_ed_4);
        message5Edit = findViewById(R.id.glb_ed_5);
        message6Edit = findViewById(R.id.glb_ed_6);
        message7Edit = findViewById(R.id.glb_ed_7);
        message8Edit = findViewById(R.id.glb_ed_8);
        // Copy for field 1: an empty field gives a "Nothing to Copy" toast and leaves the
        // clipboard unchanged. Otherwise the text replaces the clipboard's primary clip under the
        // label "copy".
        findViewById(R.id.copy1).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message1Edit)) {
                    Toast.makeText(GB_quick_act.this, "Nothing to Copy", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ClipboardManager) GB_quick_act.this.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("copy",
                                GB_quick_act.this.message1Edit.getText().toString()));
                Toast.makeText(GB_quick_act.this, "Message Copied", Toast.LENGTH_SHORT).show();
            }
        });
        // Send for field 1 has its own empty-field toast and launches at once, with no
        // interstitial before it.
        findViewById(R.id.share1).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message1Edit)) {
                    Toast.makeText(GB_quick_act.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.encode percent-encodes the text so it stays one query value: "ok?" becomes
                // "ok%3F", and a line break becomes %0A. The phone parameter is left empty.
                String url = "https://api.lanvedor.com/send?phone=&text=" +
                        Uri.encode(GB_quick_act.this.message1Edit.getText().toString());
                intent.setData(Uri.parse(url));
                // startActivity hands the built address to whatever handles VIEW for it, and this
                // screen stays underneath.
                GB_quick_act.this.startActivity(intent);
            }
        });
        // Copy for field 2: same steps as field 1, but reading message2Edit for both the check and
        // the clip.
        findViewById(R.id.copy2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message2Edit)) {
                    Toast.makeText(GB_quick_act.this, "Nothing to Copy", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ClipboardManager) GB_quick_act.this.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("copy",
                                GB_quick_act.this.message2Edit.getText().toString()));
                Toast.makeText(GB_quick_act.this, "Message Copied", Toast.LENGTH_SHORT).show();
            }
        });
        // Send for field 2: "a b" is sent as "a%20b", because Uri.encode writes spaces as %20, not
        // as plus signs.
        findViewById(R.id.share2).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message2Edit)) {
                    Toast.makeText(GB_quick_act.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                String url = "https://api.lanvedor.com/send?phone=&text=" +
                        Uri.encode(GB_quick_act.this.message2Edit.getText().toString());
                intent.setData(Uri.parse(url));
                GB_quick_act.this.startActivity(intent);
            }
        });
        // Copy for field 3. The clip label is the fixed "copy" for every field, so only the text
        // tells the clips apart.
        findViewById(R.id.copy3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message3Edit)) {
                    Toast.makeText(GB_quick_act.this, "Nothing to Copy", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ClipboardManager) GB_quick_act.this.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("copy",
                                GB_quick_act.this.message3Edit.getText().toString()));
                Toast.makeText(GB_quick_act.this, "Message Copied", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.share3).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message3Edit)) {
                    Toast.makeText(GB_quick_act.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Send for field 3: an ampersand becomes %26, so "x&y" cannot add a second
                // parameter to the address.
                String url = "https://api.lanvedor.com/send?phone=&text=" +
                        Uri.encode(GB_quick_act.this.message3Edit.getText().toString());
                intent.setData(Uri.parse(url));
                GB_quick_act.this.startActivity(intent);
            }
        });
        // Copy for field 4 checks and reads message4Edit. When editing these blocks, keep each
        // empty check and each read on the same field.
        findViewById(R.id.copy4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message4Edit)) {
                    Toast.makeText(GB_quick_act.this, "Nothing to Copy", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ClipboardManager) GB_quick_act.this.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("copy",
                                GB_quick_act.this.message4Edit.getText().toString()));
                Toast.makeText(GB_quick_act.this, "Message Copied", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.share4).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message4Edit)) {
                    Toast.makeText(GB_quick_act.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Send for field 4: letters, digits and characters such as - _ . ~ pass through
                // Uri.encode unchanged, so "hi_there" is sent as typed.
                String url = "https://api.lanvedor.com/send?phone=&text=" +
                        Uri.encode(GB_quick_act.this.message4Edit.getText().toString());
                intent.setData(Uri.parse(url));
                GB_quick_act.this.startActivity(intent);
            }
        });
        // Copy for field 5: the same empty check and clipboard write as the other copy buttons.
        findViewById(R.id.copy5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message5Edit)) {
                    Toast.makeText(GB_quick_act.this, "Nothing to Copy", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ClipboardManager) GB_quick_act.this.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("copy",
                                GB_quick_act.this.message5Edit.getText().toString()));
                Toast.makeText(GB_quick_act.this, "Message Copied", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.share5).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message5Edit)) {
                    Toast.makeText(GB_quick_act.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Send for field 5: non-ASCII text is encoded as UTF-8 bytes, so "é" becomes
                // "%C3%A9".
                String url = "https://api.lanvedor.com/send?phone=&text=" +
                        Uri.encode(GB_quick_act.this.message5Edit.getText().toString());
                intent.setData(Uri.parse(url));
                GB_quick_act.this.startActivity(intent);
            }
        });
        // Copy for field 6. Each tap overwrites whatever the clipboard held before.
        findViewById(R.id.copy6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message6Edit)) {
                    Toast.makeText(GB_quick_act.this, "Nothing to Copy", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ClipboardManager) GB_quick_act.this.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("copy",
                                GB_quick_act.this.message6Edit.getText().toString()));
                Toast.makeText(GB_quick_act.this, "Message Copied", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.share6).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message6Edit)) {
                    Toast.makeText(GB_quick_act.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Send for field 6: the text goes only into the text parameter, and the phone
                // parameter before it stays empty for every field.
                String url = "https://api.lanvedor.com/send?phone=&text=" +
                        Uri.encode(GB_quick_act.this.message6Edit.getText().toString());
                intent.setData(Uri.parse(url));
                GB_quick_act.this.startActivity(intent);
            }
        });
        // Copy for field 7 reads the live text, so an edit made after an earlier copy is what gets
        // copied next.
        findViewById(R.id.copy7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message7Edit)) {
                    Toast.makeText(GB_quick_act.this, "Nothing to Copy", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ClipboardManager) GB_quick_act.this.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("copy",
                                GB_quick_act.this.message7Edit.getText().toString()));
                Toast.makeText(GB_quick_act.this, "Message Copied", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.share7).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message7Edit)) {
                    Toast.makeText(GB_quick_act.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Send for field 7: a slash is encoded too, so "1/2" becomes "1%2F2".
                String url = "https://api.lanvedor.com/send?phone=&text=" +
                        Uri.encode(GB_quick_act.this.message7Edit.getText().toString());
                intent.setData(Uri.parse(url));
                GB_quick_act.this.startActivity(intent);
            }
        });
        // Copy for field 8, the last of the eight. A ninth message would need a new field, a view
        // lookup and both listeners.
        findViewById(R.id.copy8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message8Edit)) {
                    Toast.makeText(GB_quick_act.this, "Nothing to Copy", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ClipboardManager) GB_quick_act.this.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("copy",
                                GB_quick_act.this.message8Edit.getText().toString()));
                Toast.makeText(GB_quick_act.this, "Message Copied", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.share8).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_quick_act.this.message8Edit)) {
                    Toast.makeText(GB_quick_act.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                // Send for field 8: the empty check runs first, so an empty field never builds or
                // launches the address.
                String url = "https://api.lanvedor.com/send?phone=&text=" +
                        Uri.encode(GB_quick_act.this.message8Edit.getText().toString());
                intent.setData(Uri.parse(url));
                GB_quick_act.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the return after a send has started another activity.
        NativeAds.showNativeAd(GB_quick_act.this, null, "native_instastory");
    }


}
