package ixty.service;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

class InstallHelper {

    /** The country of the SIM, else of the network, else of the locale, as an upper-case ISO code. */
    static String GetCountryInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? null : tm.getSimCountryIso();
        if ((country == null || country.isEmpty()) && tm != null) {
            country = tm.getNetworkCountryIso();
        }
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.US);
    }
}
