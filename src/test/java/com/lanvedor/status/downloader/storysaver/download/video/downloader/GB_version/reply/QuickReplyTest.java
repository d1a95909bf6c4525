/*
 * Checks the quick-reply screen, whose eight fields each have their own copy and send button. View
 * ids are looked up by name so a loop can reach field, copy button and share button number i.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.GbTool;

import org.junit.Test;

public class QuickReplyTest extends GbTool {

    private int id(String name) {
        // getIdentifier returns 0 when no id of that name exists in the app package.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Each of the eight copy and send buttons takes the text of its own field. */
    @Test
    public void eachReplyIsCopiedAndSent() {
        open(GB_quick_act.class, null);
        for (int i = 1; i <= 8; i++) {
            type(id("glb_ed_" + i), "ok " + i);
        }
        for (int i = 1; i <= 8; i++) {
            click(id("copy" + i));
            assertEquals("ok " + i, clip());
            assertEquals("Message Copied", toast());
            click(id("share" + i));
            // Send opens a link with an empty phone and "ok i" as the text, with the space encoded
            // as %20.
            assertEquals("https://api.lanvedor.com/send?phone=&text=ok%20" + i, next().getDataString());
        }
    }

    @Test
    public void emptyReplyIsRefused() {
        open(GB_quick_act.class, null);
        for (int i = 1; i <= 8; i++) {
            click(id("copy" + i));
            assertEquals("Nothing to Copy", toast());
            click(id("share" + i));
            assertEquals("Enter Message First", toast());
        }
        // None of the sixteen refused clicks may have started anything.
        assertNull(next());
    }
}
