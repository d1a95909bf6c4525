/*
 * Orders DocumentFiles by last-modified time, newest first, so sorting with it puts the most
 * recent file at index 0.
 */
package app.status.recent.ui;

import androidx.documentfile.provider.DocumentFile;

import java.util.Comparator;

public class DateComparator implements Comparator<DocumentFile> {
    /**
     * The task argument is ignored.
     */
    public DateComparator(RecentStatusFragment2.LoadStatusesTask loadStatusesTask) {
    }

    @Override
    public int compare(DocumentFile first, DocumentFile second) {
        if (second.lastModified() > first.lastModified()) {
            return 1;
        }
        return second.lastModified() == first.lastModified() ? 0 : -1;
    }
}
