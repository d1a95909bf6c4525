/**
 * Stand-in for the phone's external-storage documents provider (a part of the device, not of this
 * app): a DocumentsProvider over one folder with the ids the phone uses, "primary:" plus the path
 * under the volume. The start and the tests register it (see {@link #providerInfo()}).
 */
package device;

import android.Manifest;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** The primary volume's files as documents. */
public class ExternalStorageProvider extends DocumentsProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    /** The folder shown as the primary volume; null means the platform's external storage directory. */
    public static File root;
    static final String PRIMARY = "primary:";
    static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE,
            Document.COLUMN_DISPLAY_NAME, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE};

    /** The provider info a documents provider must be attached with (exported, MANAGE_DOCUMENTS). */
    public static ProviderInfo providerInfo() {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        return info;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                : new String[]{Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_TITLE, Root.COLUMN_FLAGS});
        // Only one root, the primary volume, is listed, with a fixed title and flags; the device's
        // own provider lists a root for each mounted storage volume.
        cursor.newRow().add(Root.COLUMN_ROOT_ID, "primary").add(Root.COLUMN_DOCUMENT_ID, PRIMARY)
                .add(Root.COLUMN_TITLE, "Internal storage").add(Root.COLUMN_FLAGS, Root.FLAG_LOCAL_ONLY | Root.FLAG_SUPPORTS_IS_CHILD);
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        addRow(cursor, documentId, file(documentId));
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentId, String[] projection, String sortOrder) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        File[] children = file(parentId).listFiles();
        if (children != null) {
            for (File child : children) {
                addRow(cursor, parentId + (parentId.endsWith(":") ? "" : "/") + child.getName(), child);
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean isChildDocument(String parentId, String documentId) {
        try {
            return file(documentId).getCanonicalPath().startsWith(file(parentId).getCanonicalPath() + "/");
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        if (!file(documentId).delete()) throw new FileNotFoundException("Failed to delete " + documentId);
    }

    static File file(String documentId) throws FileNotFoundException {
        if (!documentId.startsWith(PRIMARY)) throw new FileNotFoundException("No root for " + documentId);
        return new File(root != null ? root : Environment.getExternalStorageDirectory(), documentId.substring(PRIMARY.length()));
    }

    /** One document row; the type comes from the file name's extension. */
    static void addRow(MatrixCursor cursor, String documentId, File file) throws FileNotFoundException {
        if (!file.exists()) throw new FileNotFoundException("Missing file for " + documentId);
        String name = file.getName();
        String type = file.isDirectory() ? Document.MIME_TYPE_DIR
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        int flags = file.canWrite() ? (file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE)
                | Document.FLAG_SUPPORTS_DELETE : 0;
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId)
                .add(Document.COLUMN_MIME_TYPE, type != null ? type : "application/octet-stream")
                .add(Document.COLUMN_DISPLAY_NAME, name).add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                .add(Document.COLUMN_FLAGS, flags).add(Document.COLUMN_SIZE, file.length());
    }
}
