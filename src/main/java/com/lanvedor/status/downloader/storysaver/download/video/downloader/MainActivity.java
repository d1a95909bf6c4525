/*
 * Serves as a menu screen that sends the user to ten feature activities, each launch gated behind
 * an interstitial ad. onCreate sets a fullscreen, title-less window, inflates home_act, loads a
 * banner and asks for storage permissions on API 23 and above. It then wires each card view to
 * InterstitialAdHelper.showInterstitial with a callback that starts the target activity. Leaving
 * works the same way: system back and the btn_backl view both show the interstitial and finish in
 * its callback, while onResume shows a native ad whenever the screen comes back to the front.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader;

import ads.BannerAdHelper;
import ads.InterstitialAdHelper;
import ads.NativeAds;
import app.ads.dialog.StringListChecker;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.Repeater.GB_trxt_repet_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.blank.GB_black_msg_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.caption.GB_caption_item;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.chat.GB_direct_mes_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.chatting.GB_chatting_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.emoji.GB_emoji_text_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.info.GB_wp_info_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.reply.GB_quick_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.serach.GB_serach_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.status.whatsapp;

import java.util.ArrayList;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Extends AppCompatActivity directly, so the immersive flag handling of BaseActivity does not
 * apply here, and fullscreen comes only from the window flag set in onCreate.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the screen closes only when the helper runs
        // onFinished and finish() executes. The third argument is the lookup of the key
        // inter_downloadinsta, the same key that every handler in this class passes.
        InterstitialAdHelper.showInterstitial(this, new InterstitialAdHelper.AdFinishedCallback() {
            @Override
            public void onFinished() {
                MainActivity.this.finish();
            }
        }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These drop the title bar and hide the status bar. requestWindowFeature
        // must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // All findViewById lookups below depend on this layout; an id missing from home_act
        // returns null, and the chained setOnClickListener call then throws NullPointerException.
        setContentView(R.layout.home_act);

        // Initialize Banner Ad
        BannerAdHelper.loadBanner(this, "banner_downloadedfb");

        // Routes through onBackPressed so the on-screen back button and the system back key share
        // the same ad-then-finish path.
        findViewById(R.id.btn_backl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onBackPressed();
            }
        });
        // Runtime permission checks exist only from API 23 (M); on older levels these permissions
        // are granted at install, so the whole block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both checks run up front so the request can ask for only the missing ones; for
            // example, with read granted and write denied, the list ends up holding just the write
            // permission.
            int readPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
            int writePermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            ArrayList<String> listPermissionsNeeded = new ArrayList<>();
            // A result other than PERMISSION_GRANTED counts as not granted. Write is listed before
            // read, so the request array order is write, then read.
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            // No request is made when both are granted, which avoids showing an empty permission
            // prompt. The request code 1 is what a result handler would match on.
            if (!listPermissionsNeeded.isEmpty()) {
                // toArray with a presized array yields a String[] of exactly the missing entries;
                // the user's answer arrives asynchronously, so the card handlers below are wired
                // whatever the outcome.
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            }
        }

        // Each card follows one pattern: the tap shows the interstitial, and the target activity
        // starts only inside onFinished, so navigation waits for the ad flow to end.
        findViewById(R.id.cd9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.showInterstitial(MainActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        // This Intent is built from getBaseContext() while later cards use the
                        // activity itself; the context only resolves the target component, and the
                        // launch still goes through MainActivity.this.startActivity.
                        MainActivity.this.startActivity(new Intent(MainActivity.this.getBaseContext(), GB_caption_item.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        // Opens GB_wp_info_act through the same ad gate and the same inter_downloadinsta lookup,
        // so all cards follow one shared ad setting.
        findViewById(R.id.cd11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.showInterstitial(MainActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this.getBaseContext(), GB_wp_info_act.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        findViewById(R.id.cd8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.showInterstitial(MainActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this.getBaseContext(), GB_trxt_repet_act.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        // The only card whose view id is msgcd rather than the cdN form; it opens
        // GB_black_msg_act.
        findViewById(R.id.msgcd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.showInterstitial(MainActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this.getBaseContext(), GB_black_msg_act.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        // From this card on, the intents take MainActivity.this as their context instead of the
        // base context.
        findViewById(R.id.cd1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.showInterstitial(MainActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, GB_direct_mes_act.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        findViewById(R.id.cd7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.showInterstitial(MainActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, GB_emoji_text_act.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        findViewById(R.id.cd5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.showInterstitial(MainActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        // The status screen is the class named whatsapp from the GB_version.status
                        // package.
                        MainActivity.this.startActivity(new Intent(MainActivity.this, whatsapp.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        findViewById(R.id.cd3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.showInterstitial(MainActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, GB_chatting_act.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        findViewById(R.id.cd6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.showInterstitial(MainActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, GB_quick_act.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
        // The last of the ten wired cards; each handler is independent, so removing one block
        // affects only its own view.
        findViewById(R.id.cd12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdHelper.showInterstitial(MainActivity.this, new InterstitialAdHelper.AdFinishedCallback() {
                    @Override
                    public void onFinished() {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, GB_serach_act.class));
                    }
                }, StringListChecker.isListedKeywordAlt("inter_downloadinsta"));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placed in onResume rather than onCreate, so it runs again each time the user returns
        // from one of the launched screens or from an ad.
        NativeAds.showNativeAd(this, null, "native_instastory");
    }
}
