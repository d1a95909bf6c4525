/** Stand-in for AndroidX FileProvider (not served here): a ContentProvider serving files under the paths of its XML. */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Shares files as content://authority/name/path Uris. The roots come from the provider's meta-data
 * "android.support.FILE_PROVIDER_PATHS" (here {@code <external-path name path>} entries, under external storage).
 */
public class FileProvider extends ContentProvider {
    /** Path strategies by authority, parsed once each. */
    public static final HashMap<String, PathStrategy> sCache = new HashMap<>();

    /** Maps files to Uris of one authority and back, through named root folders. */
    public static class PathStrategy {
        final String authority;
        final Map<String, File> roots = new HashMap<>();

        PathStrategy(String authority) {
            this.authority = authority;
        }

        /** The content Uri of {@code file}; throws when no root holds it. */
        public Uri getUriForFile(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException(file + " has no canonical path", e);
            }
            Map.Entry<String, File> best = null;
            for (Map.Entry<String, File> root : roots.entrySet()) {
                String rootPath = root.getValue().getPath();
                if ((path + '/').startsWith(rootPath + '/')
                        && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                    best = root;
                }
            }
            if (best == null) {
                throw new IllegalArgumentException(path + " is under none of the provider's paths");
            }
            String rest = path.substring(Math.min(path.length(), best.getValue().getPath().length() + 1));
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(rest, "/")).build();
        }

        /** The file of a Uri made by {@link #a(File)}. */
        File b(Uri uri) {
            String path = uri.getEncodedPath();
            int slash = path.indexOf('/', 1);
            File root = roots.get(Uri.decode(path.substring(1, slash)));
            if (root == null) {
                throw new IllegalArgumentException("No path named in " + uri);
            }
            // The resolved file is returned without checking that it stays under its root, unlike
            // AndroidX, which canonicalizes it and throws SecurityException when the path leads
            // outside the root.
            return new File(root, Uri.decode(path.substring(slash + 1)));
        }
    }

    /** Parses the paths XML of the provider declared for {@code authority}. */
    public static PathStrategy getPathStrategy(Context context, String authority) throws IOException, XmlPullParserException {
        PathStrategy strategy = new PathStrategy(authority);
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        XmlResourceParser in = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("No paths XML for " + authority);
        }
        for (int type; (type = in.next()) != XmlPullParser.END_DOCUMENT; ) {
            // Only external-path entries give roots in this stub; AndroidX FileProvider also reads
            // files-path, cache-path, root-path and the other external-*-path tags.
            if (type == XmlPullParser.START_TAG && "external-path".equals(in.getName())) {
                String path = in.getAttributeValue(null, "path");
                File root = new File(Environment.getExternalStorageDirectory(), path == null ? "" : path);
                strategy.roots.put(in.getAttributeValue(null, "name"), root.getCanonicalFile());
            }
        }
        return strategy;
    }

    private File file(Uri uri) {
        PathStrategy strategy;
        synchronized (sCache) {
            strategy = sCache.get(uri.getAuthority());
            if (strategy == null) {
                try {
                    strategy = getPathStrategy(getContext(), uri.getAuthority());
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException("Unreadable paths XML for " + uri.getAuthority(), e);
                }
                sCache.put(uri.getAuthority(), strategy);
            }
        }
        return strategy.b(uri);
    }

    /**
     * AndroidX checks in attachInfo that the provider is not exported and grants Uri permissions,
     * throwing SecurityException otherwise; this stub makes neither check.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    /** The file's name and size ({@link OpenableColumns}). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        File file = file(uri);
        String[] cols = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        Object[] row = new Object[cols.length];
        for (int i = 0; i < cols.length; i++) {
            // A requested column other than display name or size yields a null cell in this stub,
            // whereas AndroidX drops such columns from the cursor.
            row[i] = OpenableColumns.DISPLAY_NAME.equals(cols[i]) ? file.getName()
                    : OpenableColumns.SIZE.equals(cols[i]) ? (Object) file.length() : null;
        }
        MatrixCursor cursor = new MatrixCursor(cols, 1);
        cursor.addRow(row);
        return cursor;
    }

    /** The MIME type of the file's extension. */
    @Override
    public String getType(Uri uri) {
        File file = file(uri);
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return file(uri).delete() ? 1 : 0;
    }
}
