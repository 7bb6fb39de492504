// Stand-in for the hbb20 CountryCodePicker view: a TextView showing the selected country's
// calling code (India, +91, at start); tapping it offers every region libphonenumber knows.
// The full number is that country plus the registered EditText's text, checked and formatted
// with libphonenumber.
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends TextView {
    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    public String regionCode;
    public EditText carrierNumberEditText;
    public OnCountryChangeListener countryChangeListener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCountry("IN");
        setOnClickListener(v -> showCountryList());
    }

    /** Called after the user picks another country. */
    public interface OnCountryChangeListener {
        default void onCountrySelected() {
        }
    }

    public void setEditText_registeredCarrierNumber(EditText editText) {
        carrierNumberEditText = editText;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        countryChangeListener = listener;
    }

    public String getSelectedCountryCode() {
        return String.valueOf(getSelectedCountryCodeAsInt());
    }

    public int getSelectedCountryCodeAsInt() {
        return util.getCountryCodeForRegion(regionCode);
    }

    /** Whether the full number is a valid number of the selected country's numbering plan. */
    public boolean isValidFullNumber() {
        try {
            return util.isValidNumber(parse());
        } catch (NumberParseException ex) {
            return false;
        }
    }

    /** Country code and national number in digits, without "+", e.g. "919876543210". */
    public String getFullNumber() {
        try {
            return util.format(parse(), PhoneNumberUtil.PhoneNumberFormat.E164).substring(1);
        } catch (NumberParseException ex) {
            return getSelectedCountryCode() + PhoneNumberUtil.normalizeDigitsOnly(carrierNumber());
        }
    }

    public String getFullNumberWithPlus() {
        return "+" + getFullNumber();
    }

    /** International format, e.g. "+91 98765 43210". */
    public String getFormattedFullNumber() {
        try {
            return util.format(parse(), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException ex) {
            return getFullNumberWithPlus();
        }
    }

    private String carrierNumber() {
        return carrierNumberEditText == null ? "" : carrierNumberEditText.getText().toString();
    }

    private Phonenumber.PhoneNumber parse() throws NumberParseException {
        return util.parse(carrierNumber(), regionCode);
    }

    private void setCountry(String region) {
        regionCode = region;
        setText("+" + getSelectedCountryCode());
    }

    private void showCountryList() {
        List<String> regions = new ArrayList<>(util.getSupportedRegions());
        regions.sort(Comparator.comparing(r -> new Locale("", r).getDisplayCountry()));
        String[] names = new String[regions.size()];
        for (int k = 0; k < names.length; k++) {
            String r = regions.get(k);
            names[k] = new Locale("", r).getDisplayCountry() + " (+" + util.getCountryCodeForRegion(r) + ")";
        }
        new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> {
            setCountry(regions.get(which));
            if (countryChangeListener != null) {
                countryChangeListener.onCountrySelected();
            }
        }).show();
    }
}
