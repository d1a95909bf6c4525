/*
 * Holds a media file's File and display name, and marks it as video only when the file name ends
 * in lower-case .mp4.
 */
package app.media.model;

import android.net.Uri;

import java.io.File;

public class MediaFile {
    public boolean isVideo;
    public String name;
    public File file;

    public MediaFile(File file, String uri, String name, Uri subtitleUri) {
        this.file=file;
        this.name=name;
        this.isVideo=file.getName().endsWith(".mp4");


    }


}
