/*
 * Drives the chat style screens: a home menu that starts each tool, list screens whose rows
 * restyle the typed text, and a symbol sheet that edits the field. It also covers an emotion grid
 * with its list, and the shared text screen that rows open. Rows are read from the first child of
 * each RecyclerView, which row, rows and cell treat as the group that holds the rows. copyShare
 * and opensText hold the two checks most rows share. The first is copy, then share through a
 * chooser; the second is the intent that carries a title and a text to NumberTextActivity.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.transform.Product;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.Extraa.NumberTextActivity;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.GB_version.emoji.GB_emoji_text_act;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.chat.fragements.*;
import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: the text-style tools of the chat menu and the text screen they open. */
@RunWith(RobolectricTestRunner.class)
public class StyleToolsTest {
    /**
     * This is the application's clipboard, which every activity built here shares, so clip reads
     * what any screen copied.
     */
    final ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CLIPBOARD_SERVICE);

    @Before
    public void adsOff() {
        // These flags are static and outlive a single test, so they are set again before each one.
        Ad_SplashActivity.adEnabled = false;
        Ad_SplashActivity.pendingTag = "3";
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup takes the activity through create, start and resume, so its views and lists are
        // ready when it returns.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static View row(RecyclerView rv, int i) {
        // The RecyclerView's first child is treated as the group holding the rows, so row i is
        // that group's i-th child; only rows laid out there can be reached.
        return ((ViewGroup) rv.getChildAt(0)).getChildAt(i);
    }

    static int rows(RecyclerView rv) {
        return ((ViewGroup) rv.getChildAt(0)).getChildCount();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static Intent next() {
        // Started intents are read from the application, so starts from any activity built here
        // show up, one per call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    String clip() {
        // copyShare clears the clip first, so a copy made by an earlier row cannot make this check
        // pass.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Clicks copy then share of a row and checks both carry text. */
    void copyShare(View row, int copy, int share, String text) {
        cm.clearPrimaryClip();
        row.findViewById(copy).performClick();
        assertEquals(text, clip());
        row.findViewById(share).performClick();
        Intent chooser = next();
        // Sharing goes through a chooser; the text is in the wrapped intent, not in the chooser
        // itself.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(text, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Clicks the row and checks the text screen it asks for. */
    static Intent opensText(View click, String name, String make) {
        click.performClick();
        Intent i = next();
        // The row must start NumberTextActivity, with the screen title in "name" and the styled
        // text in "make".
        assertEquals(NumberTextActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(name, i.getStringExtra("name"));
        assertEquals(make, i.getStringExtra("make"));
        return i;
    }

    @Test
    public void homeTilesOpenTheirTools() {
        HomeFragment home = open(HomeFragment.class, null);
        int[] tiles = {R.id.cs_i1, R.id.cs_i2, R.id.cs_i3, R.id.cs_i4, R.id.cs_i5, R.id.cs_i6};
        Class<?>[] tools = {Cs_font_frag.class, Cs_decoration_frag.class, Cs_emotion_grid.class,
                Cs_design_frag.class, Cs_style_frag_num.class, GB_emoji_text_act.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // Tile i starts tools[i]; the sixth tile opens the emoji-text screen from the
            // GB_version package.
            assertEquals(tools[i].getName(), next().getComponent().getClassName());
        }
        home.findViewById(R.id.cs_i7).performClick();
        // cs_i7 starts nothing.
        assertNull(next());
        home.findViewById(R.id.btn_backl).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void fontRowsShowTypedTextAndOpenTextScreen() {
        Cs_font_frag a = open(Cs_font_frag.class, null);
        RecyclerView rv = a.findViewById(R.id.cs_rec_view);
        // There is one row per loaded style.
        assertEquals(a.styleLoader.styles.size(), rows(rv));
        ((EditText) a.findViewById(R.id.cs_edit_desc)).setText("ab c");
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < rows(rv); i++) {
            shown.add(text(row(rv, i), R.id.descriptionTV));
        }
        // Two more styled forms of "ab c" must appear in some row of the list.
        assertTrue(shown.contains("\uD83C\uDDE6 \uD83C\uDDE7  \uD83C\uDDE8 "));
        assertTrue(shown.contains("\uD835\uDC1A\uD835\uDC1B \uD835\uDC1C"));
        // Each letter is wrapped in the brackets and the space stays plain; the row is found by
        // its text rather than by a fixed index.
        String w = "【a】【b】 【c】";
        View r = row(rv, shown.indexOf(w));
        copyShare(r, R.id.cs_cp, R.id.cs_share, w);
        Intent i = opensText(r.findViewById(R.id.cs_click), "Text Decoration", w);

        // The text screen is built from the intent the row started, and it shows the title as its
        // header and the text in its body.
        NumberTextActivity t = open(NumberTextActivity.class, i);
        View v = t.getWindow().getDecorView();
        assertEquals("Text Decoration", text(v, R.id.tv_header_text));
        assertEquals(w, text(v, R.id.textView));
        copyShare(v, R.id.glb_c_btn, R.id.share, w);

        ((EditText) a.findViewById(R.id.cs_edit_desc)).setText("");
        assertEquals("【P】【r】【e】【v】【i】【e】【w】 【t】【e】【x】【t】",
                text(row(rv, shown.indexOf(w)), R.id.descriptionTV));
    }

    @Test
    public void decorationRowsFollowFieldAndCloseButton() {
        Cs_decoration_frag a = open(Cs_decoration_frag.class, null);
        RecyclerView rv = a.findViewById(R.id.cs_rec_view);
        EditText e = a.findViewById(R.id.cs_edit_desc);
        // There are 99 decoration rows, and rows 0 and 1 put different frames around the text.
        assertEquals(99, rows(rv));
        assertEquals("★·.¸¸.·´¯`·.¸¸.·★ Preview Text ★·.¸¸.·´¯`·.¸¸.·★", text(row(rv, 0), R.id.emoti));
        e.setText("Hi");
        // Typing replaces the placeholder between the frames.
        assertEquals("♥·.¸¸.·´¯`·.¸¸.·♥ Hi ♥·.¸¸.·´¯`·.¸¸.·♥", text(row(rv, 1), R.id.emoti));
        // The last row, 98, wraps "Hi" in a frame of its own.
        copyShare(row(rv, 98), R.id.cs_copy1, R.id.cs_share1, "◦•●◉ ✪ Hi ✪ ◉●•◦");

        View close = a.findViewById(R.id.cs_close);
        close.performClick();
        // A click on close removes one character from the end, taking "Hi" to "H"; a long click
        // clears the field.
        assertEquals("H", e.getText().toString());
        close.performLongClick();
        assertEquals("", e.getText().toString());
        // With the field empty again, the rows show the placeholder.
        assertEquals("◦•●◉ ✪ Preview text ✪ ◉●•◦", text(row(rv, 98), R.id.emoti));
    }

    static View cell(RecyclerView sheet, int i) {
        // The sheet lays symbols out five per row, so symbol i is child i % 5 of row i / 5; for
        // example, symbol 7 is child 2 of row 1.
        return ((ViewGroup) row(sheet, i / 5)).getChildAt(i % 5);
    }

    @Test
    public void symbolSheetTabsAppendInsertAndDelete() {
        Cs_decoration_frag a = open(Cs_decoration_frag.class, null);
        EditText e = a.findViewById(R.id.cs_edit_desc);
        e.setText("a");
        a.findViewById(R.id.cs_symbol_desc).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        RecyclerView sheet = d.findViewById(R.id.recyclerviewSheet);
        // With the sheet as it first opens, tapping symbol 1 appends it, so "a" becomes "a☆".
        cell(sheet, 1).performClick();
        assertEquals("a☆", e.getText().toString());
        // rd4 shows another symbol set whose first symbol is "←", and tapping it appends it,
        // giving "a☆←".
        d.findViewById(R.id.rd4).performClick();
        assertEquals("←", text(cell(sheet, 0), R.id.cs_text_symbol));
        cell(sheet, 0).performClick();
        // After setSelection(0) and a click on cs_radio, symbol 0 lands at the cursor before the
        // text, and the field reads "★a☆←".
        e.setSelection(0);
        d.findViewById(R.id.cs_radio).performClick();
        cell(sheet, 0).performClick();
        assertEquals("★a☆←", e.getText().toString());
        // The list rows follow the field, so row 0 now frames the edited text.
        assertEquals("★·.¸¸.·´¯`·.¸¸.·★ ★a☆← ★·.¸¸.·´¯`·.¸¸.·★",
                text(row(a.findViewById(R.id.cs_rec_view), 0), R.id.emoti));
        d.findViewById(R.id.cs_radio2).performClick();
        // cs_radio2 changes which symbols the sheet shows: cell 1 is now "♡".
        assertEquals("♡", text(cell(sheet, 1), R.id.cs_text_symbol));

        d.findViewById(R.id.back_delete).performClick();
        // back_delete removes the last character, "←".
        assertEquals("★a☆", e.getText().toString());
        // After delete, one more back_delete is expected to leave the field empty.
        d.findViewById(R.id.delete).performClick();
        d.findViewById(R.id.back_delete).performClick();
        assertEquals("", e.getText().toString());
    }

    @Test
    public void emotionGridOpensCategoryList() {
        Cs_emotion_grid g = open(Cs_emotion_grid.class, null);
        GridView grid = g.findViewById(R.id.cs_grid_view);
        // There are 14 categories, and position 8 is "Hungry"; tapping it records that name in the
        // static selectedName and starts the list screen.
        assertEquals(14, grid.getAdapter().getCount());
        assertEquals("Hungry", text(grid.getAdapter().getView(8, null, grid), R.id.name));
        grid.performItemClick(null, 8, 0);
        assertEquals("Hungry", Cs_emotion_grid.selectedName);
        Intent i = next();
        assertEquals(Cs_emotion.class.getName(), i.getComponent().getClassName());

        Cs_emotion list = open(Cs_emotion.class, i);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // This category has 30 rows.
        assertEquals(30, rows(rv));
        View r = row(rv, 0);
        String shown = text(r, R.id.emoti);
        copyShare(r, R.id.cs_copy1, R.id.cs_share1, shown);
        // Tapping a row opens the text screen titled "Your Emotion", carrying the row's own text.
        opensText(r.findViewById(R.id.root1), "Your Emotion", shown);
        // For categories 1 and 3, the loaded emotions must have consecutive ids, each one more
        // than the one before.
        for (int k : new int[]{1, 3}) {
            grid.performItemClick(null, k, 0);
            // Each grid tap starts a list intent, which next() picks up to build that category's
            // screen.
            List<Product> e = open(Cs_emotion.class, next()).emotions;
            for (int j = 1; j < e.size(); j++) assertEquals(e.get(j - 1).id + 1, e.get(j).id);
        }
    }

    @Test
    public void designRowsCopyAndShare() {
        Cs_design_frag a = open(Cs_design_frag.class, null);
        RecyclerView rv = a.findViewById(R.id.cs_rec_view);
        // There are 16 design rows, and row 4 holds the text checked here.
        assertEquals(16, rows(rv));
        View r = row(rv, 4);
        assertEquals("(╯°□°)╯︵ ┻━┻", text(r, R.id.cs_design_text));
        copyShare(r, R.id.copy, R.id.share, "(╯°□°)╯︵ ┻━┻");
    }

    @Test
    public void numberStylesFollowTypedDigits() {
        Cs_style_frag_num a = open(Cs_style_frag_num.class, null);
        RecyclerView rv = a.findViewById(R.id.cs_rec_view);
        EditText e = a.findViewById(R.id.cs_edit_desc);
        // There are 15 number styles; with the field empty, row 5 shows all ten digits in
        // brackets.
        assertEquals(15, rows(rv));
        assertEquals("【0】【1】【2】【3】【4】【5】【6】【7】【8】【9】", text(row(rv, 5), R.id.textView));
        e.setText("12");
        View r = row(rv, 5);
        assertEquals("【1】【2】", text(r, R.id.textView));
        // numberChars lists the digits the styles map, in order from 0 to 9.
        assertEquals("0123456789", Cs_style_frag_num.numberChars);
        copyShare(r, R.id.cs_cp_style, R.id.share, "【1】【2】");
        opensText(r.findViewById(R.id.cs_click), "Number Style", "【1】【2】");
        // Characters outside numberChars are dropped, so "1:2@" shows as "【1】【2】".
        e.setText("1:2@");
        assertEquals("【1】【2】", text(row(rv, 5), R.id.textView));
        e.setText("");
        // Once the field is empty, row 0 styles all ten digits again.
        assertEquals("⓪①②③④⑤⑥⑦⑧⑨", text(row(rv, 0), R.id.textView));
        copyShare(row(rv, 0), R.id.cs_cp_style, R.id.share, "⓪①②③④⑤⑥⑦⑧⑨");
    }
}
