/** Stand-in for Google Mobile Ads' AdLoader (not served here). */
package a.g.b.a.a;

import a.g.b.a.g.a.aq;
import a.g.b.a.g.a.bu;

import android.content.Context;

/** Loads native ads through the loader it was built with. */
public class e_2 {
    private final bu loader;

    public e_2(Context context, bu loader, aq converter) {
        this.loader = loader;
    }

    public void a(f_2 request) {
        loader.a();
    }
}
