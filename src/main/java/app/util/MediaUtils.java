package app.util;

import app.splash.ads.StoragePaths;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * Media files given as a plain file path or a content Uri string.
 */
public class MediaUtils {

    /** True when the path names a video: the resolver's type for a content Uri, else the file name's. */
    public static boolean isVideo(Context context, String path) {
        // A content Uri asks the resolver. Anything else is judged by its file name's extension,
        // which can give null.
        String type = path.startsWith(ContentResolver.SCHEME_CONTENT)
                ? context.getContentResolver().getType(Uri.parse(path))
                : URLConnection.guessContentTypeFromName(path);
        // An unknown (null) type counts as not a video.
        return type != null && type.startsWith("video/");
    }

    /**
     * Copies the file at path into StoragePaths.updateDir under its own name (the last part of the
     * decoded path or document id).
     */
    public static void moveFile(Context context, String path) throws IOException {
        String name = Uri.decode(path);
        // Cuts after the last '/' or ':', so "primary:Status/a.jpg" gives "a.jpg". With neither
        // character present, max is -1 and the whole name stays.
        name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf(':')) + 1);
        File dir = new File(StoragePaths.updateDir);
        dir.mkdirs();
        try (InputStream in = path.startsWith(ContentResolver.SCHEME_CONTENT)
                ? context.getContentResolver().openInputStream(Uri.parse(path))
                : new FileInputStream(path);
             OutputStream out = new FileOutputStream(new File(dir, name))) {
            byte[] buffer = new byte[8192];
            int count;
            // Copies in 8 KB chunks until read signals the end of the stream.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        }
    }
}
