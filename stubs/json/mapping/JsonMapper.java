/** Stand-in for Gson (renamed): hands on to Gson. */
package json.mapping;

import com.google.gson.Gson;

/** Maps JSON to objects. */
public final class JsonMapper {
    public final Gson gson = new Gson();
}
