/*
 * Checks the chat screen, which opens a send link with an empty phone and the encoded message, and
 * which refuses an empty message without starting anything.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.GbTool;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import org.junit.Test;

public class ChattingTest extends GbTool {

    @Test
    public void opensChatWithEncodedMessage() {
        open(GB_chatting_act.class, null);
        type(R.id.chattingedt, "a b&c");
        click(R.id.sendchattingbtn);
        // "a b&c" becomes a%20b%26c: the space and ampersand are encoded and the letters are left
        // as they are.
        assertEquals("https://api.lanvedor.com/send?phone=&text=a%20b%26c", next().getDataString());
    }

    @Test
    public void emptyMessageIsRefused() {
        open(GB_chatting_act.class, null);
        click(R.id.sendchattingbtn);
        assertEquals("Enter Message First", toast());
        assertNull(next());
    }
}
