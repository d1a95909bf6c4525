/*
 * Checks single text transforms on fixed input, then the order StyleLoader builds: a default list
 * of 160 styles, and how a saved position moves one of them. Positions are stored in the
 * stylish_position.xml preferences under the hex form of each style's hashCode, so the test reads
 * and writes keys the same way.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.stylish.StyleLoader;
import app.text.transform.*;
import app.ui.callback.TextTransform;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The text styles behind the stylish-font screen (job 11) and the order StyleLoader keeps. */
@RunWith(RobolectricTestRunner.class)
public class TransformsTest {

    @Test
    public void letterStylesMapBothCasesAndPassOthers() {
        // a and A give the same output, each mapped letter is followed by a space, and "-", " "
        // and "1" pass through unchanged.
        assertEquals("\uD83C\uDDE6 \uD83C\uDDE6 \uD83C\uDDFF - 1",
                new RegionalIndicatorTransform().transform("aAZ- 1"));
        assertEquals(13, WordStyle.words.size());
        for (String w : WordStyle.words) {
            // Each alphabet holds 52 entries, one per letter in both cases. They are counted in
            // code points because the characters can take two chars each.
            assertEquals(52, w.codePointCount(0, w.length()));
        }
        assertEquals("\uD835\uDC00\uD835\uDC1B 1", new WordStyle(WordStyle.words.get(0)).transform("Ab 1"));
        // Letters the Mathematical Alphanumeric block leaves out come from Letterlike Symbols.
        assertEquals("\u210E", new WordStyle(WordStyle.words.get(1)).transform("h"));
        assertEquals("\u212C", new WordStyle(WordStyle.words.get(3)).transform("B"));
        assertEquals("\u212D", new WordStyle(WordStyle.words.get(5)).transform("C"));
        assertEquals("\u2102\uD835\uDD54", new WordStyle(WordStyle.words.get(6)).transform("Cc"));
    }

    @Test
    public void wrapPrefixSuffixLeaveSpacesBare() {
        // Each word is wrapped or marked separately, and the spaces between words stay bare.
        assertEquals("[a] [b]", new WrapTransform("[", "]").transform("a b"));
        assertEquals("*a* *b*", new PrefixTransform("*").transform("a b"));
        // Empty input still receives the prefix once.
        assertEquals("*", new PrefixTransform("*").transform(""));
        assertEquals("a~ b~", new SuffixTransform("~").transform("a b"));
    }

    @Test
    public void styleLoaderKeepsDefaultOrderThenSavedPositions() {
        Context c = RuntimeEnvironment.getApplication();
        List<TextTransform> s = new StyleLoader(c).styles;
        assertEquals(160, s.size());
        assertTrue(s.get(0) instanceof RegionalIndicatorTransform);
        assertTrue(s.get(13) instanceof WordStyle);
        assertEquals("【a】", s.get(24).transform("a"));
        SharedPreferences p = c.getSharedPreferences("stylish_position.xml", 0);
        // Building the loader stored each style's default index under its key: here 24.
        assertEquals(24, p.getInt(Integer.toHexString(s.get(24).hashCode()), -1));

        // commit() writes synchronously, so the next loader sees the new position.
        p.edit().putInt(Integer.toHexString(s.get(0).hashCode()), 500).commit();
        s = new StyleLoader(c).styles;
        // A position of 500, beyond the list's end, sends that style last (index 159). The styles
        // after it shift up by one, so the style that was at 24 is now at 23.
        assertTrue(s.get(159) instanceof RegionalIndicatorTransform);
        assertTrue(s.get(0) instanceof WordStyle);
        assertEquals("【a】", s.get(23).transform("a"));
    }
}
