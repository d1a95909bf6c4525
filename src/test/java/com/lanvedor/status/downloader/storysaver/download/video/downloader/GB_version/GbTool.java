/*
 * Base class for the tool screen tests. Subclasses inherit the Robolectric runner and adsOff,
 * which turns ads off and resets pendingTag before each test. open() builds and resumes a screen
 * and keeps it in act, which view, type and click then use, so open() must be called first. next,
 * toast and clip read what the screen left behind in the shadow application, the toast queue and
 * the clipboard.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shared set-up of the tool screen tests: ads off, and short ways to drive a screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class GbTool {
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the screen from the latest open() call; it is null until then.
     */
    protected Activity act;

    @Before
    public void adsOff() {
        Ad_SplashActivity.adEnabled = false;
        Ad_SplashActivity.pendingTag = "3";
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        act = Robolectric.buildActivity(screen, intent).setup().get();
        // Returns the same screen, typed, for calls specific to it.
        return screen.cast(act);
    }

    protected TextView view(int id) {
        return act.findViewById(id);
    }

    protected void type(int id, String text) {
        view(id).setText(text);
    }

    /** Clicks the view, then lets the interstitial flow finish on the main looper. */
    protected void click(int id) {
        act.findViewById(id).performClick();
        // Idling runs everything the click posted to the main looper, including a delayed
        // interstitial callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent next() {
        // Each call consumes one started intent and returns null when none are left.
        return shadowOf(app).getNextStartedActivity();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String clip() {
        // This expects the screen to have copied text: with an empty clipboard, getPrimaryClip
        // returns null and the call throws.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }
}
