/** Stand-in for AndroidX DocumentFile (obfuscated name): queries through the ContentResolver. */
package c.l.a;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract.Document;

import c.i.b.e_2;

/** A document of a documents provider: context {@code a}, document Uri {@code b}. */
public abstract class a_2 {
    public final Context a;
    public final Uri b;

    a_2(Context context, Uri uri) {
        a = context;
        b = uri;
    }

    /** The single document at {@code uri}. */
    public static a_2 b(Context context, Uri uri) {
        return new b_2(context, uri);
    }

    /** Whether the document exists. */
    public boolean a() {
        return e_2.a(a, b, Document.COLUMN_DOCUMENT_ID) != null;
    }

    /** Its MIME type as the provider gives it (folders: {@link Document#MIME_TYPE_DIR}). */
    public String c() {
        return e_2.C(a, b);
    }

    public Uri d() {
        return b;
    }

    /** Last modified, in milliseconds since the epoch; 0 when unknown. */
    public long e() {
        String time = e_2.a(a, b, Document.COLUMN_LAST_MODIFIED);
        return time == null ? 0 : Long.parseLong(time);
    }
}
