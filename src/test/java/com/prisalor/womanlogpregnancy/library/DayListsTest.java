/*
 * Drives the day note's appointment, contraction and fetal-movement lists under Robolectric and
 * checks both what the screens show and what PregnancyData stores. Each test reaches its screen
 * with DayScreens.tap and follow, fills the screen's dialogs with the DayScreens helpers, and
 * reads rows back through the local text and check helpers. Where timing matters, Joda's clock is
 * fixed with at() and reset after every test. The three list tests each end by checking that a row
 * checked and then scrolled out of view is still named at the end of the delete question.
 */
package com.prisalor.womanlogpregnancy.library;

import static com.prisalor.womanlogpregnancy.library.DayScreens.dialog;
import static com.prisalor.womanlogpregnancy.library.DayScreens.follow;
import static com.prisalor.womanlogpregnancy.library.DayScreens.press;
import static com.prisalor.womanlogpregnancy.library.DayScreens.sent;
import static com.prisalor.womanlogpregnancy.library.DayScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import a.a.a.b_2;
import a.a.a.r;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The day's lists opened from the day note: appointments, contractions, fetal movements (J12-J14). */
@RunWith(RobolectricTestRunner.class)
public class DayListsTest {
    /**
     * The application's own settings helper. Tests write rows through it directly and then
     * broadcast the list's update action so that the open screen reloads them.
     */
    private final PregnancyData data = ((Common) RuntimeEnvironment.getApplication()).getSettingsHelper();
    /**
     * Every test works on this one day; DayScreens.open passes its h(), i() and j() values to the
     * screens as the date extras.
     */
    private final r day = new r(2024, 5, 1);
    /**
     * Nine hours, 9 × 3,600,000 = 32,400,000 ms, past day.e().c(). Since at() hands values built
     * from it to setCurrentMillisFixed, it is a millisecond time, and the contraction tests offset
     * from it.
     */
    private final long nine = day.e().c() + 9 * 3600000L;

