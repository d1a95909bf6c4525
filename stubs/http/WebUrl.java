/** Stand-in for OkHttp's HttpUrl (renamed, not served under this name): parsing handed on to OkHttp. */
package http;

import java.util.List;

import okhttp3.HttpUrl;

/** An absolute http or https URL. */
public final class WebUrl {
    public final HttpUrl url;
    /** The decoded path segments; a trailing "/" gives a last empty segment. */
    public final List<String> pathSegments;

    WebUrl(HttpUrl url) {
        this.url = url;
        this.pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    /** Parses a URL, resolved against a base when one is given. */
    public static final class Builder {
        /**
         * All failures give INVALID; OkHttp's own result names the cause.
         */
        public enum ParseStatus { SUCCESS, INVALID }

        HttpUrl parsed;

        /** Parses {@code input}, absolute when {@code base} is null. */
        public ParseStatus parse(WebUrl base, String input) {
            parsed = base == null ? HttpUrl.parse(input) : base.url.resolve(input);
            return parsed == null ? ParseStatus.INVALID : ParseStatus.SUCCESS;
        }

        public WebUrl build() {
            return new WebUrl(parsed);
        }
    }
}
