/** Stand-in for AndroidX DocumentFile (not served here): queries through the ContentResolver. */
package androidx.documentfile.provider;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract.Document;


/** A document of a documents provider: context {@code mContext}, document Uri {@code mUri}. */
public abstract class DocumentFile {
    public final Context mContext;
    public final Uri mUri;

    DocumentFile(Context context, Uri uri) {
        mContext = context;
        mUri = uri;
    }

    /** The single document at {@code uri}. */
    public static DocumentFile fromSingleUri(Context context, Uri uri) {
        return new SingleDocumentFile(context, uri);
    }

    /** Whether the document exists. */
    public boolean exists() {
        return DocumentsContractApi19.queryForString(mContext, mUri, Document.COLUMN_DOCUMENT_ID) != null;
    }

    /** Its MIME type as the provider gives it (folders: {@link Document#MIME_TYPE_DIR}). */
    public String getType() {
        // Folders give MIME_TYPE_DIR here, whereas AndroidX DocumentFile.getType returns null for
        // them.
        return DocumentsContractApi19.getRawType(mContext, mUri);
    }

    public Uri getUri() {
        return mUri;
    }

    /** Last modified, in milliseconds since the epoch; 0 when unknown. */
    public long lastModified() {
        String time = DocumentsContractApi19.queryForString(mContext, mUri, Document.COLUMN_LAST_MODIFIED);
        return time == null ? 0 : Long.parseLong(time);
    }
}
