/*
 * Screen that turns a typed name into large letter art drawn with an emoji the user chooses, and
 * lets the user clear, copy or share the result. On convert, the name is uppercased and split into
 * single characters. Each character found in EmojiConverter.keys pulls the pattern at the same
 * index of EmojiConverter.values, and every lowercase o in that pattern is replaced by the emoji.
 * The converter is built at the end of onCreate and read by the convert handler only when it is
 * clicked. Back navigation finishes only after the interstitial callback, and a native ad is
 * requested on each resume.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.emoji;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.dialog.StringListChecker;
import app.kit.base.core.common.shared.main.lib.tools.emoji.EmojiConverter;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import util.text.view.helper.AsciiArt;

public class GB_emoji_text_act extends AppCompatActivity {
    /**
     * Created last in onCreate. Listeners read it only when clicked, after onCreate has returned,
     * so it is set by then.
     */
    public EmojiConverter emojiConverter;
    public EditText emojiEdit;
    public EditText nameEdit;
    /**
     * Output field. The clear, copy and share buttons all act on this field, not on the two input
     * fields.
     */
    public EditText resultEdit;
    public TextView clearButton;

    @Override
    public void onBackPressed() {


        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                GB_emoji_text_act.this.finish();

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
        setContentView(R.layout.gb_emoji_act);
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");

        resultEdit = findViewById(R.id.s_s45);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GB_emoji_text_act.this.onBackPressed();
            }
        });
        nameEdit = findViewById(R.id.s_latter);
        clearButton = findViewById(R.id.clearTxtBtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // Clears only the generated result; the name and emoji inputs keep their text.
                GB_emoji_text_act.this.resultEdit.getText().clear();
            }
        });
        emojiEdit = findViewById(R.id.s_emoji_);
        findViewById(R.id.s_56).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy and share both turn away an empty result with a toast before touching the
                // clipboard or starting an intent. A copy replaces the clipboard's primary clip
                // under the label "copy".
                if (AsciiArt.isEmpty(GB_emoji_text_act.this.resultEdit)) {
                    Toast.makeText(GB_emoji_text_act.this, "Nothing to Generated", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ClipboardManager) GB_emoji_text_act.this.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("copy", GB_emoji_text_act.this.resultEdit.getText().toString()));
                Toast.makeText(GB_emoji_text_act.this, "Emoji Name Copied", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.shareemoji).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                if (AsciiArt.isEmpty(GB_emoji_text_act.this.resultEdit)) {
                    Toast.makeText(GB_emoji_text_act.this, "Nothig to Generated", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A plain-text SEND goes through a chooser, so the user picks the target each
                // time.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The store link comes first, then the result on its own line.
                String shareText = "Shared By : https://play.google.com/store/apps/details?id=" +
                        GB_emoji_text_act.this.getPackageName() + "\n" +
                        GB_emoji_text_act.this.resultEdit.getText().toString();

                intent.putExtra("android.intent.extra.TEXT", shareText);
                GB_emoji_text_act.this.startActivity(Intent.createChooser(intent, "Share name"));
            }
        });

        findViewById(R.id.convertemjbtn).setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                // The name is checked before the emoji, so with both empty only the name toast
                // appears.
                if (AsciiArt.isEmpty(GB_emoji_text_act.this.nameEdit)) {
                    Toast.makeText(GB_emoji_text_act.this, "Enter Name", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (AsciiArt.isEmpty(GB_emoji_text_act.this.emojiEdit)) {
                    Toast.makeText(GB_emoji_text_act.this, "Enter Emoji", Toast.LENGTH_SHORT).show();
                    return;
                }
                TextView textView = GB_emoji_text_act.this.resultEdit;
                EmojiConverter emojiConverter = GB_emoji_text_act.this.emojiConverter;
                String name = GB_emoji_text_act.this.nameEdit.getText().toString();
                String emoji = GB_emoji_text_act.this.emojiEdit.getText().toString();
                // Uppercase the name, then draw each known letter's pattern with the chosen emoji
                StringBuilder upperBuilder = new StringBuilder(name);
                int i = 0;
                // Uppercasing runs char by char before the lookup, so lowercase input matches
                // uppercase keys: "ab" becomes "AB".
                for (int charIndex = 0; charIndex < name.length(); charIndex++) {
                    upperBuilder.setCharAt(charIndex, Character.toUpperCase(upperBuilder.charAt(charIndex)));
                }
                String upperName = upperBuilder.toString();
                StringBuilder resultBuilder = new StringBuilder();
                // Splitting on the empty pattern yields one-character strings. Any piece not found
                // in keys adds nothing to the result.
                String[] letters = upperName.split("");
                while (i < letters.length) {
                    if (emojiConverter.keys.contains(letters[i])) {
                        // values is read at the index that keys gives, so the two lists must stay
                        // aligned. If a key appears twice, the first match wins.
                        int indexOf = emojiConverter.keys.indexOf(letters[i]);
                        StringBuilder lineBuilder = new StringBuilder();
                        lineBuilder.append((String) emojiConverter.values.get(indexOf));
                        lineBuilder.append("\n\n");
                        // Worked example: name "ab", emoji X, both letters known. The output is
                        // pattern A with each o turned into X, then two newlines, then pattern B
                        // the same way, then two more newlines. The replace also runs over the
                        // appended newlines, which hold no o.
                        resultBuilder.append(lineBuilder.toString().replace("o", emoji));
                    }
                    i++;
                }
                // The new result replaces the previous text rather than being appended to it.
                textView.setText(resultBuilder.toString());
            }
        });

        emojiConverter = new EmojiConverter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requested on every resume, including when the share chooser returns.
        NativeAds.showNativeAd(GB_emoji_text_act.this, null, "native_instastory");


    }
}
