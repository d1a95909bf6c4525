/*
 * Shows one row per entry of numbers, each holding the separator's digits rewritten in the digit
 * style picked by the row position. Each bind builds the styled string once with convertDigits,
 * puts it on the row's text view and gives that same string to new listeners on the two icon views
 * and the click area. The row count comes from numbers, while the digit style comes from
 * SymbolTables.fancyDigits at the same position.
 */
package app.stylish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.R;

import app.ui.symbols.ClipboardHelper;
import app.ui.symbols.SymbolTables;

public class NumberAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[] numbers;
    public String separator;

    public NumberAdapter(Context context, String[] numbers, String[][] fancyNumbers, String separator, int size) {
        this.context = context;
        this.numbers = numbers;
        this.separator = separator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cs_number_item, parent, false);
        return 
            new NumberHolder(view);
    }


    public static class NumberHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickArea;
        public TextView n;
        public ImageView cp, sh;
        public NumberHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.cs_click);
            n=itemView.findViewById(R.id.textView);
            TextView n1=itemView.findViewById(R.id.cs_text_num);
            sh = itemView.findViewById(R.id.share);
            cp=itemView.findViewById(R.id.cs_cp_style);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes SymbolTables.fancyDigits directly, so that table needs at least
        // numbers.length entries or binding throws ArrayIndexOutOfBoundsException.
        NumberHolder h = (NumberHolder)holder;
        String num=(position+1)+"";
        ClipboardHelper helper = new ClipboardHelper(context);

        // A single space as the separator means "render all ten digits 0 to 9". The row shows and
        // copies the same text.
        String textToCopy = convertDigits((separator.equalsIgnoreCase(" ") ? "0123456789" : separator).toLowerCase().toCharArray(), SymbolTables.fancyDigits[position]);
        // With an empty separator the character array is empty, so textToCopy is empty and the
        // view keeps whatever text it already had.
        if(!separator.isEmpty()){
            h.n.setText(textToCopy);
        }
        h.sh.setOnClickListener(new NumberCopyClickListener(this,helper,textToCopy));
        h.cp.setOnClickListener(new NumberShareClickListener(this,helper,textToCopy));
        h.clickArea.setOnClickListener(new NumberClickListener(this,textToCopy));
    }

    /**
     * Maps each character of digits to digitFont[char - '0'] and skips characters other than 0 to 9.
     * For "12", entries 1 and 2 are appended.
     */
    public final String convertDigits(char[] digits, String[] digitFont) {
        StringBuilder sb = new StringBuilder();
        for (char b : digits) {
            // Subtracting '0' and '9' tests the digit range: for 'a' (97), c is 49 but d is 40, so
            // it is skipped; for '7', c is 7 and d is -2, so it is kept.
            int c = b - '0';
            int d = b - '9';
            if (c >= 0 && d <= 0) {
                sb.append(digitFont[c]);
            }
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return numbers.length;
    }

    @Override
    public long getItemId(int i) {
        // Each entry of numbers must parse as a long, or Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(numbers[i]);
    }


}
