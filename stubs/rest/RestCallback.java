/** Stand-in for Retrofit's Callback (renamed). */
package rest;

/** Receives the outcome of {@link RestCall#enqueue}, on the callback executor. */
public interface RestCallback<T> {
    void onResponse(RestCall<T> call, RestResponse<T> response);

    void onFailure(RestCall<T> call, Throwable error);
}
