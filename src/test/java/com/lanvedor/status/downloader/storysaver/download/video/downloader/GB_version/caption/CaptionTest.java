/*
 * Covers the caption tool, where a grid of categories starts the caption list screen for the
 * tapped position. Each list row can copy or share its caption. The first test follows one tap
 * from start to end. The second opens the list screen directly for every index of the grid's
 * titles array and checks the header and that the list is not empty.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.caption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.GbTool;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import org.junit.Test;

public class CaptionTest extends GbTool {

    /** Taps a category, opens the screen it starts, and copies and shares the first caption. */
    @Test
    public void categoryOpensItsCaptionsAndCopiesOne() {
        open(GB_caption_item.class, null);
        GridView grid = act.findViewById(R.id.s_grid_view);
        // Position 7 is expected to be the Love category, whose first caption comes from the
        // s_love array.
        grid.performItemClick(null, 7, 7);
        Intent start = next();
        assertEquals(GB_caption_status.class.getName(), start.getComponent().getClassName());
        open(GB_caption_status.class, start);
        assertEquals("Love", view(R.id.tv_header_text).getText().toString());
        String first = app.getResources().getStringArray(R.array.s_love)[0];
        ListView list = act.findViewById(R.id.s_list);
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.copy).performClick();
        assertEquals(first, clip());
        assertEquals("Copied", toast());
        row.findViewById(R.id.share).performClick();
        // Sharing goes through a chooser, so the text intent is the one wrapped in its
        // EXTRA_INTENT extra.
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(first, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Every grid position opens its own category: the header follows the grid title. */
    @Test
    public void eachPositionLoadsItsCategory() {
        String[] titles = new GB_caption_item().titles;
        for (int p = 0; p < titles.length; p++) {
            // The list screen is given the position in extra "P" directly, with no grid tap in
            // between.
            open(GB_caption_status.class, new Intent().putExtra("P", p));
            String header = view(R.id.tv_header_text).getText().toString();
            // The check uses startsWith rather than equality, so a header may be a shortened form
            // of its grid title; the message names both on failure.
            assertTrue(titles[p] + " / " + header, titles[p].startsWith(header));
            ListView list = act.findViewById(R.id.s_list);
            assertTrue(list.getAdapter().getCount() > 0);
        }
    }
}
