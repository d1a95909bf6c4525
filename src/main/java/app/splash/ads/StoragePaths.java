/*
 * Builds two directory paths under external storage once, when the class loads: an Update Software
 * folder and its temp subfolder, each ending with a separator.
 */
package app.splash.ads;

import android.os.Environment;

import java.io.File;

import util.text.AsciiArt;

public class StoragePaths {
    public static final String tempDir;
    public static final String updateDir;

    static {
        StringBuilder builder = new StringBuilder().append(Environment.getExternalStorageDirectory());
        String separator = File.separator;
        updateDir = AsciiArt.appendAll(builder, separator, "Update Software", separator);
        tempDir = AsciiArt.concat(updateDir, "temp", separator);
    }
}
