package fi.dormeza.vowifi.application.engine;

import android.util.Log;

/**
 * The engine's side of the alerts that AlertActivity shows.
 */
public class AlertEngine {
    private static final String DTAG = "AlertEngine";

    /** Whether the user has dismissed an alert with its button. */
    public static boolean sUserCanceledAlert = false;

    public static void userCanceledAlert() {
        Log.d(DTAG, "userCanceledAlert");
        sUserCanceledAlert = true;
    }
}
