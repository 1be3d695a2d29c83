/*
 * Shows one alert dialog, chosen by the integer extra "ALERT_INTENT_EXTRA_TYPE", both when the
 * activity is first created and when a new intent reaches a running instance. Both entry points
 * pass the type to handleAlertIntentType, which either builds a dialog from an inflated layout or
 * finishes the activity. At most one dialog is kept in mAlertDialog, and any earlier one is
 * dismissed before a new one replaces it. The OK button reports the cancel to AlertEngine and
 * finishes the activity.
 */
package fi.dormeza.vowifi.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import fi.dormeza.vowifi.BuildConfig;
import fi.dormeza.vowifi.R;
import fi.dormeza.vowifi.application.engine.AlertEngine;
import fi.dormeza.vowifi.application.utils.AlertUtils;
import fi.dormeza.vowifi.application.utils.NetworkUtils;

/**
 * Activity which provides possibility to show different kind of alert dialogs to user.
 */
public class AlertActivity extends Activity {
    private static final String DTAG = "AlertActivity";
    private AlertDialog mAlertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(DTAG, "onCreate");
        super.onCreate(savedInstanceState);
        // A missing extra yields -1, which falls into the unknown-type branch, so the activity
        // logs an error and finishes.
        int type = getIntent().getIntExtra("ALERT_INTENT_EXTRA_TYPE", -1);
        handleAlertIntentType(type);
    }

    @Override
    protected void onNewIntent (Intent intent) {
        // The type is read from the intent parameter because getIntent() keeps returning the
        // original intent unless setIntent is called.
        Log.d(DTAG, "New INTENT received");
        int type = intent.getIntExtra("ALERT_INTENT_EXTRA_TYPE", -1);
        handleAlertIntentType(type);
    }

    private void handleAlertIntentType(int type) {
        // 3: first call completed, 4: first registration completed, 99: close alert
        if (type == 3) {
            displayFirstCallCompleted();
        } else if (type == 4) {
            displayFirstRegisterCompleted();
        } else if(type == 99) {
            // Dismissing before finish keeps the dialog window from outliving the activity; a
            // close request with no dialog shown just finishes.
            if (mAlertDialog != null) mAlertDialog.dismiss();
            finish();
        } else {
            Log.e(DTAG, "Received unknown alert type " + type);
            finish();
        }
    }
    private void displayFirstCallCompleted() {
        View v = getLayoutInflater().inflate(R.layout.first_call_completed_layout, null);
        // Customize message
        TextView textView = v.findViewById(R.id.firstCallCompletedDesc1);
        // The description string is formatted with the app name as its argument.
        textView.setText(getString(R.string.alert_first_call_completed_desc1,
                getString(R.string.app_name)));
        // Create alert
        if (mAlertDialog != null) mAlertDialog.dismiss();
        mAlertDialog = AlertUtils.getBuilder(this, R.string.app_name, 0, false)
                .setView(v)
                .setPositiveButton(getString(R.string.label_ok), new DefaultAlertButtonListener())
                .create();
        mAlertDialog.show();
    }

    private void displayFirstRegisterCompleted() {
        View v = getLayoutInflater().inflate(R.layout.first_registration_completed_layout, null);
        // Customize message
        TextView textView = v.findViewById(R.id.firstRegistrationCompletedDesc1TextView);
        String operator;
        // Only the "mci" flavor uses the Wi-Fi hotspot name, and it falls back to the app name
        // when that name is null; every other flavor uses the app name directly.
        if(BuildConfig.FLAVOR.equals("mci")) {
            operator = NetworkUtils.getWiFiHotspotName(this);
            if(operator == null) operator = getString(R.string.app_name);
        } else {
            operator = getString(R.string.app_name);
        }
        textView.setText(getString(R.string.alert_first_registration_completed_desc1, operator));
        // Create alert
        if (mAlertDialog != null) mAlertDialog.dismiss();
        mAlertDialog = AlertUtils.getBuilder(this, R.string.alert_first_registration_completed_title, 0, false)
                .setView(v)
                .setPositiveButton(getString(R.string.label_ok), new DefaultAlertButtonListener())
                .create();
        mAlertDialog.show();
   }

    /**
     * Default button listener
     */
    private class DefaultAlertButtonListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            // The engine is notified first, and then the activity closes along with the dialog.
            AlertEngine.userCanceledAlert();
            finish();
        }

    }
}
