/*
 * Walks the multi-calendar screens. Settings opens OtherCalendars, whose add button and list rows
 * start OtherCalendarsEdit, and each edit result is handed back with receiveResult so that the
 * list reloads calendarList. PregnancyDatabase tracks the current profile. The tests check that
 * adding, activating and removing a calendar move the current profile and change the dates
 * PregnancyData reads. After each dialog button click the main looper is idled, so posted work
 * finishes before the next step.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.a.a.r;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarsTest {

    // J26
    @Test
    public void keepSeveralCalendars() throws Exception {
        Common app = (Common) RuntimeEnvironment.getApplication();
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ListView rows = settings.findViewById(R.id.settingsList);
        // Row 3 of the settings list starts the calendar list, which must begin with exactly one
        // calendar.
        rows.performItemClick(null, 3, 3);
        OtherCalendars list = Robolectric.buildActivity(OtherCalendars.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(1, list.calendarList.size());

        list.findViewById(R.id.calendarAddButton).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        OtherCalendarsEdit edit = Robolectric.buildActivity(OtherCalendarsEdit.class, add).setup().get();
        ((EditText) edit.findViewById(R.id.calendarNameEdit)).setText("Second");
        edit.findViewById(R.id.activeCheckBox).performClick();
        // The second option text opens a date dialog whose picker has id 999. Its zero-based month
        // 0 with day 15 in 2030 is expected as start date r(2030, 1, 15).
        edit.findViewById(R.id.secondOptionHelpText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(999)).updateDate(2030, 0, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.saveButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The list only reloads when given the edit's result, which Robolectric does not deliver
        // on its own, so the test hands it over.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        PregnancyDatabase store = app.getSettingsHelper().getStore();
        int first = (Integer) list.calendarList.get(0).get("id");
        // The newly saved active calendar becomes current, so its id is read from the store.
        int second = store.getCurrentProfileId();
        assertEquals("My pregnancy", list.calendarList.get(0).get("name"));
        assertEquals("Second", list.calendarList.get(1).get("name"));
        assertEquals(true, list.calendarList.get(1).get("is_active"));
        assertEquals(new r(2030, 1, 15), app.getSettingsHelper().getPregnancyStartDate());

        // Activate the first calendar again.
        rows = list.findViewById(R.id.calendarList);
        // Makes the ListView create its row views, so getChildAt returns a row to click.
        shadowOf(rows).populateItems();
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        edit = Robolectric.buildActivity(OtherCalendarsEdit.class, open).setup().get();
        // Ticking active on the first calendar and saving must make it current again even before
        // the list gets the result.
        edit.findViewById(R.id.activeCheckBox).performClick();
        edit.findViewById(R.id.saveButton).performClick();
        assertEquals(first, store.getCurrentProfileId());
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals(true, list.calendarList.get(0).get("is_active"));

        // Remove the second calendar.
        shadowOf(rows).populateItems();
        // Row 1 is the second calendar; its id must arrive in the pk extra.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        open = shadowOf(list).getNextStartedActivity();
        assertEquals(second, open.getIntExtra("pk", 0));
        edit = Robolectric.buildActivity(OtherCalendarsEdit.class, open).setup().get();
        // Removal asks for confirmation. The positive button confirms it, and idling lets the
        // removal finish before the screen is checked.
        edit.findViewById(R.id.removeButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals(1, list.calendarList.size());
        // A removed profile can no longer be read from the store.
        assertNull(store.getProfile(second));
    }

    /** Removing the active calendar makes the other one active, and the app reads its dates. */
    @Test
    public void removingTheActiveCalendarActivatesTheOther() {
        Common app = (Common) RuntimeEnvironment.getApplication();
        PregnancyData data = app.getSettingsHelper();
        PregnancyDatabase store = data.getStore();
        // Read before createProfile, which makes the new profile current.
        int first = store.getCurrentProfileId();
        data.savePregnancyDate(new r(2030, 5, 1), "LMP", 280, 0);
        store.createProfile("Second", "", 1, new r(2030, 9, 1), "LMP", 280);
        // PregnancyData is reloaded so that it reads the newly current profile.
        data.reload();
        int second = store.getCurrentProfileId();

        OtherCalendarsEdit edit = Robolectric.buildActivity(OtherCalendarsEdit.class,
                new Intent(app, OtherCalendarsEdit.class).putExtra("pk", second)).setup().get();
        edit.findViewById(R.id.removeButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(store.getProfile(second));
        assertEquals(first, store.getCurrentProfileId());
        // After the active calendar is removed, PregnancyData must read the first calendar's
        // dating again.
        assertEquals(new r(2030, 5, 1), data.getPregnancyStartDate());
        // The first broadcast sent after the removal must be pregnancy_period.updated.
        assertEquals("pregnancy_period.updated", shadowOf(app).getBroadcastIntents().get(0).getAction());
        // The last calendar cannot be removed.
        edit = Robolectric.buildActivity(OtherCalendarsEdit.class,
                new Intent(app, OtherCalendarsEdit.class).putExtra("pk", first)).setup().get();
        // With a single calendar left, the remove button is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.removeButton).getVisibility());
    }
}
