/*
 * Three independent checks under Robolectric with native graphics: the custom-tabs service proxy's
 * binder traffic, TextParcel's round trip through a parcelled Bundle, and FiveCircleIndicator's
 * drawing and animation. The proxy test puts a Binder on the far side that records what each call
 * wrote and scripts each reply. The loader test draws into a real bitmap and steps animation
 * frames by hand with the choreographer paused.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import app.customtabs.CustomTabsService.CustomTabsServiceStub.CustomTabsServiceProxy;
import app.customtabs.ICustomTabsCallback;
import app.loader.indicator.FiveCircleIndicator;
import app.media.model.TextParcel;

import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 13: the custom-tabs service proxy, TextParcel through a parcel, the five-circle loader. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPiecesTest {

    /** The far side of the binder: reads each call as the service would and answers it. */
    static class Service extends Binder {
        /**
         * Filled in call order with the transaction code, then the long or binder argument, and
         * for code 4 also the Uri, the "k" extra and the size of the bundle list (-1 when that
         * list is null).
         */
        final List<Object> got = new ArrayList<>();
        /**
         * When set, every reply carries this exception instead of a result.
         */
        RuntimeException fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException unless the proxy wrote this descriptor
            // first, so a wrong token fails the call.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            got.add(code);
            // Code 2 carries a long; every other code starts with a binder.
            if (code == 2) {
                got.add(data.readLong());
            } else {
                got.add(data.readStrongBinder());
            }
            if (code == 4) {
                // Nullable parcelables are preceded by an int flag, and 0 means null.
                got.add(data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null);
                got.add(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data).getString("k") : null);
                // A list written as null comes back as null here.
                List<Bundle> others = data.createTypedArrayList(Bundle.CREATOR);
                got.add(others == null ? -1 : others.size());
            }
            if (fail != null) {
                reply.writeException(fail);
            } else {
                reply.writeNoException();
                // Code 4 answers 0, so mayLaunchUrl reads false; the other codes answer 1, so
                // warmup and newSession read true.
                reply.writeInt(code == 4 ? 0 : 1);
            }
            return true;
        }
    }

    @Test
    public void customTabsProxyWritesEachCallAndReadsTheAnswer() throws Exception {
        Service service = new Service();
        CustomTabsServiceProxy proxy = new CustomTabsServiceProxy(service);
        ICustomTabsCallback session = new ICustomTabsCallback.Stub() {};
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Uri url = Uri.parse("https://example.org/a");
        assertSame(service, proxy.asBinder());
        assertTrue(proxy.warmup(7L));
        assertTrue(proxy.newSession(session));
        assertFalse(proxy.mayLaunchUrl(session, url, extras, Arrays.asList(new Bundle(), new Bundle())));
        assertFalse(proxy.mayLaunchUrl(null, null, extras, null));
        // warmup gives 2, 7L; newSession gives 3 and the session, since a Stub is itself a Binder;
        // the two mayLaunchUrl calls give 4, session, url, "v", 2 and 4, null, null, "v", -1.
        assertEquals(Arrays.asList(2, 7L, 3, session, 4, session, url, "v", 2, 4, null, null, "v", -1), service.got);

        service.fail = new SecurityException("refused");
        try {
            // The proxy reads the written exception back and rethrows it with the same type and
            // message.
            proxy.warmup(0);
            fail();
        } catch (SecurityException e) {
            assertEquals("refused", e.getMessage());
        }
    }

    @Test
    public void textParcelKeepsItsTextButNotTheSelection() {
        TextParcel item = new TextParcel("content://docs/tree/a.jpg");
        item.selected = true;
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("images", new ArrayList<>(Arrays.asList(item, new TextParcel((String) null))));
        Parcel parcel = Parcel.obtain();
        extras.writeToParcel(parcel, 0);
        // The parcel must be rewound before it is read back.
        parcel.setDataPosition(0);
        Bundle back = Bundle.CREATOR.createFromParcel(parcel);
        // Without this class loader the Bundle could not recreate TextParcel items.
        back.setClassLoader(TextParcel.class.getClassLoader());
        ArrayList<TextParcel> items = back.getParcelableArrayList("images");
        parcel.recycle();
        assertEquals("content://docs/tree/a.jpg", items.get(0).text);
        // selected does not survive the parcel, and a null text comes back as null.
        assertFalse(items.get(0).selected);
        assertNull(items.get(1).text);
    }

    @Test
    public void fiveCircleLoaderDrawsFiveDotsThatBounceInTurn() {
        FiveCircleIndicator loader = new FiveCircleIndicator();
        // A 100 × 100 area centred at (50, 50), matching the bitmap below.
        loader.size = loader.height = 100;
        loader.center.set(50, 50);
        loader.color = Color.RED;
        loader.loader = new MKLoader(RuntimeEnvironment.getApplication(), null);
        loader.initShapes();
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        loader.draw(new Canvas(bitmap));
        for (int i = 0; i < 5; i++) {
            assertEquals(9f, loader.shapes[i].radius, 0f);
            // The dots sit 18 px apart at x = 14, 32, 50, 68, 86, each with radius 9.
            assertEquals(Color.RED, bitmap.getPixel(14 + 18 * i, 50));
        }
        // (50, 38) lies 12 px above the middle dot's centre, beyond its 9 px radius. (2, 50) lies
        // left of the first dot, whose edge is at 14 − 9 = 5.
        assertEquals(0, bitmap.getPixel(50, 38));
        assertEquals(0, bitmap.getPixel(2, 50));

        // With the choreographer paused, frames advance only through the clock steps in frames().
        ShadowChoreographer.setPaused(true);
        loader.startAnimations();
        frames(20);
        // After 20 frames (300 ms) the first dot has risen but stays within 25 px, while the last
        // dot has not moved, so the dots start in turn.
        assertTrue(loader.shapes[0].center.y < 50 && loader.shapes[0].center.y >= 25);
        assertEquals(50f, loader.shapes[4].center.y, 0f);
        // Animation updates invalidate the loader view so that it redraws.
        assertTrue(shadowOf(loader.loader).wasInvalidated());
        frames(20);
        // After 40 frames the last dot is moving too.
        assertTrue(loader.shapes[4].center.y < 50);
        assertEquals(50f, loader.shapes[0].center.x, 0f);
    }

    /** With the choreographer paused, each 15 ms step of the clock gives one animation frame. */
    static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each step advances the main looper's clock by 15 ms.
            shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.MILLISECONDS);
        }
    }
}
