package app.api;

import rest.RestClient;

/**
 * Holds the REST client that ConfigFetcher builds, for other API calls to reuse.
 */
public class ApiClient {
    /**
     * Stays null until it is assigned, so a caller that runs before that gets null.
     */
    public static RestClient restClient;
}
