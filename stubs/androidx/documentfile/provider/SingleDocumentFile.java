/** Stand-in for AndroidX SingleDocumentFile (not served here). */
package androidx.documentfile.provider;

import android.content.Context;
import android.net.Uri;

/** One document, reached by its own Uri. */
public class SingleDocumentFile extends DocumentFile {
    SingleDocumentFile(Context context, Uri uri) {
        super(context, uri);
    }
}
