/** Stand-in for AndroidX TreeDocumentFile (obfuscated name). */
package c.l.a;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

/** A document inside a granted document tree, whose children can be listed. */
public class c_2 extends a_2 {

    /** {@code uri} is a document Uri built on its tree; the parent is not kept. */
    public c_2(a_2 parent, Context context, Uri uri) {
        super(context, uri);
    }

    /** The documents in this folder (none when the query fails). */
    public a_2[] g() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(b, DocumentsContract.getDocumentId(b));
        List<a_2> list = new ArrayList<>();
        try (Cursor c = a.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, (Bundle) null, null)) {
            while (c != null && c.moveToNext()) {
                list.add(new c_2(this, a, DocumentsContract.buildDocumentUriUsingTree(b, c.getString(0))));
            }
        } catch (Exception e) {
            return new a_2[0];
        }
        return list.toArray(new a_2[0]);
    }
}
