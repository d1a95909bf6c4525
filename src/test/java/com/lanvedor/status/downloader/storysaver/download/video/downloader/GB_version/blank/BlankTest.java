/*
 * Checks the blank-message screen, where a typed count becomes that many non-breaking spaces,
 * optionally followed by a store link. The text is sent as a text intent to the messenger package.
 * The send helper fills in the count, sets the link switch if asked, and submits. It asserts the
 * action and target of the started intent and returns its text.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.blank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.GbTool;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import org.junit.Test;

public class BlankTest extends GbTool {

    private String send(String count, boolean link) {
        open(GB_black_msg_act.class, null);
        type(R.id.s_number, count);
        if (link) {
            click(R.id.s_app_link);
        }
        click(R.id.s_b);
        // A refused count starts nothing, so this helper is only used with counts that are
        // expected to succeed.
        Intent send = next();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.lanvedor", send.getPackage());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void handsSpacesAndLinkToTheMessenger() {
        // The count "3" gives three spaces; the link part starts on a new line and ends with the
        // app's own package name.
        assertEquals("\u00A0\u00A0\u00A0\n Install this app to create blank message: "
                + "https://play.google.com/store/apps/details?id=" + app.getPackageName(), send("3", true));
    }

    @Test
    public void countIsCappedAt1000() {
        // 5000 is asked for and 1000 spaces are expected, so the screen caps the count.
        assertEquals("\u00A0".repeat(1000), send("5000", false));
    }

    @Test
    public void emptyOrBadCountIsRefused() {
        open(GB_black_msg_act.class, null);
        click(R.id.s_b);
        // An empty count is flagged as an error on the field itself, not with a toast.
        assertEquals("Please enter message!", view(R.id.s_number).getError().toString());
        // "1e3" is not a plain digit string, and it is expected to end in the failure toast rather
        // than the field error.
        type(R.id.s_number, "1e3");
        click(R.id.s_b);
        assertEquals("Can't send message", toast());
        assertNull(next());
    }

    @Test
    public void missingMessengerIsReported() {
        open(GB_black_msg_act.class, null);
        // With activity checks on and no messenger installed, the send cannot resolve and the
        // toast reports it.
        shadowOf(app).checkActivities(true);
        type(R.id.s_number, "2");
        click(R.id.s_b);
        assertEquals("Whatsapp not found", toast());
    }
}
