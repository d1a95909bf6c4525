/*
 * Checks the number search screen: a typed number opens a send link with the locale's country code
 * in front, and an empty number is refused.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.serach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.GbTool;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import org.junit.Test;

public class SearchTest extends GbTool {

    @Test
    public void opensChatForTheNumber() {
        open(GB_serach_act.class, null);
        type(R.id.s_no_editsrc, "5550100");
        click(R.id.s_mjo55src);
        // The default test locale gives +1, and the link has no text parameter.
        assertEquals("https://api.lanvedor.com/send?phone=+15550100", next().getDataString());
    }

    @Test
    public void emptyNumberIsRefused() {
        open(GB_serach_act.class, null);
        click(R.id.s_mjo55src);
        assertEquals("Enter Number First", toast());
        assertNull(next());
    }
}
