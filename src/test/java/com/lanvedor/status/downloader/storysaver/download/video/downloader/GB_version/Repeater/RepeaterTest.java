/*
 * Drives the text-repeat screens through GbTool's helpers: the input screen is filled and
 * submitted, and the intent it starts is replayed into the result screen. That result is then
 * copied and sent to the messenger. The repeat helper serves the first two tests, which differ
 * only in the new-line switch. The other tests check the refusals on the input screen and the
 * missing-messenger toast on the result screen.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.Repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.GbTool;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import org.junit.Test;

public class RepeaterTest extends GbTool {

    /** Types the text and count, then reads the repeated text on the screen it opens. */
    private String repeat(boolean newLines) {
        open(GB_trxt_repet_act.class, null);
        type(R.id.s_rdit223, "hi");
        type(R.id.ed_emoji, "3");
        if (newLines) {
            click(R.id.s_boolean_lin);
        }
        click(R.id.go);
        // The result screen is built from the intent the input screen started, so it gets exactly
        // the extras the input screen put there.
        open(GB_repeat_act.class, next());
        return view(R.id.result).getText().toString();
    }

    @Test
    public void repeatsTextAndSendsItToTheMessenger() {
        // With the switch off, each of the three copies is preceded by a space, so the text has
        // one leading space and no trailing one.
        assertEquals(" hi hi hi", repeat(false));
        click(R.id.copy);
        assertEquals(" hi hi hi", clip());
        click(R.id.whatsapp);
        Intent send = next();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.lanvedor", send.getPackage());
        assertEquals(" hi hi hi", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newLineSwitchPutsEachCopyOnItsOwnLine() {
        // With the switch on, each copy is followed by a new line instead, so the text ends in
        // one.
        assertEquals("hi\nhi\nhi\n", repeat(true));
    }

    @Test
    public void emptyTextOrCountIsRefused() {
        open(GB_trxt_repet_act.class, null);
        type(R.id.ed_emoji, "3");
        click(R.id.go);
        assertEquals("Enter text", toast());
        type(R.id.s_rdit223, "hi");
        type(R.id.ed_emoji, "");
        click(R.id.go);
        assertEquals("Enter a number", toast());
        // 99999999999 is larger than the int maximum 2147483647, and it is expected to be refused
        // with the same message as an empty count.
        type(R.id.ed_emoji, "99999999999");
        click(R.id.go);
        assertEquals("Enter a number", toast());
        // None of the three refused attempts may have started a screen.
        assertNull(next());
    }

    @Test
    public void missingMessengerIsReported() {
        open(GB_repeat_act.class, new Intent().putExtra("text", "hi"));
        // Robolectric now resolves started intents against installed activities, so with no
        // messenger installed the send cannot start and the toast is shown.
        shadowOf(app).checkActivities(true);
        click(R.id.whatsapp);
        assertEquals("Whatsapp not found", toast());
    }
}
