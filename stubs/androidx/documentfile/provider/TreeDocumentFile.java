/** Stand-in for AndroidX TreeDocumentFile (not served here). */
package androidx.documentfile.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

/** A document inside a granted document tree, whose children can be listed. */
public class TreeDocumentFile extends DocumentFile {

    /** {@code uri} is a document Uri built on its tree; the parent is not kept. */
    public TreeDocumentFile(DocumentFile parent, Context context, Uri uri) {
        super(context, uri);
    }

    /** The documents in this folder (none when the query fails). */
    public DocumentFile[] listFiles() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(mUri, DocumentsContract.getDocumentId(mUri));
        List<DocumentFile> list = new ArrayList<>();
        try (Cursor c = mContext.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, (Bundle) null, null)) {
            while (c != null && c.moveToNext()) {
                list.add(new TreeDocumentFile(this, mContext, DocumentsContract.buildDocumentUriUsingTree(mUri, c.getString(0))));
            }
        } catch (Exception e) {
            // A failure drops every child here; AndroidX returns the children read before it.
            return new DocumentFile[0];
        }
        return list.toArray(new DocumentFile[0]);
    }
}
