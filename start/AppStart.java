import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import device.ExternalStorageProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import remote.ConfigServer;

/**
 * The start: runs the app the way Robolectric hosts it (not a test of it). It serves the remote
 * config on loopback, registers the phone's storage documents stand-in, launches the launcher
 * activity, follows each screen the app starts, prints it and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {
    /** How long the app may stay on one screen before the start ends. */
    static final long QUIET_MS = 8000;

    /**
     * The property has to be set before the tests run, so the server starts first.
     */
    public static void main(String[] args) throws Exception {
        ConfigServer server = new ConfigServer(new File("stubs/remote"));
        System.setProperty("config.base.url", "http://127.0.0.1:" + server.start() + "/");
        Result result = JUnitCore.runClasses(AppStart.class);
        server.stop();
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        // The exit code reports the result: 0 when every test passed, 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The storage root is set before the provider is created.
        ExternalStorageProvider.root = new File("target/storage");
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(ExternalStorageProvider.providerInfo());
        // This is the launcher activity declared for the app's package.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int screens = 0;
        String last = show(launch, ++screens);
        // The loop ends 8 s of real time after the last new screen. For example, a screen shown at
        // 3 s moves the end to 11 s.
        long quietUntil = System.currentTimeMillis() + QUIET_MS;
        while (System.currentTimeMillis() < quietUntil) {
            // Real threads (the config fetch) run meanwhile; the main looper's clock moves with them.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent with no component is implicit and names no activity of the app.
            if (next != null && next.getComponent() == null) {
                // Outside the app (a permission request, a browser): nothing of ours to show.
                System.out.println("Intent out of the app: " + next);
            } else if (next != null) {
                last = show(next, ++screens);
                quietUntil = System.currentTimeMillis() + QUIET_MS;
            }
        }
        System.out.println("Screen reached: " + last);
    }

    /** Creates and shows the activity an intent names, prints it and saves its picture. */
    static String show(Intent intent, int number) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted during setup so the drawn picture shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a width or height of 0, which a view that is not yet laid
        // out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Numbered in the order reached, for example 2-Ad_StartActivity.png.
        File png = new File("target/screens/" + number + "-" + type.getSimpleName() + ".png");
        // Creates target/screens when it does not exist yet.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + number + ": " + type.getName() + " -> " + png);
        return type.getName();
    }
}
