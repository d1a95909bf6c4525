/*
 * Checks the emoji-text screen, which draws each letter of the name as a five-row pattern filled
 * with the chosen emoji, then copies, shares and clears the result. The second test checks the
 * refusals in the order the screen checks its fields. It also checks that copy and share start
 * nothing when no result has been generated.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.GbTool;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import org.junit.Test;

public class EmojiTextTest extends GbTool {

    /** "ab1" is drawn as A and B in hearts (the digit has no pattern), then copied and shared. */
    @Test
    public void drawsLettersWithTheEmojiThenCopiesAndShares() {
        open(GB_emoji_text_act.class, null);
        type(R.id.s_latter, "ab1");
        type(R.id.s_emoji_, "\u2764");
        click(R.id.convertemjbtn);
        // Each letter is five rows of five cells, with 'o' for the emoji and '_' for a blank,
        // followed by an empty line.
        String a = "_ooo_\no___o\nooooo\no___o\no___o\n\n";
        String b = "oooo_\no___o\noooo_\no___o\noooo_\n\n";
        // Blanks become the wide space U+3000 and marks become the emoji, which gives the exact
        // text the screen must show.
        String art = (a + b).replace('_', '\u3000').replace("o", "\u2764");
        assertEquals(art, view(R.id.s_s45).getText().toString());
        click(R.id.s_56);
        assertEquals(art, clip());
        assertEquals("Emoji Name Copied", toast());
        click(R.id.shareemoji);
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text puts a store link to this app, and then a new line, before the drawing.
        assertEquals("Shared By : https://play.google.com/store/apps/details?id="
                + app.getPackageName() + "\n" + art, send.getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.clearTxtBtn);
        assertEquals("", view(R.id.s_s45).getText().toString());
    }

    @Test
    public void emptyNameEmojiOrResultIsRefused() {
        open(GB_emoji_text_act.class, null);
        type(R.id.s_emoji_, "\u2764");
        click(R.id.convertemjbtn);
        assertEquals("Enter Name", toast());
        type(R.id.s_latter, "a");
        type(R.id.s_emoji_, "");
        click(R.id.convertemjbtn);
        assertEquals("Enter Emoji", toast());
        // The earlier convert attempts were refused, so copy and share find no result.
        click(R.id.s_56);
        assertEquals("Nothing to Generated", toast());
        click(R.id.shareemoji);
        assertEquals("Nothig to Generated", toast());
        assertNull(next());
    }
}