    /**
     * at() leaves Joda's clock fixed, so it is put back on system time to keep it from leaking
     * into the next test.
     */
    @After
    public void now() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * getChildAt counts visible children, so row is relative to the first visible row rather than
     * an adapter position.
     */
    private static String text(ListView list, int row, int column) {
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    /**
     * Clicks the visible child at row with that position and the adapter's id, which is what an
     * item-click listener receives when the user taps.
     */
    private static void check(ListView list, int row) {
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
    }

    private static void at(long millis) {
        DateTimeUtils.setCurrentMillisFixed(millis);
    }

    /** Fills the appointment dialog: type, time and the reminder offset (days, hours). */
    private static void appointment(NotificationList list, int type, int hour, int minute, String days, String hours) {
        // The latest dialog is the appointment form that the add or edit button just opened.
        AlertDialog form = dialog();
        ((Spinner) form.findViewById(R.id.notificationType)).setSelection(type);
        TimePicker time = form.findViewById(R.id.u);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        // The reminder offset has its own dialog, opened from daysBeforeText. It is confirmed
        // first, which leaves the form as the dialog confirmed last.
        list.daysBeforeText.performClick();
        AlertDialog offset = dialog();
        // type() writes straight into each NumberPicker's input text.
        type(offset, R.id.offsetDays, days);
        type(offset, R.id.offsetHours, hours);
        press(offset, AlertDialog.BUTTON_POSITIVE);
        press(form, AlertDialog.BUTTON_POSITIVE);
    }

    @Test // J12
    public void appointmentsAreAddedEditedAndDeleted() {
        // Tile 7 of the day note starts the appointment list; follow builds that activity from the
        // intent the tap left behind.
        NotificationList list = follow(DayScreens.tap(day, 7));
        list.findViewById(R.id.notificationAddButton).performClick();
        // First appointment: type 1 at 9:30, reminder 1 day and 2 hours before. The second is type
        // 0 at 14:00, 3 hours before.
        appointment(list, 1, 9, 30, "1", "2");
        list.findViewById(R.id.notificationAddButton).performClick();
        appointment(list, 0, 14, 0, "0", "3");
        // sent() searches every broadcast the application has recorded, so this holds once any
        // save has sent the action.
        assertTrue(sent("com.prisalor.womanlogpregnancy.appointment.next"));
        ListView rows = list.listView;
        assertEquals(2, rows.getCount());
        long first = rows.getItemIdAtPosition(0);
        // The record is pipe-separated: 0, a value built from the day by the same call chain with
        // 9, 30, 1, 2 and 0, then type 1, hour 9, minute 30, offset 1 day, 2 hours, and 0.
        assertEquals("0|" + new r(2024, 5, 1).e().j(9).k(30).b(1).c(2).d(0).c() + "|1|9|30|1|2|0",
                data.getStore().getRecordValue("NOTIF", day, data.getStore().getCurrentProfileId(), first));
        // Row 0 is the type-1 9:30 appointment, and its title is appointmentTitle2.
        assertEquals(list.getString(R.string.appointmentTitle2), text(rows, 0, 0));

        // Edit acts on the checked row, so row 0 is checked first.
        check(rows, 0);
        list.findViewById(R.id.notificationEditButton).performClick();
        AlertDialog form = dialog();
        // The form reopens filled from the record: hour 9, and the offset text shows 1 day.
        assertEquals(9, (int) ((TimePicker) form.findViewById(R.id.u)).getCurrentHour());
        assertEquals("1", list.daysBeforeText.getText().toString());
        ((TimePicker) form.findViewById(R.id.u)).setCurrentHour(10);
        // Only the hour changes; the record keeps its id, and the list still has two rows.
        press(form, AlertDialog.BUTTON_POSITIVE);
        assertEquals(10, data.getNotificationHour(day, first));
        assertEquals(2, rows.getCount());

        // Delete asks first. After confirming, getNotificationHour returns -1 for the removed id.
        list.findViewById(R.id.notificationDeleteButton).performClick();
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, rows.getCount());
        assertEquals(-1, data.getNotificationHour(day, first));

        // A checked row scrolled off screen still names its appointment in the delete question.
        for (int minute = 0; minute < 40; minute++) {
            // Forty more appointments, at 15:00 to 15:39, are written straight to the store so the
            // list runs past the visible rows.
            data.addNotification(day, 0, 15, minute, 0, 1, 0);
        }
        // The open list reloads on this broadcast. The following dialog() call is there only to
        // idle the main looper so the reload runs.
        list.sendBroadcast(new Intent("notification_list.updated"));
        dialog();
        check(rows, 1);
        // The expected label is the checked row's first two columns, read while the row is still
        // visible.
        String checked = text(rows, 1, 0) + " " + text(rows, 1, 1);
        // Scrolling to position 40 takes the checked row out of the visible children.
        rows.setSelection(40);
        dialog();
        list.findViewById(R.id.notificationDeleteButton).performClick();
        // The question is the shadowed dialog's text view, and its last line must be the label
        // captured above.
        assertTrue(((TextView) shadowOf(dialog()).getView()).getText().toString().endsWith("\n" + checked));
    }

    @Test // J13
    public void contractionsAreTimedAndAveraged() {
        // Tile 5 starts the contraction list.
        ContractionsList list = follow(DayScreens.tap(day, 5));
        View start = list.findViewById(R.id.newContractionButton);
        // With the clock fixed, the first contraction runs from 9:00:00 to 9:00:40 and the second
        // from 9:05:00 to 9:06:00. Each is ended by clicking the first sibling of the view with id
        // 999 in the dialog.
        at(nine);
        start.performClick();
        at(nine + 40000);
        ((ViewGroup) dialog().findViewById(999).getParent()).getChildAt(0).performClick();
        at(nine + 300000);
        start.performClick();
        at(nine + 360000);
        ((ViewGroup) dialog().findViewById(999).getParent()).getChildAt(0).performClick();
        assertEquals(2, list.contractionListView.getCount());
        // Durations of 40 s and 60 s average to 50 s.
        assertEquals("00:50", ((TextView) list.findViewById(R.id.durationText)).getText().toString());
        // The gap runs from the first contraction's end to the next one's start: 300 s − 40 s =
        // 260 s, shown as 04:20.
        assertEquals("04:20", ((TextView) list.findViewById(R.id.timeBetweenText)).getText().toString());

        check(list.contractionListView, 0);
        list.findViewById(R.id.editButton).performClick();
        // Edit on a checked row asks to delete it. The remaining row shows 01:00, so row 0 was the
        // 40 s contraction, and a single contraction leaves the gap blank.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, list.contractionListView.getCount());
        assertEquals("01:00", ((TextView) list.findViewById(R.id.durationText)).getText().toString());
        assertEquals("", ((TextView) list.findViewById(R.id.timeBetweenText)).getText().toString());
        list.findViewById(R.id.editButton).performClick();
        // Pressed again with nothing checked, edit only shows a toast.
        assertEquals(list.getString(R.string.noSelectionMessage), ShadowToast.getTextOfLatestToast());

        // A checked row scrolled off screen still names its times in the delete question.
        for (int i = 1; i <= 40; i++) {
            // Forty more contractions, each 30 s long, starting every 10 minutes from 9:10.
            data.saveContractions(day, new b_2(nine + i * 600000), new b_2(nine + i * 600000 + 30000));
        }
        list.sendBroadcast(new Intent("contractions_list.updated"));
        dialog();
        check(list.contractionListView, 0);
        String checked = text(list.contractionListView, 0, 0) + " " + text(list.contractionListView, 0, 1);
        list.contractionListView.setSelection(40);
        dialog();
        list.findViewById(R.id.editButton).performClick();
        // Here the question's text is the view with id 999 in the dialog, and it must end with the
        // row 0 label.
        assertTrue(((TextView) dialog().findViewById(999)).getText().toString().endsWith("\n" + checked));
    }

