/** Stand-in for OkHttp's ResponseBody (renamed): a response body already read into memory. */
package http;

import okio.Buffer;
import okio.BufferedSource;

/** The bytes of a response with their content type. */
public final class HttpBody {
    final ContentType contentType;
    final Buffer source = new Buffer();

    public HttpBody(ContentType contentType, byte[] bytes) {
        this.contentType = contentType;
        source.write(bytes);
    }

    /** The parsed Content-Type header, or null when the response had none. */
    public ContentType contentType() {
        return contentType;
    }

    public BufferedSource source() {
        return source;
    }
}
