package app.stylish;

/**
 * Combining marks that StyleLoader turns into one-character suffix styles: marks above, marks
 * below, and enclosing or overlay marks.
 */
public class SymbolTable {
    /**
     * Each array holds twelve marks. Each mark is one char that combines with the character before
     * it.
     */
    public static char[] symbols1 = "\u0300\u0301\u0302\u0304\u0306\u0307\u0308\u030a\u030b\u030c\u0311\u0313".toCharArray();
    public static char[] symbols2 = "\u0316\u0317\u0320\u0323\u0324\u0326\u0327\u0328\u032d\u032e\u0330\u0331".toCharArray();
    public static char[] symbols3 = "\u20d2\u20d8\u20dd\u20de\u20df\u20e2\u20e3\u20e4\u20e5\u20e6\u20e9\u20eb".toCharArray();
}
