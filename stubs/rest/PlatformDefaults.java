/** Stand-in for Retrofit's Platform (renamed): the Android defaults. */
package rest;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/** What the running platform gives a RestClient. */
public final class PlatformDefaults {
    public static final PlatformDefaults current = new PlatformDefaults();

    /** Posts callbacks to the main looper. */
    public Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }

    public CallAdapterFactory defaultCallAdapterFactory(Executor callbackExecutor) {
        return new CallAdapterFactory(callbackExecutor);
    }

    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }
}
