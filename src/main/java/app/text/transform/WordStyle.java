package app.text.transform;

import app.ui.callback.TextTransform;

import java.util.ArrayList;

/**
 * Replaces ASCII letters with the letters of one styled alphabet; other characters pass through.
 */
public class WordStyle implements TextTransform {
    /**
     * Thirteen alphabets of 52 code points each (A-Z then a-z), taken from the Unicode
     * Mathematical Alphanumeric block: bold, italic, bold italic, script, bold script, fraktur,
     * double-struck, bold fraktur, sans-serif, its bold, italic and bold italic, and monospace.
     */
    public static final ArrayList<String> words = new ArrayList<>();
    static {
        // The block leaves holes for letters encoded earlier in Letterlike Symbols: hole, letter.
        int[] holes = {0x1D455, 0x210E, 0x1D49D, 0x212C, 0x1D4A0, 0x2130, 0x1D4A1, 0x2131,
                0x1D4A3, 0x210B, 0x1D4A4, 0x2110, 0x1D4A7, 0x2112, 0x1D4A8, 0x2133, 0x1D4AD, 0x211B,
                0x1D4BA, 0x212F, 0x1D4BC, 0x210A, 0x1D4C4, 0x2134, 0x1D506, 0x212D, 0x1D50B, 0x210C,
                0x1D50C, 0x2111, 0x1D515, 0x211C, 0x1D51D, 0x2128, 0x1D53A, 0x2102, 0x1D53F, 0x210D,
                0x1D545, 0x2115, 0x1D547, 0x2119, 0x1D548, 0x211A, 0x1D549, 0x211D, 0x1D551, 0x2124};
        // 0x1D6A4 - 0x1D400 = 676 = 13 * 52, so the loop builds thirteen alphabets of 52 letters
        // each.
        for (int base = 0x1D400; base < 0x1D6A4; base += 52) {
            StringBuilder sb = new StringBuilder();
            for (int cp = base; cp < base + 52; cp++) {
                int letter = cp;
                // holes holds pairs, hence the step of 2. A matching code point is swapped for its
                // Letterlike Symbols letter.
                for (int i = 0; i < holes.length; i += 2) {
                    if (holes[i] == cp) {
                        letter = holes[i + 1];
                    }
                }
                sb.appendCodePoint(letter);
            }
            words.add(sb.toString());
        }
    }

    public String word;

    public WordStyle(String word) {
        this.word = word;
    }

    @Override
    public String transform(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Indexes 0-25 are A-Z and 26-51 are a-z, the same order as within each alphabet.
            int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".indexOf(c);
            if (index == -1) {
                sb.append(c);
            } else {
                // An alphabet mixes two-char letters with one-char Letterlike ones, so the index
                // must be counted in code points, not chars.
                sb.appendCodePoint(word.codePointAt(word.offsetByCodePoints(0, index)));
            }
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on word only. equals is not overridden, so equality stays identity.
        return word.hashCode();
    }
}
