/*
 * Runs the status saver screen against a documents provider rooted in a temporary folder holding
 * two images, one video and a .nomedia file. The tests follow statuses from the folder grant
 * through the picker to the image grid, the preview screen and the saved-files page. Before
 * starting the activity, phone() builds that folder and empties the fixed saved folder. It also
 * makes async tasks run inline, registers the provider and a primary volume, and installs the
 * messenger. granted replays the picker flow, page reads the fragment now shown, and idle lets
 * posted work run.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.status;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.splash.ads.StoragePaths;
import app.status.recent.ui.RecentStatusFragment2;
import app.util.ArrayUtils;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.status.Other.GB_next_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.ui.status.SavedFragment;

import device.ExternalStorageProvider;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;
import androidx.core.content.FileProvider;

/** Job 10: the status saver over the phone's documents provider (stand-in) holding a.jpg, b.jpg, c.mp4. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusSaverTest {
    /**
     * The granted tree as the picker returns it: the status folder path on the primary volume,
     * with ':' and '/' percent-encoded.
     */
    static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses";
    /**
     * The rule gives each test a fresh root, which both the provider and the storage volume use as
     * the phone's storage.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * saved is the fixed folder named by StoragePaths.updateDir and does not change between tests;
     * statuses is created again in phone().
     */
    File statuses, saved = new File(StoragePaths.updateDir);
    whatsapp act;

    @Before
    public void phone() throws Exception {
        // These flags are static and outlive a single test, so each test sets them again.
        Ad_SplashActivity.adEnabled = false;
        Ad_SplashActivity.pendingTag = "3";
        // The nested folders under the temporary root match the path encoded in TREE.
        statuses = tmp.newFolder("WhatsApp", "Media", ".Statuses");
        for (String name : new String[]{"b.jpg", "a.jpg"}) {
            File f = new File(statuses, name);
            // Real 4 by 4 JPEG data is written, not placeholder bytes.
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", f);
            // 'a' is 97 and 'b' is 98, so the times are 9700000 and 9800000 ms, and b.jpg comes
            // first when the newest comes first.
            f.setLastModified(name.charAt(0) * 100000L); // b.jpg is the newest image
        }
        for (String name : new String[]{"c.mp4", ".nomedia"}) {
            // The video and .nomedia hold only their own names as bytes; the grid test expects 2
            // image cells and 1 video, so .nomedia is listed on neither tab.
            Files.write(new File(statuses, name).toPath(), name.getBytes());
        }
        // A phone's storage stays put, Robolectric's moves each test: pin it where StoragePaths read it, and
        // let the file provider read its roots again.
        ShadowEnvironment.setExternalStorageDirectory(saved.getParentFile().toPath());
        FileProvider.sCache.clear();
        // Because saved persists across tests, files left by an earlier test are deleted first;
        // listFiles returns null when the folder is missing, and the loop guard covers that.
        File[] old = saved.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        // AsyncTask work then runs on the calling thread, so loading and saving finish inside the
        // click that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // root is static and is set before the provider is created, so the provider serves
        // documents from this test's temporary folder.
        ExternalStorageProvider.root = tmp.getRoot();
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(ExternalStorageProvider.providerInfo());
        // A mounted, primary, emulated volume is registered at the temporary root, so
        // StorageManager reports that folder as the phone's main storage.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("emulated",
                tmp.getRoot(), "Internal", UserHandle.CURRENT, Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        // The messenger is installed by default; one test removes it to check the refusal.
        messenger(true);
        // setup takes the activity through create, start and resume, so it comes last: everything
        // above must be in place when the first page loads.
        act = Robolectric.buildActivity(whatsapp.class).setup().get();
    }

    void messenger(boolean installed) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.lanvedor";
        // A PackageInfo with only the package name is enough for the installed check these tests
        // need; removal uses the same name.
        if (installed) shadowOf(app.getPackageManager()).installPackage(info);
        else shadowOf(app.getPackageManager()).removePackage("com.lanvedor");
    }

    @SuppressWarnings("unchecked")
    <T> T page() {
        // Tests rely on index 0 being the page now shown, since after each tab switch they read a
        // different fragment type here; the cast is unchecked, so a wrong type fails only at the
        // caller's assignment.
        return (T) act.getFragmentManager().getFragments().get(0);
    }

    void idle() {
        // Runs the main-looper tasks due within one second of fake time, which covers the posted
        // UI work in these flows.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** Grants the folder through the picker flow and waits for the grid. */
    RecentStatusFragment2 granted() {
        RecentStatusFragment2 page = page();
        // The access button starts the system picker instead of granting access at once.
        page.accessButton.performClick();
        Intent pick = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        // The picker is expected to open at the status folder, given as a document URI with the
        // same path as TREE.
        assertEquals(Uri.parse("content://com.android.externalstorage.documents/document/primary%3AWhatsApp%2FMedia%2F.Statuses"),
                pick.getParcelableExtra("android.provider.extra.INITIAL_URI"));
        // The picker's answer is replayed as RESULT_OK with TREE as its data, and idle then lets
        // the grid fill.
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(TREE)));
        idle();
        return page;
    }

    View cell(RecentStatusFragment2 page, int i, int id) {
        // Cells are the grid's laid-out children, so i must be below getChildCount.
        return page.imageGrid.getChildAt(i).findViewById(id);
    }

    void press(View box) {
        // The checkbox is held pressed while clicked, as with a finger tap, and released
        // afterwards.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    @Test
    public void grantListsImagesSelectsAllSavesAndSwitchesTabs() {
        RecentStatusFragment2 page = granted();
        // ArrayUtils.getTreeUri reads back the granted tree unchanged.
        assertEquals(TREE, ArrayUtils.getTreeUri(app));
        // There are two image cells, because c.mp4 and .nomedia do not appear on the image tab.
        assertEquals(2, page.imageGrid.getChildCount());
        // Ticking one cell shows the action bar, and select all then takes both images.
        cell(page, 0, R.id.gb_tick).performClick();
        assertEquals(View.VISIBLE, page.actionLayout.getVisibility());
        press(page.selectAllCheckBox);
        assertEquals(2, page.selectedItems.size());
        act.findViewById(R.id.downloadIV).performClick();
        // The whole save gives one success toast, and both images land in the saved folder.
        assertEquals(app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(saved, "a.jpg").exists() && new File(saved, "b.jpg").exists());
        // After a save the selection mode ends and the action bar hides.
        assertEquals(View.GONE, page.actionLayout.getVisibility());

        ViewGroup tabs = act.findViewById(R.id.tabLayout);
        // The third tab is the saved files tab, as its label shows.
        assertEquals(app.getString(R.string.saved_files), ((TextView) tabs.getChildAt(2)).getText().toString());
        tabs.getChildAt(1).performClick();
        idle();
        RecentStatusFragment2 videos = page();
        // The second tab lists only the video.
        assertEquals(1, videos.imageGrid.getAdapter().getCount());
        tabs.getChildAt(2).performClick();
        SavedFragment files = page();
        assertEquals(2, act.viewPager.getCurrentItem());
        // The two images saved above appear on the saved page, so the empty text is hidden.
        assertEquals(2, files.files.size());
        assertEquals(View.GONE, files.emptyText.getVisibility());
    }

    /** Opens the preview from a grid cell; the result it sets is handed back as the activity result. */
    GB_next_act preview(View cell, Intent[] opened) {
        // Tapping a cell starts the preview, which is then built from that exact intent so it sees
        // the cell's extras.
        cell.performClick();
        // The started intent is kept in opened so that the caller can later pass it to
        // receiveResult.
        opened[0] = shadowOf(act).getNextStartedActivity();
        return Robolectric.buildActivity(GB_next_act.class, opened[0]).setup().get();
    }

    @Test
    public void previewSharesSavesAndDeletesAStatusThenTheGridReloads() {
        RecentStatusFragment2 page = granted();
        Intent[] opened = new Intent[1];
        // Cell 0 is b.jpg, the newest file given the times set in phone().
        GB_next_act preview = preview(cell(page, 0, R.id.gb_thumb), opened);
        assertEquals("status", opened[0].getStringExtra("statusdownload"));
        // This is the document URI of b.jpg inside the granted tree; share passes it on unchanged
        // as EXTRA_STREAM.
        String newest = TREE + "/document/primary%3AWhatsApp%2FMedia%2F.Statuses%2Fb.jpg";
        // A status can be downloaded from the preview; for a saved file the next test expects this
        // button to be hidden.
        assertEquals(View.VISIBLE, preview.downloadButton.getVisibility());
        preview.shareButton.performClick();
        Intent share = shadowOf(preview).getNextStartedActivity();
        assertEquals("image/*", share.getType());
        assertEquals(Uri.parse(newest), share.getParcelableExtra(Intent.EXTRA_STREAM));
        preview.downloadButton.performClick();
        assertEquals(app.getString(R.string.saved_success), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(saved, "b.jpg").exists());

        // Delete asks first, and the dialog's positive button confirms it.
        preview.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(statuses, "b.jpg").exists());
        // The preview's list drops the deleted item, leaving a.jpg.
        assertEquals(1, preview.mediaItems.size());
        // Result code 10 reports the deletion; passing it back with the preview's result intent
        // makes the grid reload with one cell.
        assertEquals(10, shadowOf(preview).getResultCode());
        shadowOf(act).receiveResult(opened[0], 10, shadowOf(preview).getResultIntent());
        assertEquals(1, page.imageGrid.getAdapter().getCount());
    }

    @Test
    public void savedPageSharesOpensAndDeletesASavedFile() throws Exception {
        // The saved folder may not exist yet, because phone() only empties it.
        saved.mkdirs();
        File file = new File(saved, "a.jpg");
        // a.jpg is copied rather than moved, so the status folder keeps all its files.
        Files.copy(new File(statuses, "a.jpg").toPath(), file.toPath());
        ((ViewGroup) act.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
        SavedFragment page = page();
        page.list.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(act).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // Saved files are shared through the app's own provider authority, which is the package
        // name plus .provider, with the space in the folder name encoded.
        assertEquals("content://" + app.getPackageName() + ".provider/external/Update%20Software/a.jpg", shared.toString());

        Intent[] opened = new Intent[1];
        GB_next_act preview = preview(page.list.findViewById(R.id.ivThumbnail), opened);
        // A file that is already saved has no download button in the preview.
        assertEquals(View.GONE, preview.downloadButton.getVisibility());
        preview.shareButton.performClick();
        // The preview shares the same content URI as the list row does.
        assertEquals(shared, shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));
        preview.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(file.exists());
        // Deleting a saved file finishes the preview instead of keeping it open.
        assertTrue(preview.isFinishing());
        // The result code is passed back with no data, and the page then shows its empty text.
        shadowOf(act).receiveResult(opened[0], shadowOf(preview).getResultCode(), null);
        assertEquals(View.VISIBLE, page.emptyText.getVisibility());
    }

    @Test
    public void withoutMessengerOrStatusFolderNothingIsListed() throws Exception {
        // With the messenger absent, the access button only shows a toast and starts no picker.
        messenger(false);
        RecentStatusFragment2 page = page();
        page.accessButton.performClick();
        assertEquals("Please Install WhatsApp For Download Status!!!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act).getNextStartedActivity());
        messenger(true);
        for (File f : statuses.listFiles()) f.delete();
        // The status folder is removed entirely before access is granted, so the grant points at a
        // missing folder.
        statuses.delete();
        granted();
        assertEquals(View.VISIBLE, page.emptyLayout.getVisibility());
        assertEquals(View.GONE, page.loaderLayout.getVisibility());
        // With no folder, the grid gets no adapter, the loader hides and the empty layout shows.
        assertNull(page.imageGrid.getAdapter());
    }

    @Test
    public void selectAllTogglesAndAFailedSaveIsReported() {
        RecentStatusFragment2 page = granted();
        cell(page, 0, R.id.gb_tick).performClick();
        cell(page, 1, R.id.gb_tick).performClick();
        // Ticking both cells one at a time also checks select all.
        assertTrue(page.selectAllCheckBox.isChecked());
        // Pressing select all while it is checked clears the selection and hides the bar; the next
        // press shows the bar again.
        press(page.selectAllCheckBox);
        idle();
        assertEquals(0, page.selectedItems.size());
        assertEquals(View.GONE, page.actionLayout.getVisibility());
        press(page.selectAllCheckBox);
        idle();
        assertEquals(View.VISIBLE, page.actionLayout.getVisibility());
        // Unticking cell 0 and pressing select all again brings the count back to 2.
        cell(page, 0, R.id.gb_tick).performClick();
        press(page.selectAllCheckBox);
        assertEquals(2, page.selectedItems.size());
        // a.jpg is deleted from the status folder, so copying it fails while b.jpg still copies.
        new File(statuses, "a.jpg").delete();
        act.findViewById(R.id.downloadIV).performClick();
        // One failed file makes the save report the error, yet b.jpg is still written and a.jpg is
        // not.
        assertEquals(app.getString(R.string.save_error), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(saved, "b.jpg").exists());
        assertFalse(new File(saved, "a.jpg").exists());
    }
}
