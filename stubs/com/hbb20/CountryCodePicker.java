/** Stand-in for the hbb20 CountryCodePicker (not served here): country data from libphonenumber. */
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the calling code of the selected country, at first the device's; a tap opens a list of
 * every country to choose from.
 */
public class CountryCodePicker extends TextView {
    private final PhoneNumberUtil phone = PhoneNumberUtil.getInstance();
    private int code;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        select(context.getResources().getConfiguration().getLocales().get(0).getCountry());
        setOnClickListener(v -> choose());
    }

    /** The selected calling code with its plus sign, such as "+91"; empty when none is selected. */
    public String getSelectedCountryCodeWithPlus() {
        return code == 0 ? "" : "+" + code;
    }

    private void select(String region) {
        code = phone.getCountryCodeForRegion(region);
        setText(getSelectedCountryCodeWithPlus());
    }

    private void choose() {
        List<String> regions = new ArrayList<>(phone.getSupportedRegions());
        regions.sort((x, y) -> name(x).compareTo(name(y)));
        String[] labels = new String[regions.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = name(regions.get(i)) + " +" + phone.getCountryCodeForRegion(regions.get(i));
        }
        // The list has no search box, unlike the hbb20 dialog.
        new AlertDialog.Builder(getContext())
                .setItems(labels, (d, i) -> select(regions.get(i)))
                .show();
    }

    private static String name(String region) {
        return new Locale("", region).getDisplayCountry();
    }
}
