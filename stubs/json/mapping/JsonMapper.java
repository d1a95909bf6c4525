/** Stand-in for Gson (renamed): ConfigFetcher makes one for its converter factory. */
package json.mapping;

/** Maps JSON to objects; the config's bodies pass raw, so nothing maps through it here. */
public final class JsonMapper {
}
