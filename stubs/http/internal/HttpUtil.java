/** Stand-in for OkHttp's internal Util (renamed): charsets and closing. */
package http.internal;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;
import okio.ByteString;

/** Helpers for reading response bodies. */
public final class HttpUtil {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
    /** Byte-order marks with their charsets; the UTF-32 ones first, as they start like UTF-16's. */
    static final String[][] BOMS = {{"0000feff", "UTF-32BE"}, {"fffe0000", "UTF-32LE"},
            {"efbbbf", "UTF-8"}, {"feff", "UTF-16BE"}, {"fffe", "UTF-16LE"}};

    /** Consumes a byte-order mark at the start of {@code in} and returns its charset, else {@code charset}. */
    public static Charset detectCharset(BufferedSource in, Charset charset) throws IOException {
        for (String[] bom : BOMS) {
            ByteString mark = ByteString.decodeHex(bom[0]);
            if (in.rangeEquals(0, mark)) {
                in.skip(mark.size());
                return Charset.forName(bom[1]);
            }
        }
        return charset;
    }

    /**
     * Swallows runtime exceptions too; OkHttp's rethrows them.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
