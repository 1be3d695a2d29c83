/*
 * Writes engine configuration into an RcsSettings object under numeric keys. customize sets
 * product name and version, the download directory, a block of fixed values, "cs" or "none"
 * depending on telephony support, the locked proxy address and port, and one extra entry on
 * Samsung devices only. configureMessagingDirectory rewrites the same download-directory key 2021
 * together with the file-transfer auto-accept flag and reports whether both writes succeeded.
 */
package fi.dormeza.vowifi.application.configuration;

import android.os.Build;
import android.util.Log;

import fi.dormeza.rcssdk.RcsSettings;
import fi.dormeza.vowifi.BuildConfig;
import fi.dormeza.vowifi.application.engine.SimEngine;

public class EngineSettings {
    private static final String DLOG_TAG = "EngineSettings";

    public static void customize(RcsSettings settings, String productName, String downloadDir) {

        settings.setValue(2037, productName);
        settings.setValue(2038, BuildConfig.VERSION_NAME);

        // Key 2021 is also written by configureMessagingDirectory, so a later call there overrides
        // this value.
        settings.setValue(2021, downloadDir);

        settings.setValue(2006, 1);
        settings.setValue(2030, 7000);
        settings.setValue(2019, 1);
        settings.setValue(2049, 0);
        settings.setValue(2042, 1);
        settings.setValue(2052, 0);
        settings.setValue(2028, 0);

        // Config the cs networks and cs fallback
        String telephonySupport = SimEngine.hasTelephonySupport() ? "cs" : "none";
        settings.setValue(2056, telephonySupport);

        settings.setValue(2005, ConfigUtils.getLockedProxyPort());
        settings.setValue(2004, ConfigUtils.getLockedProxyAddress());

        Log.d(DLOG_TAG,"configure, manufacturer: " + Build.MANUFACTURER);
        // Lower-casing makes the match case-insensitive, so "SAMSUNG" or "Samsung" both qualify.
        if(Build.MANUFACTURER.toLowerCase().equals("samsung")){
            // Define accepted audio codecs on Samsung devices
            settings.setValue(2068, "16000/320");
        }
    }

    /**
     * @param settings engine settings
     * @param msgPath download directory
     * @return true success, false failure
     */
    public static boolean configureMessagingDirectory(RcsSettings settings, String msgPath) {
        // A return of 0 or 1 counts as success and any other value as failure.
        int valueChanged = settings.setValue(2021, msgPath);
        Log.d(DLOG_TAG,"configureMessagingDirectory setting DL path returned: " + valueChanged);
        // check result
        boolean ret = (valueChanged==1 || valueChanged==0);

        // This write runs even if the directory write failed, so both settings are always
        // attempted; for example, returns of 1 and -1 give false.
        int acceptAutomatic =  settings.setValue(2024,  ApplicationSettings.getAutoAcceptFileTransfer()? 1: 0);
        Log.d(DLOG_TAG,"configureMessagingDirectory setting FT auto returned: " + acceptAutomatic);

        return (ret && (acceptAutomatic==1 || acceptAutomatic==0));
    }

}
