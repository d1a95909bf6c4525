/** Stand-in for Retrofit's Gson converter factory (renamed). Raw bodies (HttpBody) pass it by. */
package rest.converter.json;

import com.google.gson.Gson;

/** Converter factory for JSON bodies, made with a Gson. */
public final class JsonConverterFactory {
    /**
     * The Gson is ignored here.
     */
    public JsonConverterFactory(Gson gson) {
    }
}
