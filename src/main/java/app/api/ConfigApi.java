package app.api;

import http.HttpBody;

import rest.GET;
import rest.RestCall;

/**
 * The remote-config service, made into a proxy by ConfigFetcher.
 */
public interface ConfigApi {
    /** GETs the config file, relative to the base URL. */
    @GET("config.json")
    RestCall<HttpBody> getConfig();
}
