/** Stand-in for Retrofit's Response (renamed). */
package rest;

/** An HTTP response; {@code body} is null when the status was not 2xx. */
public final class RestResponse<T> {
    public final T body;

    RestResponse(T body) {
        this.body = body;
    }
}
