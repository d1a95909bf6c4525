package app.ui.symbols;

import app.stylish.adapter.NumberAdapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvedor.status.downloader.storysaver.download.video.downloader.chat.fragements.Cs_style_frag_num;

/**
 * Mirrors the typed text into the static state of Cs_style_frag_num so its NumberAdapter
 * re-renders. Cs_style_frag_num.adapter must be set before any text change, or the handlers throw.
 */
public class TextInputWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty input is stored as a single space rather than "".
        if (s.length() == 0) {
            Cs_style_frag_num.numberChars = " ";
            NumberAdapter adapter = Cs_style_frag_num.adapter;
            adapter.separator = Cs_style_frag_num.numberChars;
            adapter.notifyDataSetChanged();
            Cs_style_frag_num.adapter.notifyDataSetChanged();
        } else if (s.length() >= 1) {
            Cs_style_frag_num.numberChars = s.toString();
            NumberAdapter adapter = Cs_style_frag_num.adapter;
            adapter.separator = Cs_style_frag_num.numberChars;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Runs after onTextChanged for the same edit. The adapter keeps the typed text in
     * adapter.separator, while numberChars is set back to the digit string after every change.
     */
    @Override
    public void afterTextChanged(Editable s) {
        Cs_style_frag_num.numberChars = "0123456789";
        Cs_style_frag_num.adapter.notifyDataSetChanged();

    }

}
