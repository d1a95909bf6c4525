/*
 * Orders text transforms by the positions held for them in a shared map.
 */
package app.stylish;

import app.ui.callback.TextTransform;

import java.util.Comparator;
import java.util.HashMap;

public class PositionComparator implements Comparator<TextTransform> {
    public final HashMap<TextTransform, Integer> pairPositions;



    public PositionComparator(StyleLoader outerClass, HashMap<TextTransform, Integer> pairPositions) {
        this.pairPositions=pairPositions;
    }

    /**
     * Every compared transform must have an entry: a missing first one throws NullPointerException
     * through throw null, and a missing second one fails inside compareTo.
     */
    public int compare(TextTransform first, TextTransform second) {
        Integer firstPosition = pairPositions.get(first);
        if (firstPosition == null)
            throw null;
        return firstPosition.compareTo(pairPositions.get(second));
    }
}
