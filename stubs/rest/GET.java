/** Stand-in for Retrofit's GET annotation (renamed). */
package rest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a service method as an HTTP GET of {@code value}, relative to the base URL. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GET {
    /**
     * No default here, unlike Retrofit's.
     */
    String value();
}
