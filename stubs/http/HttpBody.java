/** Stand-in for OkHttp's ResponseBody (renamed): a response body already read into memory. */
package http;

import stream.BufferedInput;

/** The bytes of a response with their content type. */
public final class HttpBody {
    final ContentType contentType;
    final BufferedInput source;

    public HttpBody(ContentType contentType, byte[] bytes) {
        this.contentType = contentType;
        this.source = new BufferedInput(bytes);
    }

    /** The parsed Content-Type header, or null when the response had none. */
    public ContentType contentType() {
        return contentType;
    }

    public BufferedInput source() {
        return source;
    }
}
