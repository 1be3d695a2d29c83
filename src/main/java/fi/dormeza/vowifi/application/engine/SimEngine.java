/*
 * Reports whether the device has telephony by asking the package manager through the application
 * context that VowifiApplication stores in onCreate.
 */
package fi.dormeza.vowifi.application.engine;

import android.content.pm.PackageManager;

import fi.dormeza.vowifi.application.VowifiApplication;

public class SimEngine {

    /**
     * @return true when the device has telephony (FEATURE_TELEPHONY)
     */
    public static boolean hasTelephonySupport() {
        return VowifiApplication.getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }
}
