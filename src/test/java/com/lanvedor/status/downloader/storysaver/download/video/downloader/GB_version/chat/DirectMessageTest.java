/*
 * Checks the direct-message screen, which builds a view link from a country code, the typed number
 * and the message. The code comes from the device locale: the default test locale yields +1. An
 * "en" locale with no country leaves nothing selected, and sending is then refused.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.GbTool;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class DirectMessageTest extends GbTool {

    /** The device's country (US here) gives the code; only the message is encoded. */
    @Test
    public void opensChatWithNumberAndMessage() {
        open(GB_direct_mes_act.class, null);
        type(R.id.s_no_edit, "5550100");
        type(R.id.s_msggg, "hi there&x");
        click(R.id.s_mjo55);
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // In the message the space becomes %20 and the ampersand %26, so the text stays one query
        // parameter.
        assertEquals("https://api.lanvedor.com/send?phone=+15550100&text=hi%20there%26x",
                view.getDataString());
    }

    @Test
    public void emptyNumberOrMessageIsRefused() {
        open(GB_direct_mes_act.class, null);
        type(R.id.s_msggg, "hi");
        click(R.id.s_mjo55);
        assertEquals("Enter Number", toast());
        type(R.id.s_no_edit, "5550100");
        type(R.id.s_msggg, "");
        click(R.id.s_mjo55);
        assertEquals("Enter Message", toast());
        // Neither refused attempt may have started anything.
        assertNull(next());
    }

    /** A locale without a country leaves no code selected. */
    @Test
    @Config(qualifiers = "en")
    public void noCountryIsRefused() {
        open(GB_direct_mes_act.class, null);
        type(R.id.s_no_edit, "5550100");
        type(R.id.s_msggg, "hi");
        click(R.id.s_mjo55);
        // The number and message are both filled in here, so the missing country is the only
        // reason for the refusal.
        assertEquals("Select Country First", toast());
        assertNull(next());
    }
}
