package fi.dormeza.vowifi.application.configuration;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import fi.dormeza.vowifi.application.VowifiApplication;

/**
 * The app's settings, kept in its default SharedPreferences.
 */
public class ApplicationSettings {
    static final String KEY_AUTO_ACCEPT_FILE_TRANSFER = "auto_accept_file_transfer";

    static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(VowifiApplication.getContext());
    }

    /**
     * @return whether incoming file transfers are accepted automatically; false when unset
     */
    public static boolean getAutoAcceptFileTransfer() {
        return getPreferences().getBoolean(KEY_AUTO_ACCEPT_FILE_TRANSFER, false);
    }
}
