/*
 * Shows a full-screen pager over a list of status media passed in by Intent, with share, save and
 * delete actions on the current page. onCreate reads the list, the start position and a source
 * flag, then builds the pager. One shared click listener dispatches the three buttons by view id
 * and always acts on viewPager.getCurrentItem(). Deletion goes through a confirmation dialog and
 * then removeItem, which rebuilds the adapter and sets result code 10. When the list is empty,
 * each action just closes the screen.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.status.Other;

import app.util.MediaUtils;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.ui.status.adapter.MediaPagerAdapter;
import app.media.model.TextParcel;
import ads.InterstitialAdHelper;
import app.ads.dialog.StringListChecker;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.SingleDocumentFile;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class GB_next_act extends AppCompatActivity {

    public ImageView backButton, shareButton, downloadButton, deleteButton;
    public ViewPager viewPager;
    /**
     * mediaItems is shared by the adapter, the click listener and removeItem, and removeItem
     * shrinks it in place.
     */
    public ArrayList<TextParcel> mediaItems;
    /**
     * statusSource selects the item format: for "download" each item's text is a file path,
     * otherwise it is parsed as a document URI.
     */
    public String statusSource;
    public int startPosition;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the up arrow through onBackPressed, so it also waits for the interstitial before
        // finishing; returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.preview_act);


        viewPager = findViewById(R.id.viewPager);

        backButton = findViewById(R.id.btn_backl);
        backButton.setOnClickListener(v -> onBackPressed());

        shareButton = findViewById(R.id.shareIV);
        downloadButton = findViewById(R.id.downloadIV);
        deleteButton = findViewById(R.id.deleteIV);

        // The images and statusdownload extras must be present: the list feeds the adapter and the
        // flag is compared with equals, so a missing one leaves a null that the next calls
        // dereference.
        mediaItems = getIntent().getParcelableArrayListExtra("images");
        startPosition = getIntent().getIntExtra("position", 0);
        statusSource = getIntent().getStringExtra("statusdownload");
        // For the download source the save button is hidden, leaving only share and delete.
        if (statusSource.equals("download")) {
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }

        MediaPagerAdapter mediaPagerAdapter = new MediaPagerAdapter( this, mediaItems);
        viewPager.setAdapter(mediaPagerAdapter);
        // Opens on the index the caller passed, or 0 when the position extra is absent.
        viewPager.setCurrentItem(startPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });

        downloadButton.setOnClickListener(actionClickListener);
        shareButton.setOnClickListener(actionClickListener);
        deleteButton.setOnClickListener(actionClickListener);
    }

    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each case first checks for an empty list and finishes instead, since
            // getCurrentItem() would otherwise index into nothing.
            switch (v.getId()) {
                case R.id.shareIV:
                    boolean isVideo = false;
                    Uri shareImageUri = null;
                    if (mediaItems.size() > 0) {
                        isVideo = MediaUtils.isVideo(GB_next_act.this, (mediaItems.get(viewPager.getCurrentItem())).text);
                        String path = (mediaItems.get(viewPager.getCurrentItem())).text;

                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);

                        if (isVideo) {
                            share.setType("video/*");
                        } else {
                            share.setType("image/*");
                        }

                        // Strings that start with the content scheme are shared as they are.
                        // Anything else is taken as a file path and turned into a content URI
                        // through the app's FileProvider, whose authority is the package name plus
                        // .provider.
                        if (path.startsWith(ContentResolver.SCHEME_CONTENT)) {
                            shareImageUri = Uri.parse(path);
                        } else {
                            String authority = getApplicationContext().getPackageName() + ".provider";
                            File file = new File(path);
                            // Cached path strategy for the provider authority, parsed on first use
                            FileProvider.PathStrategy pathStrategy;
                            // Reuses the path strategy cached for this authority and parses the
                            // provider paths meta-data only when none is cached. Holding the lock
                            // on the cache stops two lookups from both parsing and storing. A
                            // parse failure surfaces as IllegalArgumentException, which nothing
                            // here catches.
                            synchronized (FileProvider.sCache) {
                                pathStrategy = FileProvider.sCache.get(authority);
                                if (pathStrategy == null) {
                                    try {
                                        pathStrategy = FileProvider.getPathStrategy(GB_next_act.this, authority);
                                    } catch (IOException e) {
                                        throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                                    } catch (XmlPullParserException e) {
                                        throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                                    }
                                    FileProvider.sCache.put(authority, pathStrategy);
                                }
                            }
                            shareImageUri = pathStrategy.getUriForFile(file);
                        }

                        share.putExtra(Intent.EXTRA_STREAM, shareImageUri);
                        startActivity(share);
                    } else {
                        finish();
                    }
                    break;

                case R.id.deleteIV:
                    if (mediaItems.size() > 0) {
                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(GB_next_act.this);
                        // Title, message and buttons are written straight into the dialog params
                        AlertController.AlertParams titleParams = alertDialog.P;
                        titleParams.mTitle = titleParams.mContext.getText(R.string.confirm);
                        AlertController.AlertParams messageParams = alertDialog.P;
                        messageParams.mMessage = messageParams.mContext.getText(R.string.del_status);
                        String yes = getResources().getString(R.string.yes);
                        AlertController.AlertParams positiveParams = alertDialog.P;
                        positiveParams.mPositiveButtonText = yes;
                        // Runs on Yes: the dialog is dismissed first, then the current page's item
                        // is deleted by the branch that matches statusSource.
                        positiveParams.mPositiveButtonListener = (dialog, which) -> {
                            dialog.dismiss();

                            if (statusSource.equals("download")) {
                                File deletefile = new File((mediaItems.get(viewPager.getCurrentItem())).text);
                                // A missing file leaves the list unchanged; when the file exists,
                                // delete() is called and the page is removed.
                                if (deletefile.exists()) {
                                    deletefile.delete();
                                    removeItem(0);
                                }
                            } else {

                                // Non-download items hold a URI string, which is wrapped as a
                                // single document.
                                DocumentFile documentFile = DocumentFile.fromSingleUri(GB_next_act.this,Uri.parse((mediaItems.get(viewPager.getCurrentItem())).text));

                                // Removal from the list happens only if this check passes and
                                // the delete call succeeds.
                                if(documentFile.exists())
                                {
                                    // fromSingleUri yields a SingleDocumentFile, so the cast
                                    // exposes the context and URI that
                                    // DocumentsContract.deleteDocument needs. Any exception leaves
                                    // deleted false and the page stays in place.
                                    SingleDocumentFile singleFile = (SingleDocumentFile) documentFile;
                                    boolean deleted = false;
                                    try {
                                        deleted = DocumentsContract.deleteDocument(singleFile.mContext.getContentResolver(), singleFile.mUri);
                                    } catch (Exception ignored) {
                                    }
                                    if (deleted) {
                                        removeItem(0);
                                    }
                                }



                            }
                        };
                        String no = getResources().getString(R.string.no);
                        AlertController.AlertParams negativeParams = alertDialog.P;
                        negativeParams.mNegativeButtonText = no;
                        // No only closes the dialog; nothing is deleted or removed.
                        negativeParams.mNegativeButtonListener = (dialog, which) -> dialog.dismiss();
                        alertDialog.create().show();
                    } else {
                        finish();
                    }
                    break;
                case R.id.downloadIV:
                    if (mediaItems.size() > 0) {
                        try {
                            // The success toast shows only when moveFile returns normally, and any
                            // exception shows the failure toast instead. The list and the pager
                            // stay unchanged either way.
                            MediaUtils.moveFile(GB_next_act.this,(mediaItems.get(viewPager.getCurrentItem())).text);
                            Toast.makeText(GB_next_act.this, getResources().getString(R.string.saved_success), Toast.LENGTH_SHORT).show();



                        } catch (Exception e) {
                            Toast.makeText(GB_next_act.this, "Sorry we can't move file.try with other file." , Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        finish();
                    }
                    break;
            }
        }
    };
    /**
     * The position argument is only a fallback: when the list is non-empty and the current page is
     * in range, it is replaced by that page's index. The current item is removed, the adapter is
     * rebuilt on the shorter list and the pager returns to the same index. For example, removing
     * index 1 of 3 leaves 2 items and shows the one that was at index 2. An empty list finishes
     * the activity.
     */
    public void removeItem(int position) {
        if (mediaItems.size() > 0) {
            if (viewPager.getCurrentItem() < mediaItems.size()) {
                position = viewPager.getCurrentItem();
            }
        }
        mediaItems.remove(viewPager.getCurrentItem());
        // A new adapter is set instead of refreshing the old one, so the pager rebuilds every page
        // from the updated list.
        MediaPagerAdapter mAdapter = new MediaPagerAdapter( this, mediaItems);
        viewPager.setAdapter(mAdapter);

        Intent intent = new Intent();
        // Result code 10 with an empty Intent is set on each removal, so the caller receives it
        // when this screen closes.
        setResult(10, intent);

        if (mediaItems.size() > 0) {
            viewPager.setCurrentItem(position);
        } else {
            finish();
        }
    }

}
