/*
 * Drives the start, continue and choice screens with ads switched off, and checks the intent that
 * each button or back press starts. Each screen is built fully with Robolectric. The click helper
 * presses a view, runs whatever the press posted to the main looper, and returns the next activity
 * the screen started. A second test makes Robolectric refuse intents that nothing resolves, which
 * exercises the fallbacks for a missing store app and a missing Chrome.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.starting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.ExitActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.MainActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.chat.fragements.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    static final String PKG = "com.lanvedor.status.downloader.storysaver.download.video.downloader";
    /**
     * The policy URL that the privacy button must open. The second test also registers a browser
     * for it.
     */
    static final String PRIVACY = "https://privacy-policy.example/policy";

    @Before
    public void adsOff() {
        // These splash statics are read by the screens under test and outlive each test, so they
        // are set afresh before every one.
        Ad_SplashActivity.adEnabled = false;
        Ad_SplashActivity.pendingTag = "3";
    }

    /**
     * Returns null if the press started nothing.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startContinueAndChoiceScreensStartTheirTargets() {
        Activity start = Robolectric.buildActivity(Ad_StartActivity.class).setup().get();
        Intent rate = click(start, R.id.rate);
        // By default Robolectric starts intents without checking that anything resolves them, so
        // the market URI comes through unchanged.
        assertEquals(Uri.parse("market://details?id=" + PKG), rate.getData());
        Intent share = click(start, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share button starts a chooser wrapping a SEND intent, which is read back from
        // EXTRA_INTENT.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + PKG));
        Intent privacy = click(start, R.id.privacyBtn);
        assertEquals(Uri.parse(PRIVACY), privacy.getData());
        // When unchecked, the privacy intent is pinned to the Chrome package.
        assertEquals("com.android.chrome", privacy.getPackage());
        assertEquals(Ad_ContinueActivity.class.getName(), click(start, R.id.continueBtn).getComponent().getClassName());
        // Back on the start screen starts ExitActivity, while back on the continue and choice
        // screens only finishes them.
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        Activity cont = Robolectric.buildActivity(Ad_ContinueActivity.class).setup().get();
        assertEquals(Uri.parse("market://details?id=" + PKG), click(cont, R.id.rateBtn).getData());
        assertEquals(AllBtnActivity.class.getName(), click(cont, R.id.continueBtn).getComponent().getClassName());
        cont.onBackPressed();
        assertTrue(cont.isFinishing());

        Activity choice = Robolectric.buildActivity(AllBtnActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), click(choice, R.id.btn1).getComponent().getClassName());
        assertEquals(HomeFragment.class.getName(), click(choice, R.id.btn2).getComponent().getClassName());
        choice.onBackPressed();
        assertTrue(choice.isFinishing());
    }

    @Test
    public void withoutStoreOrChromeRateOpensWebPageAndPrivacyAnyBrowser() {
        String web = "http://play.google.com/store/apps/details?id=" + PKG;
        // Only the two web URLs get a resolving activity, so neither the market URI nor a
        // Chrome-pinned intent resolves.
        for (String url : new String[] {web, PRIVACY}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "browser.Main";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        Activity start = Robolectric.buildActivity(Ad_StartActivity.class).setup().get();
        // With checking on, starting an intent that nothing resolves throws, so the screen must
        // fall back to the registered web intents.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(Uri.parse(web), click(start, R.id.rate).getData());
        Intent privacy = click(start, R.id.privacyBtn);
        assertEquals(Uri.parse(PRIVACY), privacy.getData());
        // With no package set, any browser may handle the policy page.
        assertNull(privacy.getPackage());
    }
}
