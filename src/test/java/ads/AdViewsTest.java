/*
 * Robolectric tests that set the splash activity's static ad flags and then build the start
 * screen. They read back the visibility of its banner and native ad areas, the two tag labels, and
 * which native slot each screen shows. The flags are static and outlive a single test, so flags()
 * resets them before each one. Every change in a test is followed by a freshly built screen before
 * anything is checked.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.dialog.PreferenceStore;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_StartActivity;

/** Banner and native ad areas of a screen (the start screen), as the config flags set them. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    @Before
    public void flags() {
        Ad_SplashActivity.adEnabled = false;
        Ad_SplashActivity.qurekaFlag = false;
        Ad_SplashActivity.adSpace = false;
        // The default list names neither area's tag; the first test later adds both tags to it.
        Ad_SplashActivity.pendingTag = "3";
        Ad_SplashActivity.qurekaLink = "https://example.com/";
    }

    static Activity screen() {
        // setup() takes the activity through create, start and resume, so the ad areas are already
        // configured.
        return Robolectric.buildActivity(Ad_StartActivity.class).setup().get();
    }

    /** Visibility of the views, in the order given. */
    static String shown(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            int v = a.findViewById(id).getVisibility();
            s.append(v == View.VISIBLE ? 'V' : v == View.INVISIBLE ? 'I' : 'G');
        }
        return s.toString();
    }

    /**
     * Four banner views followed by the four native views in matching roles, so each expected
     * string splits into two halves of four.
     */
    static final int[] AREAS = {R.id.frm_lybnr, R.id.bannerAds, R.id.qrekaAds, R.id.spaceBanner,
            R.id.frm_lyntv, R.id.fl_adplaceholder, R.id.qrekaNtiv, R.id.spaceNative};

    @Test
    public void fallbackImageSpacerAndListedTagsFollowTheFlags() {
        Activity a = screen();
        // With ads off and both flags false, all eight views are gone.
        assertEquals("GGGGGGGG", shown(a, AREAS));
        assertEquals("banner_downloadedfb", ((TextView) a.findViewById(R.id.tvBnum)).getText().toString());
        assertEquals("native_instastory", ((TextView) a.findViewById(R.id.tvNnum)).getText().toString());
        Ad_SplashActivity.qurekaFlag = true;
        Ad_SplashActivity.adSpace = true;
        a = screen();
        // The qureka and spacer flags make the outer frames, the qureka views and the spacers
        // visible, while both ad hosts stay gone.
        assertEquals("VGVVVGVV", shown(a, AREAS));
        a.findViewById(R.id.qrekaAds).performClick();
        // Clicking the banner's qureka view starts an activity whose data is the configured link.
        assertEquals(Uri.parse("https://example.com/"), shadowOf(a).getNextStartedActivity().getData());
        Ad_SplashActivity.qurekaFlag = false;
        // With qurekaFlag off, the qureka views turn invisible rather than gone, and the spacers
        // still show.
        assertEquals("VGIVVGIV", shown(screen(), AREAS));
        Ad_SplashActivity.pendingTag = "3,banner_downloadedfb,native_instastory";
        // Once both tags are listed, both outer frames and ad hosts are gone, and the qureka views
        // and spacers keep their previous state.
        assertEquals("GGIVGGIV", shown(screen(), AREAS));
    }

    @Test
    public void bannerIsRequestedOnlyWhenAdsAreOnAndOnline() {
        Ad_SplashActivity.adEnabled = true;
        Activity a = screen();
        // With ads on and the default network up, a banner view is added as the only child of the
        // host.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.bannerAds)).getChildCount());
        // Marking the default network inactive means the next screen adds nothing to the banner
        // host.
        shadowOf((ConnectivityManager) a.getSystemService("connectivity")).setDefaultNetworkActive(false);
        assertEquals(0, ((ViewGroup) screen().findViewById(R.id.bannerAds)).getChildCount());
    }

    @Test
    public void theTwoNativeSlotsTakeTurnsAndReloadEachOther() {
        Ad_SplashActivity.adEnabled = true;
        PreferenceStore.instance.putPreference("PREF_ADMOB_NATIVE_ID", "test-native");
        // Both slots are loaded, and idling lets their loads finish before the screen is built.
        NativeAds.loadNativeAd1();
        NativeAds.loadNativeAd2();
        shadowOf(Looper.getMainLooper()).idle();
        NativeAds.firstLoad = true;
        NativeAd second = NativeAds.nativeAd2;
        ActivityController<Ad_StartActivity> c = Robolectric.buildActivity(Ad_StartActivity.class).setup();
        ViewGroup place = c.get().findViewById(R.id.fl_adplaceholder);
        assertEquals("VG", shown(c.get(), R.id.fl_adplaceholder, R.id.qrekaNtiv));
        // The first resume puts slot 1's view last in the placeholder.
        assertSame(NativeAds.adView1, place.getChildAt(place.getChildCount() - 1));
        shadowOf(Looper.getMainLooper()).idle();
        // Showing slot 1 replaced nativeAd2, so the other slot was loaded again.
        assertNotSame(second, NativeAds.nativeAd2);

        c.pause().resume();
        // The next resume shows slot 2 instead.
        assertSame(NativeAds.adView2, place.getChildAt(place.getChildCount() - 1));
        shadowOf(Looper.getMainLooper()).idle();
        // a failed slot loads again when its turn comes, and shows the next time
        NativeAds.loadResult1 = "false";
        c.pause().resume();
        // With slot 1 marked as failed, its turn hides the placeholder.
        assertEquals("G", shown(c.get(), R.id.fl_adplaceholder));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", NativeAds.loadResult1);
    }
}
