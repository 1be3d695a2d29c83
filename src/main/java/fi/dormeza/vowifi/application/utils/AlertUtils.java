package fi.dormeza.vowifi.application.utils;

import android.app.AlertDialog;
import android.content.Context;

public class AlertUtils {

    /**
     * @param titleId title string resource
     * @param iconId icon resource, 0 for none
     * @param cancelable whether back or an outside touch closes the dialog
     */
    public static AlertDialog.Builder getBuilder(Context context, int titleId, int iconId, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setCancelable(cancelable);
        if (iconId != 0) builder.setIcon(iconId);
        return builder;
    }
}
