/*
 * Checks the info screen, which shows the messenger's installed version as read from the package
 * manager, and whose button copies a download link. The latest version shows NA in both tests.
 * When the package is absent, the installed version shows NA as well.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.GbTool;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import org.junit.Test;

public class InfoTest extends GbTool {

    /** With the messenger installed its version shows, and the link is copied. */
    @Test
    public void showsInstalledVersionAndCopiesLink() {
        PackageInfo messenger = new PackageInfo();
        messenger.packageName = "com.lanvedor";
        messenger.versionName = "2.24.9";
        // Installing a PackageInfo under this name through the shadow package manager is what lets
        // the screen find the messenger and its versionName.
        shadowOf(app.getPackageManager()).installPackage(messenger);
        open(GB_wp_info_act.class, null);
        assertEquals("2.24.9", view(R.id.whatsapp_installed_version).getText().toString());
        assertEquals("NA", view(R.id.whatsapp_latest_version).getText().toString());
        click(R.id.download_btn);
        // The download button copies the link instead of opening it, and confirms with a toast.
        assertEquals("http://www.lanvedor.com/android/", clip());
        assertEquals("Copied To Clipboard", toast());
    }

    @Test
    public void missingMessengerShowsNA() {
        open(GB_wp_info_act.class, null);
        assertEquals("NA", view(R.id.whatsapp_installed_version).getText().toString());
        assertEquals("NA", view(R.id.whatsapp_latest_version).getText().toString());
    }
}
