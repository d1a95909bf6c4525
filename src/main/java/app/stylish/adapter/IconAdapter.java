/*
 * List or grid adapter that pairs each name with the drawable resource at the same index in icons.
 */
package app.stylish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

public class IconAdapter extends BaseAdapter {

    public Context context;
    public String[] names;
    public LayoutInflater inflater;
    public int[] icons;
    public IconAdapter(Context context,String[] names,int[] icons) {
        this.context=context;
        this.names=names;
        this.inflater=LayoutInflater.from(context);
        this.icons=icons;
    }
    public int getCount() {
        // The count follows names only, so icons must be at least as long, or getView throws
        // ArrayIndexOutOfBoundsException.
        return names.length;
    }
    /**
     * No item object or stable id is exposed, so callers work from positions alone.
     */
    public Object getItem(int pos) {
        return null;
    }


    public long getItemId(int pos) {
        return 0;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated from cd_frid_view on each call, with no parent attached.
        View view = inflater.inflate(R.layout.cd_frid_view,null);
        ImageView imageView=view.findViewById(R.id.image);
        imageView.setImageDrawable(context.getDrawable(icons[position]));
        TextView textView = view.findViewById(R.id.name);
        textView.setText(names[position]);
        return  view;
    }
}
