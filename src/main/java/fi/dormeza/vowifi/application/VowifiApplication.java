package fi.dormeza.vowifi.application;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: hands its context to the static helpers that take none.
 */
public class VowifiApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
