package app.kit.base.core.common.shared.main.lib.tools.emoji;

import java.util.ArrayList;

/**
 * Letter patterns for the emoji name screen: keys holds "A" to "Z" and values, at the same index,
 * that letter drawn on five lines of five cells, "o" for a filled cell (the screen puts the emoji
 * there) and an ideographic space, about one emoji wide, for an empty one.
 */
public class EmojiConverter {
    public ArrayList<String> keys = new ArrayList<>();
    public ArrayList<String> values = new ArrayList<>();

    public EmojiConverter() {
        // Five characters per letter, one per line: char - '0' is the line's five cells as bits,
        // the leftmost cell in the highest bit.
        String rows = ">AOAANANAN?@@@?NAAANO@N@OO@N@@?@CA>AAOAAO444OO22B<ABLBA@@@@OAKEAAAIECA>AAA>"
                + "NAN@@>AEB=NANBA?@>1NO4444AAAA>AAA:4AAEKAA:4:AA:444O248O";
        // rows must hold 26 * 5 = 130 characters. A shorter string makes charAt throw.
        for (int letter = 0; letter < 26; letter++) {
            StringBuilder sb = new StringBuilder();
            for (int line = 0; line < 5; line++) {
                // Each char gives a value from 0 to 31. For example, 17 (binary 10001) draws "o",
                // three empty cells, then "o".
                int bits = rows.charAt(letter * 5 + line) - '0';
                for (int bit = 16; bit > 0; bit >>= 1) {
                    sb.append((bits & bit) != 0 ? "o" : "\u3000");
                }
                // No newline follows the fifth line, so each value ends with its last cell.
                if (line < 4) {
                    sb.append('\n');
                }
            }
            keys.add(String.valueOf((char) ('A' + letter)));
            values.add(sb.toString());
        }
    }
}
