package fi.dormeza.vowifi.application.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetworkUtils {

    /**
     * @return the connected Wi-Fi network's name without the quotes round it, null when there is
     * none or it is unknown
     */
    public static String getWiFiHotspotName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1) return null;
        String ssid = info.getSSID();
        if (ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) return null;
        return ssid.replaceAll("^\"|\"$", "");
    }
}
