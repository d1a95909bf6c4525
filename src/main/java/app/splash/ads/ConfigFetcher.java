/*
 * Loads a remote JSON configuration that decides whether and which ads the splash screen shows,
 * then moves the app on to its next screen. fetchConfig first checks connectivity, builds a REST
 * client against a base URL, publishes it in ApiClient.restClient, creates a ConfigApi proxy and
 * enqueues one asynchronous request. The response callback decodes the body, copies fields into
 * static state on Ad_SplashActivity and, when ads are enabled, stores ad unit IDs in
 * PreferenceStore. A failure from the network or from decoding ends in the activity's retry
 * dialog, whose RetryCallback calls fetchConfig again.
 */
package app.splash.ads;

import com.google.gson.Gson;

import util.text.AsciiArt;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import app.ads.dialog.ConnectionDialog;
import app.ads.dialog.PreferenceStore;
import app.api.ApiClient;
import app.api.ConfigApi;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.starting.Ad_SplashActivity;

import http.ContentType;
import http.HttpBody;
import http.HttpClient;
import http.WebUrl;
import http.internal.HttpUtil;

import okio.BufferedSource;

import rest.DefaultConverters;
import rest.PlatformDefaults;
import rest.RestCall;
import rest.RestCallback;
import rest.RestClient;
import rest.RestResponse;
import rest.ServiceInvocationHandler;
import rest.converter.json.JsonConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class ConfigFetcher implements ConnectionDialog.RetryCallback {
    public final Ad_SplashActivity activity;

    public ConfigFetcher(Ad_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fetchConfig() {
        Objects.requireNonNull(activity);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService("connectivity");
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as offline; connecting is accepted as well as connected, so
        // the request may start before the link is fully up.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            Toast.makeText(this.activity, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            // Returning here sends no request and shows no dialog, so nothing retries
            // automatically.
            return;
        }
        // The base URL can be overridden through a JVM system property; the default is used
        // otherwise.
        String baseURL = System.getProperty("config.base.url", "https://raw.githubusercontent.com/sample-dev/remote-config/main/");
        PlatformDefaults platform = PlatformDefaults.current;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        WebUrl baseUrl = null;
        WebUrl.Builder urlBuilder = new WebUrl.Builder();
        if (urlBuilder.parse(null, baseURL) == WebUrl.Builder.ParseStatus.SUCCESS) {
            baseUrl = urlBuilder.build();
        }
        if (baseUrl == null) {
            throw new IllegalArgumentException(AsciiArt.join("Illegal URL: ", baseURL));
        }
        List<String> pathSegments = baseUrl.pathSegments;
        // A URL ending in / parses with an empty last path segment; without it, relative endpoint
        // paths would replace the last segment instead of being appended after it.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(new JsonConverterFactory(gson));
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        HttpClient client = new HttpClient(clientBuilder);
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.add(platform.defaultCallAdapterFactory(callbackExecutor));
        List factories = new ArrayList<>(converterFactories.size() + 1);
        // Built-in converters go first in the list, ahead of the Gson factory.
        factories.add(new DefaultConverters());
        factories.addAll(converterFactories);
        RestClient retrofit = new RestClient(client, baseUrl, Collections.unmodifiableList(factories), Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        // The client is published in a shared static field, replacing any client from an earlier
        // call, so other code using ApiClient sees the one built here.
        ApiClient.restClient = retrofit;
        // These checks reject ConfigApi before a proxy is made if it is not an interface or if it
        // extends another interface.
        if (!ConfigApi.class.isInterface()) throw new IllegalArgumentException("API declarations must be interfaces.");
        if (ConfigApi.class.getInterfaces().length > 0)
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        // Eager validation parses every non-default method up front, so a bad declaration fails
        // here instead of on first call.
        if (retrofit.validateEagerly) {
            for (Method method : ConfigApi.class.getDeclaredMethods())
                if (!platform.isDefaultMethod(method)) retrofit.loadServiceMethod(method);
        }
        ConfigApi service = (ConfigApi) Proxy.newProxyInstance(ConfigApi.class.getClassLoader(), new Class[]{ConfigApi.class}, new ServiceInvocationHandler(retrofit, ConfigApi.class));
        service.getConfig().enqueue(new RestCallback<HttpBody>() {
            @Override
            public void onResponse(RestCall<HttpBody> call, RestResponse<HttpBody> response) {
                try {
                    // A null body makes the next line throw, which the outer catch turns into the
                    // retry dialog.
                    HttpBody body = response.body;
                    BufferedSource source = body.source();
                    String value;
                    try {
                        ContentType mediaType = body.contentType();
                        Charset charset = HttpUtil.DEFAULT_CHARSET;
                        if (mediaType != null) {
                            try {
                                String charsetName = mediaType.charsetName;
                                // An unsupported or malformed charset name throws an
                                // IllegalArgumentException subclass, which is ignored so the
                                // default charset stays in use.
                                if (charsetName != null) charset = Charset.forName(charsetName);
                            } catch (IllegalArgumentException ignored) {}
                        }

                        // detectCharset inspects the source and may choose a different charset
                        // than the one passed in before the whole body is read as a string.
                        value = source.readString(HttpUtil.detectCharset(source, charset));
                    } finally {
                        // The source is closed in finally so the connection is released even when
                        // reading fails.
                        HttpUtil.closeQuietly(source);
                    }
                    JSONObject jobj = new JSONObject(value);
                    // Every key is read with a strict getter; a missing or mistyped key throws,
                    // skips everything below, and shows the retry dialog.
                    Ad_SplashActivity.adEnabled = jobj.getBoolean("isAdmobShow");
                    Log.d("SplashActivityLog", "onResponse: resppppppppppp" + jobj);
                    Ad_SplashActivity.qurekaFlag = jobj.getBoolean("QurekaFlag");
                    // Adcount is kept as text, e.g. 3 becomes the string 3.
                    Ad_SplashActivity.pendingTag = String.valueOf(jobj.getInt("Adcount"));
                    Ad_SplashActivity.adSpace = jobj.getBoolean("AdSpace");
                    Ad_SplashActivity.adLoad = jobj.getBoolean("Adload");
                    // These two values are discarded; they are read only so the response must
                    // still contain them.
                    jobj.getBoolean("HideIsTimer");
                    jobj.getInt("HideIsTimerCount");
                    Ad_SplashActivity.timerListing = jobj.getBoolean("IsTimerListing");
                    Ad_SplashActivity.timerListingCount = jobj.getInt("IsTimerListingCount");
                    Ad_SplashActivity.qurekaLink = jobj.getString("Qurekalink");
                    String inter = jobj.getString("Rinter");
                    String banner = jobj.getString("Rbanner");
                    String natv = jobj.getString("Rnative");
                    String open = jobj.getString("Rappopen");
                    String reward = jobj.getString("customNativereward");
                    // When ads are disabled the IDs are parsed but not stored, so previously saved
                    // IDs remain in preferences.
                    if (Ad_SplashActivity.adEnabled) {
                        PreferenceStore.instance.putPreference("PREF_ADMOB_BANNER_ID", banner);
                        PreferenceStore.instance.putPreference("PREF_ADMOB_INTER_ID", inter);
                        PreferenceStore.instance.putPreference("PREF_ADMOB_NATIVE_ID", natv);
                        PreferenceStore.instance.putPreference("PREF_ADMOB_OPEN_ID", open);
                        PreferenceStore.instance.putPreference("PREF_ADMOB_REWARD_ID", reward);
                    }
                    // Navigation happens only after every field was read and stored.
                    Ad_SplashActivity.openNextScreen(ConfigFetcher.this.activity);
                } catch (Exception e) {
                    Log.d("SplashActivityLog", AsciiArt.builderOf("onResponse:dsadssssss ").append(e.getMessage()).toString());
                    e.printStackTrace();
                    ConfigFetcher.this.activity.showNoInternetDialog();
                }
            }

            @Override
            public void onFailure(RestCall<HttpBody> call, Throwable err) {
                // Network failure shows a toast and the retry dialog.
                Toast.makeText(ConfigFetcher.this.activity.getApplicationContext(), "A error has occured", Toast.LENGTH_LONG).show();
                err.printStackTrace();
                ConfigFetcher.this.activity.showNoInternetDialog();
            }
        });
    }
}
