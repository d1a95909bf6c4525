/*
 * Builds the full list of text transforms in a fixed default order, then reorders it from
 * positions saved in SharedPreferences. The constructor appends one regional-indicator transform,
 * one word style per entry of WordStyle.words, one wrap transform per opening and closing pair,
 * one prefix transform per prefix string, and one suffix transform per suffix string. Each style's
 * saved position is looked up under the hex form of its hashCode. The list is then sorted by those
 * positions, so callers read the ordered result from styles after the constructor returns.
 */
package app.stylish;

import app.util.AsciiArt;
import app.text.transform.PrefixTransform;
import app.text.transform.RegionalIndicatorTransform;
import app.text.transform.SuffixTransform;
import app.text.transform.WordStyle;
import app.text.transform.WrapTransform;
import app.ui.callback.TextTransform;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class StyleLoader {

public ArrayList<TextTransform> styles;
    public StyleLoader(Context context) {
super();

        // Insertion order here is the default order, and each style's index in it is the position
        // used when nothing is stored.
        ArrayList<TextTransform> loaded = new ArrayList();
        loaded.add(new RegionalIndicatorTransform());
        ArrayList entries = new ArrayList();
        Iterator iterator = WordStyle.words.iterator();

        while(iterator.hasNext()) {
            String word = (String)iterator.next();
            entries.add(new WordStyle(word));
        }

        loaded.addAll(entries);
        entries = new ArrayList();
        // Each pair gives the text placed before and after the input for one WrapTransform.
        entries.add(new Pair("\u2af7", "\u2af8"));
        entries.add(new Pair("╰", "╯"));
        entries.add(new Pair("╭", "╮"));
        entries.add(new Pair("╟", "╢"));
        entries.add(new Pair("╚", "╝"));
        entries.add(new Pair("╔", "╗"));
        entries.add(new Pair("\u269e", "\u269f"));
        entries.add(new Pair("⟅", "⟆"));
        entries.add(new Pair("⟦", "⟧"));
        entries.add(new Pair("☾", "☽"));
        entries.add(new Pair("【", "】"));
        entries.add(new Pair("〔", "〕"));
        entries.add(new Pair("《", "》"));
        entries.add(new Pair("〘", "〙"));
        entries.add(new Pair("『", "』"));
        entries.add(new Pair("┋", "┋"));
        entries.add(new Pair("[\u0332\u0305", "\u0332\u0305]"));
        iterator = entries.iterator();

        while(iterator.hasNext()) {
            Pair pair = (Pair)iterator.next();
            loaded.add(new WrapTransform((String) pair.first, (String) pair.second));
        }

        entries = new ArrayList();
        entries.add("\u0e56\u06e3\u06dc");
        entries.add("⸾");
        entries.add("⸽");
        entries.add("⸾⸾");
        entries.add("⸽⸽");
        // Each addFour call passes four more prefix strings into entries.
        AsciiArt.addFour(entries, "☢", "☣", "☠", "⚠");
        AsciiArt.addFour(entries, "☤", "⚕", "⚚", "†");
        AsciiArt.addFour(entries, "☯", "⚖", "☮", "⚘");
        AsciiArt.addFour(entries, "⚔", "☭", "⚒", "⚓");
        AsciiArt.addFour(entries, "⚛", "⚜", "⚡", "⚶");
        AsciiArt.addFour(entries, "☥", "✠", "✙", "✞");
        AsciiArt.addFour(entries, "✟", "✧", "⋆", "★");
        AsciiArt.addFour(entries, "☆", "✪", "✫", "✬");
        AsciiArt.addFour(entries, "✭", "✮", "✯", "☸");
        AsciiArt.addFour(entries, "✵", "❂", "☘", "♡");
        AsciiArt.addFour(entries, "♥", "❤", "⚘", "❀");
        AsciiArt.addFour(entries, "❃", "❁", "✼", "☀");
        AsciiArt.addFour(entries, "✌", "♫", "♪", "☃");
        AsciiArt.addFour(entries, "❄", "❅", "❆", "☕");
        AsciiArt.addFour(entries, "☂", "❦", "✈", "♕");
        AsciiArt.addFour(entries, "♛", "♖", "♜", "☁");
        entries.add("☾");
        iterator = entries.iterator();

        while(iterator.hasNext()) {
            String prefix = (String)iterator.next();
            loaded.add(new PrefixTransform(prefix));
        }

        entries = new ArrayList();
        entries.add("\u20e0");
        entries.add("\u033e");
        entries.add("\u035a");
        entries.add("\u032b");
        entries.add("\u030f");
        AsciiArt.addFour(entries, "\u0352", "\u0310", "\u0325", "\u0303");
        AsciiArt.addFour(entries, "\u2665", "\u034e", "\u033d\u0353", "\u031f");
        AsciiArt.addFour(entries, "\u0359", "\u033a", "\u0346", "\u033e");
        AsciiArt.addFour(entries, "\u0333", "\u0332", "\u0338", "\u0337");
        entries.add("\u0334");
        entries.add("\u0336");
        // Every char of the three SymbolTable arrays becomes a one-character suffix string, added
        // after the marks listed above.
        char[] symbols = SymbolTable.symbols1;
        int count = symbols.length;

        int index;
        char symbol;
        for(index = 0; index < count; ++index) {
            symbol = symbols[index];
            entries.add("" + symbol);
        }

        symbols = SymbolTable.symbols2;
        count = symbols.length;

        for(index = 0; index < count; ++index) {
            symbol = symbols[index];
            entries.add("" + symbol);
        }

        symbols = SymbolTable.symbols3;
        count = symbols.length;

        for(index = 0; index < count; ++index) {
            symbol = symbols[index];
            entries.add("" + symbol);
        }

        iterator = entries.iterator();

        while(iterator.hasNext()) {
            String suffix = (String)iterator.next();
            loaded.add(new SuffixTransform(suffix));
        }

        index = 0;
        this.styles = loaded;
        long startTime = System.currentTimeMillis();
        // Maps each style to its sort key, so lookups depend on the styles' own equals and
        // hashCode.
        HashMap positions = new HashMap();

        for(count = 0; count < this.styles.size(); ++count) {
            positions.put(this.styles.get(count), count);
        }

        SharedPreferences prefs = context.getSharedPreferences("stylish_position.xml", 0);
        // Store the default order once, keyed by each style's hash code
        if (prefs.getInt(Integer.toHexString((this.styles.get(0)).hashCode()), -1) == -1) {
            SharedPreferences.Editor editor = prefs.edit();

            for(count = 0; count < this.styles.size(); ++count) {
                editor.putInt(Integer.toHexString((this.styles.get(count)).hashCode()), count);
            }

            // apply updates the in-memory preferences at once, so the reads below already see
            // these values.
            editor.apply();
        }

        while(index < this.styles.size()) {
            TextTransform style = this.styles.get(index);
            // A style with no stored key falls back to its current index, which keeps it in its
            // default place. Two styles with equal hashCodes read the same stored value.
            positions.put(style, prefs.getInt(Integer.toHexString(style.hashCode()), index));
            ++index;
        }

        // Collections.sort is stable, so styles with equal positions keep their default relative
        // order. For example, a style at default index 7 with stored position 0 moves to the
        // front.
        Collections.sort(this.styles, new PositionComparator(this, positions));
        // Prints the milliseconds spent building the position map, syncing preferences and
        // sorting.
        System.out.println(AsciiArt.startBuilder("time = ").append(System.currentTimeMillis() - startTime).toString());


    }


}
