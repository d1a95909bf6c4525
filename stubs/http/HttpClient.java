/** Stand-in for OkHttp's OkHttpClient (renamed): hands the HTTP on to OkHttp. */
package http;

import okhttp3.OkHttpClient;

/** The HTTP client the REST calls run on. */
public final class HttpClient {
    public final OkHttpClient ok;

    public HttpClient(Builder builder) {
        ok = builder.ok.build();
    }

    /** Settings for a new client (OkHttp's defaults). */
    public static final class Builder {
        final OkHttpClient.Builder ok = new OkHttpClient.Builder();
    }
}
