/** Stand-in for Retrofit's Call (renamed): runs on OkHttp. */
package rest;

import http.ContentType;
import http.HttpBody;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;

/** One HTTP request whose body comes back as an {@link HttpBody}. */
public final class RestCall<T> {
    final Call call;
    final Executor callbackExecutor;

    RestCall(Call call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    /** Sends the request on OkHttp's threads, reads the body there and reports on the callback executor. */
    @SuppressWarnings("unchecked")
    public void enqueue(RestCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    MediaType type = r.body().contentType();
                    byte[] bytes = r.body().bytes();
                    // Non-2xx bodies are dropped; Retrofit keeps them as errorBody.
                    T body = r.isSuccessful() ? (T) new HttpBody(type == null ? null : new ContentType(type), bytes) : null;
                    callbackExecutor.execute(() -> callback.onResponse(RestCall.this, new RestResponse<>(body)));
                } catch (IOException e) {
                    onFailure(c, e);
                }
            }

            @Override
            public void onFailure(Call c, IOException e) {
                callbackExecutor.execute(() -> callback.onFailure(RestCall.this, e));
            }
        });
    }
}
