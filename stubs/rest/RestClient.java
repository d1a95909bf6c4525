/** Stand-in for Retrofit (renamed): turns annotated service methods into HTTP calls. */
package rest;

import http.HttpClient;
import http.WebUrl;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Request;

/** A base URL with the client and call adapters its services use. */
public final class RestClient {
    final HttpClient client;
    final WebUrl baseUrl;
    final List<?> callAdapterFactories;
    /** Whether service methods are checked when the service is made rather than on first call. */
    public final boolean validateEagerly;

    /**
     * Converter factories and callback executor are ignored here; Retrofit keeps both.
     */
    public RestClient(HttpClient client, WebUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories,
            Executor callbackExecutor, boolean validateEagerly) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.callAdapterFactories = callAdapterFactories;
        this.validateEagerly = validateEagerly;
    }

    /** The request a service method stands for: a GET of its path resolved against the base URL. */
    public Request loadServiceMethod(Method method) {
        GET get = method.getAnnotation(GET.class);
        if (get == null) throw new IllegalArgumentException("No @GET path on " + method);
        return new Request.Builder().url(baseUrl.url.resolve(get.value())).build();
    }
}
