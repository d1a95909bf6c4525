package app.ui.symbols;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

/**
 * Copies a text to the clipboard (confirmed by a toast) or offers it to other apps through a share
 * chooser. copyText and shareText are the same actions under the other names callers use.
 */
public class ClipboardHelper {
    public final Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }

    /**
     * Replaces whatever the clipboard held before.
     */
    public void copy(String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show();
    }

    public void copyText(String text) {
        copy(text);
    }

    public void share(String text) {
        // Plain text only; the receiving app reads it from EXTRA_TEXT.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is given no title of its own.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public void shareText(String text) {
        share(text);
    }
}
