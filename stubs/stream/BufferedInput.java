/** Stand-in for Okio's BufferedSource (renamed): hands on to an Okio buffer. */
package stream;

import java.io.Closeable;
import java.nio.charset.Charset;

import okio.Buffer;

/** Bytes read from the front. */
public final class BufferedInput implements Closeable {
    public final Buffer buffer = new Buffer();

    public BufferedInput(byte[] bytes) {
        buffer.write(bytes);
    }

    /** Reads all remaining bytes as text. */
    public String readString(Charset charset) {
        return buffer.readString(charset);
    }

    @Override
    public void close() {
        buffer.clear();
    }
}
