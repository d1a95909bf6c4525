/** Stand-in for Retrofit's service proxy handler (renamed). */
package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Answers each service-method call with a RestCall made by the first call adapter factory. */
public final class ServiceInvocationHandler implements InvocationHandler {
    final RestClient restClient;

    public ServiceInvocationHandler(RestClient restClient, Class<?> service) {
        this.restClient = restClient;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        CallAdapterFactory adapter = (CallAdapterFactory) restClient.callAdapterFactories.get(0);
        return adapter.adapt(restClient.client.ok.newCall(restClient.loadServiceMethod(method)));
    }
}
