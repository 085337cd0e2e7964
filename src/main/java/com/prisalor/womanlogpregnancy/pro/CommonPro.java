/*
 * Application class that gates the paid app on a licence check. onCreate loads a cached valid flag
 * and creates handler2, so it must run before checkLicence. checkLicence, called from an activity,
 * limits how often checks run using a stored time and attempt count, then binds the licensing
 * service through LicenseServiceConnection. The service's answer comes back through
 * LicenseCallback, which calls saveLicenceValid on success or onLicenceError or showLicenceFailure
 * otherwise. A failure past the allowed attempts posts a LicenceDialogTask that shows a dialog
 * over the stored activity.
 */
package com.prisalor.womanlogpregnancy.pro;

import a.a.a.b_2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.vending.licensing.util.Base64;
import com.android.vending.licensing.util.Base64DecoderException;
import com.prisalor.licensing.LicenseState;
import com.prisalor.licensing.LicenseStateHolder;
import com.prisalor.licensing.LicenseUtil;
import com.prisalor.womanlogpregnancy.library.Common;

public class CommonPro extends Common {
    /**
     * Once true, checkLicence does nothing for the rest of the process; it is set from preferences
     * in onCreate and by saveLicenceValid.
     */
    private boolean licenceChecked;
    private Handler handler2;
    /**
     * The activity from the last check that reached the bind; the failure dialog is built on it
     * and finishing it is tied to dismissal.
     */
    Activity activity;
    /**
     * Mirrors the licenceCheckCount preference and is raised before each bind, so it counts every
     * attempt, not only failures.
     */
    private int checkCount;

    public final void onLicenceError() {
        showLicenceFailure();
    }

    /**
     * Saves licence checked locally so we would not have to check each time that it is actual.
     */
    public final void saveLicenceValid() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit().putBoolean("licenceValid", true).commit();
        licenceChecked = true;
    }

    public final void showLicenceFailure() {
        int checkAttemptCount = LicenseUtil.checkLicense();
        // The value from LicenseUtil.checkLicense() acts as a tolerance: if it were 3, failures on
        // attempts 1 to 3 stay silent and the 4th shows the dialog.
        if (checkCount > checkAttemptCount) {
            String message = "Licence check unsuccessful.\n\nPossible solutions:\n- Check Internet connection\n- Login into Google account\n- Restart phone";
            // Binder replies arrive off the main thread, so the dialog is posted to handler2,
            // created in onCreate.
            handler2.post(new LicenceDialogTask(this, message));
        }
    }

    public final void checkLicence(Activity activity) {
        if (!licenceChecked) {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

            b_2 lastChecked = new b_2(prefs.getLong("licenceLastCheckTime", b_2.a().c()));
            checkCount = prefs.getInt("licenceCheckCount", 0);
            // 86400000 ms is 24 hours between checks in production; any other state re-checks
            // after 60 seconds.
            int timeOut = LicenseState.PRODUCTION == LicenseStateHolder.getState() ? 86400000 : 60 * 1000;
            boolean timeOutReached = lastChecked.a(b_2.a().f(timeOut));
            // Checks again once the wait has passed, on the very first attempt, or while attempts
            // exceed the tolerance.
            if (timeOutReached || checkCount == 0 || checkCount > LicenseUtil.checkLicense()) {
                prefs.edit().putLong("licenceLastCheckTime", b_2.a().c()).commit();
                prefs.edit().putInt("licenceCheckCount", ++checkCount).commit();
                this.activity = activity;
                Log.i("license", "Call Google Play LC");
                Intent serviceIntent;
                boolean ok = false;
                try {
                    serviceIntent = new Intent(new String(Base64.decode(
                            "Y29tLmFuZHJvaWQudmVuZGluZy5saWNlbnNpbmcuSUxpY2Vuc2luZ1NlcnZpY2U=")));
                } catch (Base64DecoderException e) {
                    serviceIntent = null;
                    Log.d("license", "Decoder exception: " + e.getMessage());
                }
                if (serviceIntent != null) {
                    // Limiting the intent to the com.android.vending package makes the bind target
                    // that one app.
                    serviceIntent.setPackage("com.android.vending");
                    ok = bindService(serviceIntent, new LicenseServiceConnection(this), BIND_AUTO_CREATE);
                }
                Log.i("license", "LC bind success = " + ok);
                // A failed bind goes down the same error path as a bad reply from the service.
                if (!ok) {
                    String.valueOf(998);
                    onLicenceError();
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mainActivityClass = MainPro.class;
        calendarActivityClass = CalendarPro.class;
        // A flag cached by an earlier success skips every later check.
        licenceChecked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("licenceValid", false);
        LicenseStateHolder.setState(LicenseState.PRODUCTION);
        handler2 = new Handler();
    }
}
