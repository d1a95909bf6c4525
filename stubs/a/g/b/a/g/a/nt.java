/** Stand-in for Google Mobile Ads' internal request builder (not served here). */
package a.g.b.a.g.a;

import java.util.ArrayList;
import java.util.List;

/** Builds an {@link ot}; {@code d} lists test device ids. */
public class nt {
    public final List<String> d = new ArrayList<>();
}
