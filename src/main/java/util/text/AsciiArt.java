package util.text;

/**
 * String-building helpers: each returns the given parts joined in order, with nothing between them.
 */
public class AsciiArt {

    /** A builder that starts with the given text, for callers that append more. */
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /** Appends every part to builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * A fresh builder per call. No parts gives "".
     */
    public static String concat(String... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    /**
     * Same as concat with two parts. A null part is appended as the text "null".
     */
    public static String join(String first, String second) {
        return concat(first, second);
    }
}
