/*
 * Runs AlertActivity under Robolectric with intents that carry an integer alert type, and inspects
 * the dialog it shows through ShadowDialog. Types 3 and 4 each show a dialog with the asserted
 * title and message. Pressing OK sets AlertEngine.sUserCanceledAlert and finishes the activity. A
 * later intent replaces the shown dialog, and type 99 then dismisses it and finishes. A missing
 * extra, type 7, or type 99 at start finishes with no dialog at all.
 */
package fi.dormeza.vowifi.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import fi.dormeza.vowifi.R;
import fi.dormeza.vowifi.application.engine.AlertEngine;

@RunWith(RobolectricTestRunner.class)
public class AlertActivityTest {

    /**
     * The extra's key is spelled out here, so if AlertActivity read a different key these intents
     * would carry no type, which the last test shows ends with no dialog.
     */
    private static Intent alertIntent(int type) {
        return new Intent().putExtra("ALERT_INTENT_EXTRA_TYPE", type);
    }

    /**
     * setup() takes the activity through create, start and resume, so any dialog it shows is
     * already up when this returns.
     */
    private static ActivityController<AlertActivity> start(Intent intent) {
        return Robolectric.buildActivity(AlertActivity.class, intent).setup();
    }

    /**
     * A dialog that was never shown fails here with a NullPointerException on the cast result, and
     * one already dismissed fails the isShowing assertion.
     */
    private static AlertDialog shownDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstCallCompletedShowsAppNameTitleAndMessage() {
        AlertActivity activity = start(alertIntent(3)).get();
        AlertDialog dialog = shownDialog();
        assertEquals("VoWiFi", shadowOf(dialog).getTitle().toString());
        TextView message = dialog.findViewById(R.id.firstCallCompletedDesc1);
        assertEquals("You have made your first call with VoWiFi.", message.getText().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void firstRegistrationCompletedNamesAppAsOperator() {
        start(alertIntent(4));
        AlertDialog dialog = shownDialog();
        assertEquals("Registration completed", shadowOf(dialog).getTitle().toString());
        TextView message = dialog.findViewById(R.id.firstRegistrationCompletedDesc1TextView);
        assertEquals("You are now registered with VoWiFi and can make calls over Wi-Fi.",
                message.getText().toString());
    }

    @Test
    public void okTellsAlertEngineAndFinishes() {
        // The flag is static and outlives each test, so a value left set by an earlier run would
        // let the final assertion pass without the click.
        AlertEngine.sUserCanceledAlert = false;
        AlertActivity activity = start(alertIntent(3)).get();
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main looper before the flag and the finishing state
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AlertEngine.sUserCanceledAlert);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newAlertReplacesShownDialogAndCloseIntentDismissesItAndFinishes() {
        ActivityController<AlertActivity> controller = start(alertIntent(3));
        AlertDialog first = shownDialog();
        // newIntent reaches the running activity rather than starting another, so the first dialog
        // must be dismissed, not left stacked under the new one.
        controller.newIntent(alertIntent(4));
        assertFalse(first.isShowing());
        AlertDialog dialog = shownDialog();
        // On a running activity type 99 closes the shown dialog and finishes, whereas the last
        // test shows that at start it just finishes.
        controller.newIntent(alertIntent(99));
        assertFalse(dialog.isShowing());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void missingUnknownOrEarlyCloseTypeFinishesWithoutDialog() {
        // Each case starts a fresh activity; getLatestDialog stays null only while none of them
        // has shown any dialog.
        for (Intent intent : new Intent[] {new Intent(), alertIntent(7), alertIntent(99)}) {
            assertTrue(start(intent).get().isFinishing());
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
