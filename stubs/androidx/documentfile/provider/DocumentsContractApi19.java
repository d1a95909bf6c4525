/** Stand-in for AndroidX DocumentFile's DocumentsContract helper (not served here). */
package androidx.documentfile.provider;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract.Document;
import android.text.TextUtils;

/** Reads a document's columns through the ContentResolver. */
public final class DocumentsContractApi19 {

    /** The document's MIME type as its provider gives it, or null. */
    public static String getRawType(Context context, Uri uri) {
        return queryForString(context, uri, Document.COLUMN_MIME_TYPE);
    }

    /** Whether this app may read the document and it exists. */
    public static boolean canRead(Context context, Uri uri) {
        return context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED
                && !TextUtils.isEmpty(getRawType(context, uri));
    }

    /** Whether this app may write the document and its provider lets it be written, deleted or (a folder) added to. */
    public static boolean canWrite(Context context, Uri uri) {
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String type = getRawType(context, uri);
        String flags = queryForString(context, uri, Document.COLUMN_FLAGS);
        int allowed = Document.FLAG_SUPPORTS_DELETE | Document.FLAG_SUPPORTS_WRITE
                | (Document.MIME_TYPE_DIR.equals(type) ? Document.FLAG_DIR_SUPPORTS_CREATE : 0);
        return !TextUtils.isEmpty(type) && flags != null && (Integer.parseInt(flags) & allowed) != 0;
    }

    /**
     * One column of the document's row as text (asked in the Bundle form, the one a DocumentsProvider
     * answers); null when the document or the value is missing.
     */
    public static String queryForString(Context context, Uri uri, String column) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{column}, (Bundle) null, null)) {
            return c != null && c.moveToFirst() && !c.isNull(0) ? c.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
