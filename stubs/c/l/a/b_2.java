/** Stand-in for AndroidX SingleDocumentFile (obfuscated name). */
package c.l.a;

import android.content.Context;
import android.net.Uri;

/** One document, reached by its own Uri. */
public class b_2 extends a_2 {
    b_2(Context context, Uri uri) {
        super(context, uri);
    }
}
