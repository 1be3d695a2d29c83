/*
 * Checks EngineSettings.customize and configureMessagingDirectory by passing them a settings
 * object that records every write by integer key. The @Before stores a locked proxy in the default
 * preferences that ConfigUtils reads. The tests switch the package manager's telephony feature,
 * the same one SimEngine.hasTelephonySupport reads, and the build manufacturer through
 * ShadowBuild. Results are compared against the keys and values EngineSettings is expected to
 * write.
 */
package fi.dormeza.vowifi.application.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.HashMap;
import java.util.Map;

import fi.dormeza.rcssdk.RcsSettings;
import fi.dormeza.vowifi.application.VowifiApplication;

@RunWith(RobolectricTestRunner.class)
public class EngineSettingsTest {

    /** Records the last value written to each key, then hands the write on. */
    private static class RecordingSettings extends RcsSettings {
        /**
         * Keeps only the last value per key, including refused null strings; boxed types matter,
         * so an expected 1 must be an Integer, not "1".
         */
        final Map<Integer, Object> written = new HashMap<>();

        @Override
        public int setValue(int key, String value) {
            written.put(key, value);
            // The parent's result (1 changed, 0 unchanged, -1 refused) is passed back, so
            // EngineSettings sees real outcomes.
            return super.setValue(key, value);
        }

        @Override
        public int setValue(int key, int value) {
            written.put(key, value);
            return super.setValue(key, value);
        }
    }

    private final RecordingSettings settings = new RecordingSettings();

    @Before
    public void storeLockedProxy() {
        // apply() updates the in-memory preferences at once, so ConfigUtils returns proxy.test and
        // 5060, which customize writes under keys 2004 and 2005.
        ApplicationSettings.getPreferences().edit()
                .putString(ConfigUtils.KEY_LOCKED_PROXY_ADDRESS, "proxy.test")
                .putInt(ConfigUtils.KEY_LOCKED_PROXY_PORT, 5060)
                .apply();
    }

    private void setTelephony(boolean supported) {
        shadowOf(VowifiApplication.getContext().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, supported);
    }

    @Test
    public void customizeWritesEngineValues() {
        setTelephony(true);
        EngineSettings.customize(settings, "VoWiFi", "/downloads");
        Map<Integer, Object> expected = new HashMap<>();
        expected.put(2037, "VoWiFi");
        expected.put(2038, "1.2.0-b3");
        expected.put(2021, "/downloads");
        expected.put(2006, 1);
        expected.put(2030, 7000);
        expected.put(2019, 1);
        expected.put(2049, 0);
        expected.put(2042, 1);
        expected.put(2052, 0);
        expected.put(2028, 0);
        expected.put(2056, "cs");
        expected.put(2005, 5060);
        expected.put(2004, "proxy.test");
        assertEquals(expected, settings.written);
    }

    @Test
    public void customizeFollowsTelephonyAndManufacturer() {
        setTelephony(false);
        // Without telephony 2056 becomes "none", and this manufacturer adds 2068 as "16000/320";
        // with "Google" no 2068 is written.
        ShadowBuild.setManufacturer("SAMSUNG");
        EngineSettings.customize(settings, "VoWiFi", "/downloads");
        assertEquals("none", settings.written.get(2056));
        assertEquals("16000/320", settings.written.get(2068));

        ShadowBuild.setManufacturer("Google");
        // written still holds the first call's keys, so without clearing, the null check would see
        // the old 2068.
        settings.written.clear();
        EngineSettings.customize(settings, "VoWiFi", "/downloads");
        assertNull(settings.written.get(2068));
    }

    @Test
    public void configureMessagingDirectoryWritesPathAndAutoAccept() {
        // A stored true must reach key 2024 as the integer 1.
        ApplicationSettings.getPreferences().edit()
                .putBoolean(ApplicationSettings.KEY_AUTO_ACCEPT_FILE_TRANSFER, true).apply();
        assertTrue(EngineSettings.configureMessagingDirectory(settings, "/messages"));
        assertEquals("/messages", settings.written.get(2021));
        assertEquals(1, settings.written.get(2024));
    }

    /**
     * With auto-accept unset, the preference reads as false and 2024 is written as 0; a null path
     * is refused with -1, and the method then returns false.
     */
    @Test
    public void configureMessagingDirectoryBranches() {
        // unset auto-accept writes 0; writing the same values again still succeeds
        assertTrue(EngineSettings.configureMessagingDirectory(settings, "/messages"));
        assertEquals(0, settings.written.get(2024));
        // Both writes now find the same values, so the parent returns 0 for each, and the method
        // must still treat that as success.
        assertTrue(EngineSettings.configureMessagingDirectory(settings, "/messages"));
        // a refused path fails
        assertFalse(EngineSettings.configureMessagingDirectory(settings, null));
    }
}
