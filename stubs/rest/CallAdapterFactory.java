/** Stand-in for Retrofit's default call adapter factory (renamed). */
package rest;

import java.util.concurrent.Executor;

import okhttp3.Call;

/** Makes service-method calls that report on one executor. */
public final class CallAdapterFactory {
    final Executor callbackExecutor;

    CallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    RestCall<?> adapt(Call call) {
        return new RestCall<>(call, callbackExecutor);
    }
}
