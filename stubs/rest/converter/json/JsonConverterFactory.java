/** Stand-in for Retrofit's Gson converter factory (renamed). Raw bodies (HttpBody) pass it by. */
package rest.converter.json;

import json.mapping.JsonMapper;

/** Converter factory for JSON bodies, made with a JsonMapper. */
public final class JsonConverterFactory {
    public JsonConverterFactory(JsonMapper mapper) {
    }
}
