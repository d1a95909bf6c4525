/** Stand-in for OkHttp's MediaType (renamed): parsing handed on to OkHttp. */
package http;

import okhttp3.MediaType;

/** A Content-Type header value. */
public final class ContentType {
    /** The charset parameter, or null when the header names none. */
    public final String charsetName;

    public ContentType(MediaType type) {
        charsetName = type.parameter("charset");
    }
}
