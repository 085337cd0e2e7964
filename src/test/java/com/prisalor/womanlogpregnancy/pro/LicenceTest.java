package com.prisalor.womanlogpregnancy.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app runs behind the licence check; the licensing service refuses. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    private CommonPro app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = (CommonPro) RuntimeEnvironment.getApplication();
        Start.refuseLicensing(app);
        app.getSettingsHelper().getStore().setValue("firstLaunch", "0");
        app.markFirstLaunchDone();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    private MainPro resume() {
        MainPro main = Robolectric.buildActivity(MainPro.class, new Intent().putExtra("refresh", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    // J50
    @Test
    public void refusedLicenceClosesTheApp() {
        prefs.edit().putInt("licenceCheckCount", 3).putLong("licenceLastCheckTime", 0).commit();
        MainPro main = resume();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Licence check", shadowOf(dialog).getTitle().toString());
        assertFalse(main.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertFalse(prefs.getBoolean("licenceValid", false));
        assertEquals(4, prefs.getInt("licenceCheckCount", 0));
    }

    /** A refusal is counted once a day and shows nothing until the attempts are used up. */
    @Test
    public void refusalsAreCountedOncePerDay() {
        resume();
        resume();
        assertEquals(1, prefs.getInt("licenceCheckCount", 0));
        for (int day = 2; day <= 3; day++) {
            prefs.edit().putLong("licenceLastCheckTime", System.currentTimeMillis() - 86400001L).commit();
            resume();
            assertEquals(day, prefs.getInt("licenceCheckCount", 0));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        prefs.edit().putLong("licenceLastCheckTime", System.currentTimeMillis() - 86400001L).commit();
        resume();
        assertEquals("Licence check", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
