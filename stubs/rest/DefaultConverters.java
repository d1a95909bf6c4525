/** Stand-in for Retrofit's built-in converters (renamed): a body typed HttpBody is returned raw, read into memory. */
package rest;

/** The converters that go before any added one. */
public final class DefaultConverters {
}
