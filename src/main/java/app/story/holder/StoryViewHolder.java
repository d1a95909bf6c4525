/*
 * Keeps the thumbnail, save and share views of one story row, found once by id so that binding
 * code can use them without searching the layout again.
 */
package app.story.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public class StoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView saveButton,shareButton;
    public StoryViewHolder(View view) {
        super(view);
        this.thumbnail = view.findViewById(R.id.ivThumbnail);
        this.saveButton = view.findViewById(R.id.save);
        this.shareButton = view.findViewById(R.id.share);

    }
}
