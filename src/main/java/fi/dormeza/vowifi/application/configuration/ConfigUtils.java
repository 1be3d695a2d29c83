package fi.dormeza.vowifi.application.configuration;

/**
 * The locked proxy, read from the app's settings (ApplicationSettings).
 */
public class ConfigUtils {
    static final String KEY_LOCKED_PROXY_ADDRESS = "locked_proxy_address";
    static final String KEY_LOCKED_PROXY_PORT = "locked_proxy_port";

    /** @return the locked proxy address, null when unset */
    public static String getLockedProxyAddress() {
        return ApplicationSettings.getPreferences().getString(KEY_LOCKED_PROXY_ADDRESS, null);
    }

    /** @return the locked proxy port, 0 when unset */
    public static int getLockedProxyPort() {
        return ApplicationSettings.getPreferences().getInt(KEY_LOCKED_PROXY_PORT, 0);
    }
}
