/*
 * Checks the main menu with ads enabled and a loaded interstitial. For each tile, the click itself
 * starts nothing, and the tile's tool screen starts only after the main looper has run. The back
 * button finishes the menu instead. @Before resets the splash activity's static ad flags so every
 * test starts from the same state. tap plants a fresh InterstitialAd in the helper's static slot
 * before each click and returns the class name of the started screen, or null once the menu is
 * finishing.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.InterstitialAdHelper;
import ads.InterstitialCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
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
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void adsOnWithoutCooldown() {
        // These fields are static and outlive a single test, so each test sets them again.
        Ad_SplashActivity.adEnabled = true;
        Ad_SplashActivity.timerListing = false;
        Ad_SplashActivity.adLoad = false;
        Ad_SplashActivity.pendingTag = "3";
    }

    /** Taps view id with a loaded interstitial: the ad is shown first, then the screen is started. */
    static String tap(Activity menu, int id) {
        InterstitialAd ad = new InterstitialAd();
        // A new ad is planted before every tap, so each tile finds an interstitial ready.
        InterstitialAdHelper.interstitialAd = ad;
        menu.findViewById(id).performClick();
        // At the moment of the click nothing has started yet; the start comes only after the
        // looper runs the posted work.
        assertNull(shadowOf(menu).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.l instanceof InterstitialCallback);
        // A tap that finishes the menu starts nothing, so null is returned instead of reading an
        // intent.
        return menu.isFinishing() ? null : shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachTileOpensItsToolAfterTheInterstitialAndBackCloses() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears whatever the menu started while it was being set up, so that the first tap reads
        // its own intent.
        shadowOf(menu).getNextStartedActivity();
        // tiles and tools are matched by position, ten entries each: tiles[i] must open tools[i].
        int[] tiles = {R.id.cd9, R.id.cd11, R.id.cd8, R.id.msgcd, R.id.cd1, R.id.cd7, R.id.cd5, R.id.cd3,
                R.id.cd6, R.id.cd12};
        Class<?>[] tools = {GB_caption_item.class, GB_wp_info_act.class, GB_trxt_repet_act.class,
                GB_black_msg_act.class, GB_direct_mes_act.class, GB_emoji_text_act.class, whatsapp.class,
                GB_chatting_act.class, GB_quick_act.class, GB_serach_act.class};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(tools[i].getName(), tap(menu, tiles[i]));
        }
        // None of the ten taps closed the menu; only the back button does.
        assertFalse(menu.isFinishing());
        assertNull(tap(menu, R.id.btn_backl));
        assertTrue(menu.isFinishing());
    }
}
