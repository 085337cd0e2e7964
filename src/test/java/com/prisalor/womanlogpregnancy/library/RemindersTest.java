/*
 * Robolectric tests of the weekly pregnancy notification and of appointment reminders. They
 * configure the notification from the settings list, the options menu and an ActivityGroup child,
 * reschedule after boot, turn fired alarms into posted notifications, and move reminders between
 * calendars. Tests read Robolectric's ShadowAlarmManager to see which alarms the app set and find
 * an alarm by its PendingIntent's action. They then launch whatever activity the fired intent
 * resolves to. Times are built with r and b_2 and compared through c() with triggerAtTime.
 * weeklyNotificationDay fixes Joda-Time's clock, and the @After method restores it.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.a.a.b_2;
import a.a.a.r;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import net.galrelio.manacalc.NumberPicker;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private final Common app = (Common) RuntimeEnvironment.getApplication();
    private final PregnancyData data = app.getSettingsHelper();
    /**
     * The alarm manager's shadow, shared by all tests in this class, records every alarm the app
     * sets or cancels.
     */
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // J27
    @Test
    public void configureWeeklyNotification() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ((ListView) settings.findViewById(R.id.settingsList)).performItemClick(null, 6, 6);
        Notification screen = Robolectric.buildActivity(Notification.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.notificationCheck).performClick();
        screen.findViewById(R.id.notificationTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker and the positive button confirms it. Idling delivers the
        // callback that stores the choice on the screen.
        time.updateTime(20, 15);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        screen.findViewById(R.id.notificationBefore).performClick();
        AlertDialog count = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) count.findViewById(R.id.ej)).setValue(2);
        count.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        screen.findViewById(R.id.notificationSaveButton).performClick();
        idle();

        // The time is stored as zero-padded hours and minutes, here "20:15", and "09:30" in the
        // menu test.
        assertEquals("20:15", data.getStore().getValue("notificationTime"));
        assertEquals("2", data.getStore().getValue("notificationBefore"));
        ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        b_2 at = new b_2(alarm.triggerAtTime);
        assertEquals(20, at.n());
        assertEquals(15, at.o());
        // The scheduled trigger is exactly the instant getNotificationTime returns, and the alarm
        // carries the week_notification action.
        assertEquals(app.getNotificationTime().c(), alarm.triggerAtTime);
        assertEquals("com.prisalor.womanlogpregnancy.pro.week_notification",
                shadowOf(alarm.operation).getSavedIntent().getAction());
        assertTrue(screen.isFinishing());

        // Turned off again: the time is cleared and the alarm cancelled.
        screen = Robolectric.buildActivity(Notification.class).setup().get();
        screen.findViewById(R.id.notificationCheck).performClick();
        screen.findViewById(R.id.notificationSaveButton).performClick();
        idle();
        assertEquals("", data.getStore().getValue("notificationTime"));
        // Saving with the notification off stores an empty time and cancels the weekly alarm,
        // leaving none scheduled.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    // J27 from the options menu: the weekly-notification dialog stores its time and schedules the alarm.
    @Test
    public void weeklyNotificationFromTheMenu() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // The same id R.id.ei names both the menu item and a view in the dialog it opens. R.id.el
        // opens the time picker.
        shadowOf(settings).clickMenuItem(R.id.ei);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ei).performClick();
        dialog.findViewById(R.id.el).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("09:30", data.getStore().getValue("notificationTime"));
        assertEquals(app.getNotificationTime().c(), alarms.getNextScheduledAlarm().triggerAtTime);
    }

    // J27 inside the main screen's tabs: the time picker opens on the main screen, as the other dialogs do.
    @Test
    public void timePickerInsideTheTabs() {
        Activity main = Robolectric.buildActivity(ActivityGroup.class).setup().get();
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        shadowOf(settings).setParent(main);
        shadowOf(settings).clickMenuItem(R.id.ei);
        ShadowDialog.getLatestDialog().findViewById(R.id.el).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Inside an ActivityGroup, the picker's context wraps the parent activity rather than
        // Settings itself.
        assertSame(main, ((ContextWrapper) time.getContext()).getBaseContext());
    }

    /** Starts the activity the system would for the intent (the manifest's filters). */
    private Activity launch(Intent intent) throws Exception {
        // resolveActivity with no flags matches the intent against the manifest's filters. With no
        // match it returns null, and this line throws.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    private Long rowOn(r date) {
        // The first key among the day's "NOTIF" records in the current profile is the record's row
        // id. With no record, next() throws NoSuchElementException.
        return data.getStore().getDayRecords("NOTIF", date, data.getStore().getCurrentProfileId()).keySet().iterator().next();
    }

    private ScheduledAlarm alarmFor(String action) {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Alarms are told apart by the action of the intent saved in their PendingIntent.
            if (shadowOf(alarm.operation).getSavedIntent().getAction().equals(action)) {
                return alarm;
            }
        }
        // Returns null when no alarm has the action, so callers that dereference it fail with an
        // exception.
        return null;
    }

    // J28
    @Test
    public void rescheduleAtBoot() {
        r today = r.a();
        data.addNotification(today.e(1), 3, 10, 0, 0, 0, 0);
        data.addNotification(today.c(5), 2, 9, 30, 0, 0, 0);
        // Three appointments are stored, but only two alarms are expected after boot: one
        // appointment reminder and the weekly notification.
        data.addNotification(today.c(2), 1, 10, 0, 0, 1, 0);
        app.saveNotificationTime(new b_2(8, 0));
        app.setNotificationBefore(1);

        // The boot broadcast makes the app set its alarms again; idling delivers it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        assertEquals(2, alarms.getScheduledAlarms().size());
        ScheduledAlarm appointment = alarmFor("com.prisalor.womanlogpregnancy.notification");
        assertEquals(today.c(2).e().j(9).c(), appointment.triggerAtTime);
        Intent reminder = shadowOf(appointment.operation).getSavedIntent();
        // NotifID carries the second argument given to addNotification, 1 here. Date is the day
        // formatted as "yyyy-MM-dd", and rowid is that record's key.
        assertEquals(1, reminder.getIntExtra("NotifID", -1));
        assertEquals(today.c(2).a("yyyy-MM-dd"), reminder.getStringExtra("Date"));
        assertEquals(rowOn(today.c(2)), reminder.getExtras().get("rowid"));
        assertTrue(reminder.getStringExtra("AppointmentDescription").startsWith(app.getString(R.string.appointmentTitle2)));
        // The description starts with appointmentTitle2 and contains " 10:00", built from the 10
        // and 0 passed to addNotification.
        assertTrue(reminder.getStringExtra("AppointmentDescription").contains(" 10:00"));
        ScheduledAlarm weekly = alarmFor("com.prisalor.womanlogpregnancy.pro.week_notification");
        assertEquals(app.getNotificationTime().c(), weekly.triggerAtTime);
    }

    // J29
    @Test
    public void showWeeklyNotificationAndOpenDayNote() throws Exception {
        data.savePregnancyDate(r.a().d(10), "LMP", 280, 0);
        app.saveNotificationTime(new b_2(8, 0));
        // This broadcast makes the app schedule its next weekly alarm. The intent saved in that
        // alarm is then launched as if the alarm had fired.
        app.sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.pro.week_notification.next"));
        idle();
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        b_2 day = app.getNotificationTime();

        // The activity that handles the fired intent finishes at once, after posting notification
        // 9.
        assertTrue(launch(fired).isFinishing());
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification posted = shadowOf(manager).getNotification(9);
        // The posted text is defaultTitle, ": ", then the description carried by the fired intent.
        assertEquals(app.getString(R.string.defaultTitle) + ": " + fired.getStringExtra("WeekNotificationDescription"),
                shadowOf(posted).getContentText().toString());
        // The description ends with ": " and the week number of the notification day.
        assertTrue(fired.getStringExtra("WeekNotificationDescription").endsWith(": " + data.getWeekNumber(day.g())));
        // After firing, exactly one alarm remains scheduled.
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Opening the notification's content intent cancels notification 9 and starts DayNote with
        // the notification day's year, month and day.
        Activity detail = launch(shadowOf(posted.contentIntent).getSavedIntent());
        assertNull(shadowOf(manager).getNotification(9));
        Intent note = shadowOf(detail).getNextStartedActivity();
        assertEquals(DayNote.class.getName(), note.getComponent().getClassName());
        assertEquals(day.j(), note.getIntExtra("dayOfTheNoteYear", 0));
        assertEquals(day.l(), note.getIntExtra("dayOfTheNoteMonth", 0));
        assertEquals(day.m(), note.getIntExtra("dayOfTheNoteDay", 0));
        // DayNote built from that intent opens on the same day the notification was for.
        assertEquals(day.g(), Robolectric.buildActivity(DayNote.class, note).setup().get().currentDay);
    }

    // J30
    @Test
    public void showAppointmentReminderAndMarkItHandled() throws Exception {
        r today = r.a();
        data.addNotification(today.c(3), 4, 11, 0, 1, 0, 0);
        // Two appointments are stored. The reminder that fires is posted under id 4, the second
        // argument of the first appointment.
        data.addNotification(today.c(6), 5, 15, 45, 0, 2, 0);
        app.sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.appointment.next"));
        idle();
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();

        launch(fired);
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification posted = shadowOf(manager).getNotification(4);
        assertTrue(shadowOf(posted).getContentText().toString().endsWith(fired.getStringExtra("AppointmentDescription")));
        int profile = data.getStore().getCurrentProfileId();
        // Firing sets the record's first field to "1|". Opening the notification below sets it to
        // "2|".
        assertTrue(data.getStore().getRecordValueById("NOTIF", profile, rowOn(today.c(3))).startsWith("1|"));
        // The next reminder is the other appointment's, three hours before it.
        assertEquals(today.c(6).e().j(13).k(45).c(), alarms.getNextScheduledAlarm().triggerAtTime);

        launch(shadowOf(posted.contentIntent).getSavedIntent());
        // Launching the content intent removes notification 4.
        assertNull(shadowOf(manager).getNotification(4));
        assertTrue(data.getStore().getRecordValueById("NOTIF", profile, rowOn(today.c(3))).startsWith("2|"));
    }

    // J26 J30: making another calendar active sets the alarm for that calendar's reminder.
    @Test
    public void switchingCalendarsMovesTheReminderAlarm() {
        r today = r.a();
        int first = data.getStore().getCurrentProfileId();
        data.addNotification(today.c(2), 0, 9, 0, 0, 0, 0);
        data.getStore().createProfile("Second", "", 1, today.d(10), "LMP", 280);
        // createProfile plus reload makes the new profile current, so the next appointment belongs
        // to the second calendar.
        data.reload();
        int second = data.getStore().getCurrentProfileId();
        data.addNotification(today.c(5), 1, 10, 0, 0, 0, 0);

        // Each calendar is made active in turn, and the reminder alarm must then carry that
        // calendar's appointment: NotifID 0 for the first, 1 for the second.
        for (int pk : new int[] { first, second }) {
            OtherCalendarsEdit edit = Robolectric.buildActivity(OtherCalendarsEdit.class,
                    new Intent(app, OtherCalendarsEdit.class).putExtra("pk", pk)).setup().get();
            edit.findViewById(R.id.activeCheckBox).performClick();
            edit.findViewById(R.id.saveButton).performClick();
            idle();
            Intent reminder = shadowOf(alarmFor("com.prisalor.womanlogpregnancy.notification").operation).getSavedIntent();
            assertEquals(pk == first ? 0 : 1, reminder.getIntExtra("NotifID", -1));
        }
        // The loop ends with the second calendar active, so the alarm is set for its appointment.
        assertEquals(today.c(5).e().j(10).c(), alarmFor("com.prisalor.womanlogpregnancy.notification").triggerAtTime);
    }

    @After
    public void systemTime() {
        // Runs after every test so that the clock weeklyNotificationDay fixes does not carry into
        // the next test.
        DateTimeUtils.setCurrentMillisSystem();
    }

    private long weeklyAt(String time, int before) {
        // Parses "HH:MM" from fixed positions, so "08:30" gives 8 and 30. The hour must have two
        // digits.
        app.saveNotificationTime(new b_2(Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(3))));
        app.setNotificationBefore(before);
        // Returns the trigger in milliseconds. It is only called while a dating is saved, because
        // getNotificationTime can return null.
        return app.getNotificationTime().c();
    }

    /** The weekly notification comes `before` days ahead of the next week, at its time, never in the past. */
    @Test
    public void weeklyNotificationDay() {
        r today = new r(2026, 3, 4);
        // Fixes Joda-Time's clock at today.e().j(12).c(), so every expected instant below is
        // computed against that one moment.
        DateTimeUtils.setCurrentMillisFixed(today.e().j(12).c());
        // A week starts today.
        data.savePregnancyDate(today.d(10).e(1), "LMP", 280, 0);
        // For the same dating only the time and the days-before count change, and each expected
        // instant is built from today with c(), e() and j().
        assertEquals(today.e().j(18).c(), weeklyAt("18:00", 0));
        assertEquals(today.c(7).e().j(8).c(), weeklyAt("08:00", 0));
        assertEquals(today.c(5).e().j(8).c(), weeklyAt("08:00", 2));
        // The next week starts in three days.
        data.savePregnancyDate(today.d(10).c(2), "LMP", 280, 0);
        assertEquals(today.c(2).e().j(8).k(30).c(), weeklyAt("08:30", 1));
        assertEquals(today.c(7).e().j(8).c(), weeklyAt("08:00", 3));
        assertEquals(today.e().j(18).c(), weeklyAt("18:00", 3));
        // No notification outside the pregnancy, nor once the baby is born.
        data.savePregnancyDate(today.d(50), "LMP", 280, 0);
        // For the dating d(50), getNotificationTime gives null, so no weekly notification is due.
        assertNull(app.getNotificationTime());
        data.savePregnancyDate(today.d(10), "LMP", 280, 0);
        app.sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.pro.week_notification.next"));
        idle();
        // During the pregnancy, the broadcast leaves exactly one weekly alarm.
        assertEquals(1, alarms.getScheduledAlarms().size());
        data.saveBabyBirth(today.e(1).e(), "", "", "", "");
        app.sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.pro.week_notification.next"));
        idle();
        // Once a birth is saved, the same broadcast cancels the weekly alarm and none remain.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    /** The reminder is the appointment's time less its offset; the earliest reminder goes first. */
    @Test
    public void appointmentAlarmFromTimeAndOffset() {
        r today = r.a();
        data.addNotification(today.c(2), 0, 9, 0, 0, 0, 0);
        // The appointment with the later date is given offset arguments, and its reminder is still
        // expected first, as the earliest reminder.
        data.addNotification(today.c(5), 6, 10, 0, 4, 0, 30);
        app.sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.appointment.next"));
        idle();
        ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(today.c(1).e().j(9).k(30).c(), alarm.triggerAtTime);
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        // NotifID 6 and " 10:00" come from the arguments of that second appointment.
        assertEquals(6, reminder.getIntExtra("NotifID", -1));
        assertTrue(reminder.getStringExtra("AppointmentDescription").contains(" 10:00"));

        // Nothing left to remind of: the alarm is cancelled.
        data.markNotificationDone(today.c(2), rowOn(today.c(2)));
        data.markNotificationDone(today.c(5), rowOn(today.c(5)));
        app.sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.appointment.next"));
        idle();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