    @Test // J13: each later contraction weighs as much as all before it
    public void contractionAverages() {
        // Start and end pairs in seconds after nine: three contractions of 10, 20 and 30 s, with
        // gaps of 20 s (10 to 30) and 60 s (50 to 110).
        long[] times = {0, 10, 30, 50, 110, 140};
        for (int i = 0; i < times.length; i += 2) {
            data.saveContractions(day, new b_2(nine + times[i] * 1000), new b_2(nine + times[i + 1] * 1000));
        }
        // With weights 1, 1 and 2, the durations give (10 + 20 + 2 × 30) / 4 = 22.5 s, which is
        // 22500 in the milliseconds the inputs use.
        assertEquals(22500, data.getAverageContractionDuration(day).c());
        // The two gaps weigh 1 and 1: (20 + 60) / 2 = 40 s.
        assertEquals(40000, data.getAverageContractionGap(day).c());
    }

    /** Adds a movement's time through the time dialog. */
    private static void movement(FetalMovementsList list, int hour, int minute) {
        list.findViewById(R.id.addMovementButton).performClick();
        AlertDialog form = dialog();
        // The time picker is the view with id 999 in the dialog.
        TimePicker time = form.findViewById(999);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        press(form, AlertDialog.BUTTON_POSITIVE);
    }

    @Test // J14
    public void fetalMovementsAreLoggedAndDeleted() {
        // Tile 4 starts the fetal-movement list.
        FetalMovementsList list = follow(DayScreens.tap(day, 4));
        Button add = list.findViewById(R.id.addMovementButton);
        movement(list, 14, 5);
        // After one time has been entered, the add button shows completeMovementLabel until the
        // next time closes the movement.
        assertEquals(list.getString(R.string.completeMovementLabel), add.getText().toString());
        movement(list, 14, 20);
        movement(list, 15, 0);
        assertTrue(sent("fetalMovements_list.updated") && sent("day_note.updated"));
        assertEquals(2, list.list.getCount());
        // 14:05 and 14:20 form row 0, with 00:15 in column 2. The lone 15:00 opens row 1, which
        // has no end, so its duration column is blank.
        assertEquals("00:15", text(list.list, 0, 2));
        assertEquals("", text(list.list, 1, 2));

        list.findViewById(R.id.editMovementButton).performClick();
        // Edit with nothing checked only shows a toast.
        assertEquals(list.getString(R.string.noSelectionMessage), ShadowToast.getTextOfLatestToast());
        check(list.list, 1);
        list.findViewById(R.id.editMovementButton).performClick();
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, list.list.getCount());
        // Deleting the open movement puts the add button back to movementButtonLabel.
        assertEquals(list.getString(R.string.movementButtonLabel), add.getText().toString());

        // A checked row scrolled off screen still names its times in the delete question.
        String first = text(list.list, 0, 0) + " " + text(list.list, 0, 1);
        // Forty movements at 16:00 to 16:39 are saved straight to the store to lengthen the list.
        for (int minute = 0; minute < 40; minute++) {
            data.saveFetalMove(day, day.e().j(16).k(minute));
        }
        list.sendBroadcast(new Intent("fetalMovements_list.updated"));
        dialog();
        check(list.list, 0);
        list.list.setSelection(40);
        dialog();
        list.findViewById(R.id.editMovementButton).performClick();
        // The question is read from the list's message view; its last line must be the row 0 label
        // captured before the additions.
        assertTrue(list.message.getText().toString().endsWith("\n" + first));
    }
}
