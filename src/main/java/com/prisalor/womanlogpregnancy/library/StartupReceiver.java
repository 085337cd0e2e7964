/*
 * Re-arms or cancels AlarmManager alarms when the device boots or when one of the app's
 * appointment or week-notification actions arrives. The first block handles boot and the
 * appointment action. If getNotificationDate() is non-null it schedules an activity PendingIntent
 * with appointment extras; otherwise it cancels the matching intent. The second block handles boot
 * and either week action, scheduling or cancelling the pro or free week-notification intent based
 * on app.adsEnabled, getNotificationTime() and the birth-time check. The blocks are independent,
 * so a boot broadcast runs both. The app and settings fields are reassigned on every broadcast.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.e.a_2;
import a.a.a.e.c;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

public class StartupReceiver extends BroadcastReceiver {
	PregnancyData settings;
	Common app;

	@Override
	public void onReceive(Context context, Intent intent) {
		app = (Common) context.getApplicationContext();
		settings = app.getSettingsHelper();

		// This branch and the else-if below split the same actions on whether
		// getNotificationDate() is null, so each such broadcast either schedules or cancels.
		if ((intent.getAction().equals("android.intent.action.BOOT_COMPLETED") || intent.getAction().equals(
				"com.prisalor.womanlogpregnancy.appointment.next"))
				&& (settings.getNotificationDate() != null)) {

			// firstDate applies only the stored hour and minute and is used only in the
			// description text.
			b_2 firstDate = settings.getNotificationDate()
					.e()
					.j(settings.getLastNotificationHour())
					.k(settings.getLastNotificationMinute());
			// secondDate applies the same hour and minute plus the days, hours and minutes-before
			// settings; its c() value becomes the trigger time below.
			b_2 secondDate = settings.getNotificationDate()
					.e()
					.j(settings.getLastNotificationHour())
					.k(settings.getLastNotificationMinute())
					.b(settings.getLastNotificationDaysBefore())
					.c(settings.getLastNotificationHoursBefore())
					.d(settings.getLastNotificationMinutesBefore());

			// The eight titles are indexed by getLastNotificationType(), so that value must be
			// between 0 and 7.
			String[] titles = new String[] { app.getApplicationContext().getResources()
					.getString(R.string.appointmentTitle1), app.getApplicationContext().getResources()
					.getString(R.string.appointmentTitle2), app.getApplicationContext().getResources()
					.getString(R.string.appointmentTitle3), app.getApplicationContext().getResources()
					.getString(R.string.appointmentTitle4), app.getApplicationContext().getResources()
					.getString(R.string.appointmentTitle5), app.getApplicationContext().getResources()
					.getString(R.string.appointmentTitle6), app.getApplicationContext().getResources()
					.getString(R.string.appointmentTitle7), app.getApplicationContext().getResources()
					.getString(R.string.appointmentTitle8) };

			// wdf and tf are built for a Locale of the app's language and country codes and passed
			// to firstDate.a to produce the two text parts after the title.
			c wdf = a_2.a().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
			c tf = a_2.b().a(new Locale(app.getLanguageCode(), app.getCountryCode()));

			Intent i = new Intent("com.prisalor.womanlogpregnancy.notification");

			i.putExtra("NotifID", settings.getLastNotificationType());
			i.putExtra("Date", settings.getNotificationDate().a("yyyy-MM-dd"));
			i.putExtra("rowid", settings.getLastNotificationId());
			i.putExtra("AppointmentDescription",
					titles[settings.getLastNotificationType()] + " " + firstDate.a(wdf) + " " + firstDate.a(tf));

			// Request code 0 with FLAG_UPDATE_CURRENT means a new schedule replaces the extras of
			// the existing PendingIntent. PendingIntent matching ignores extras, so the bare
			// intent in the cancel branch matches this one.
			PendingIntent appointmentNotificationIntent = PendingIntent.getActivity(context, 0, i,
					PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

			// Alarm type 0 is AlarmManager.RTC_WAKEUP, so the trigger value is wall-clock
			// milliseconds.
			alarmManager.set(0, secondDate.c(), appointmentNotificationIntent);
		} else if ((intent.getAction().equals("android.intent.action.BOOT_COMPLETED") || intent.getAction().equals(
				"com.prisalor.womanlogpregnancy.appointment.next"))
				&& (settings.getNotificationDate() == null)) {

			// The action matches the scheduled intent, so cancel removes any pending appointment
			// alarm.
			Intent i = new Intent("com.prisalor.womanlogpregnancy.notification");

			PendingIntent pendingNotificationItent = PendingIntent.getActivity(context, 0, i,
					PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

			alarmManager.cancel(pendingNotificationItent);
		}

		if ((intent.getAction().equals("android.intent.action.BOOT_COMPLETED")
				|| intent.getAction().equals("com.prisalor.womanlogpregnancy.free.week_notification.next") || intent
				.getAction().equals("com.prisalor.womanlogpregnancy.pro.week_notification.next"))
				&& (app.getNotificationTime() != null)
				&& ((settings.getBabyBirthTime() == null) || settings.getBabyBirthTime().r())) {

			b_2 date = app.getNotificationTime();

			c wdf = a_2.a().a(new Locale(app.getLanguageCode(), app.getCountryCode()));

			Intent i;

			// The ads flag chooses the pro action, which is the same choice Settings uses when
			// registering for the ".next" action.
			if (app.adsEnabled) {
				i = new Intent("com.prisalor.womanlogpregnancy.pro.week_notification");
			} else {
				i = new Intent("com.prisalor.womanlogpregnancy.free.week_notification");
			}

			// NotifID is fixed at 9 for week notifications, outside the 0–7 range of appointment
			// types.
			i.putExtra("NotifID", 9);
			
			// The value adjusted by getNotificationBefore() supplies the year, month and day
			// extras, the description date and, through g(), the week number.
			b_2 dow = date.a(app.getNotificationBefore());
			
			i.putExtra("dayOfTheWeekYear", dow.j());
			i.putExtra("dayOfTheWeekMonth", dow.l());
			i.putExtra("dayOfTheWeekDay", dow.m());
			
			i.putExtra("WeekNotificationDescription",
					date.a(app.getNotificationBefore())
							.a(wdf)
							+ " - "
							+ app.getApplicationContext().getResources().getString(R.string.weekLabel)
							+ ": "
							+ settings.getWeekNumber(date.a(app.getNotificationBefore()).g()));

			PendingIntent weekNotificationIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

			// The alarm fires at the unadjusted date.c(), while the extras describe the adjusted
			// value.
			alarmManager.set(0, date.c(), weekNotificationIntent);

		} else if ((intent.getAction().equals("android.intent.action.BOOT_COMPLETED")
				|| intent.getAction().equals("com.prisalor.womanlogpregnancy.free.week_notification.next") || intent
				.getAction().equals("com.prisalor.womanlogpregnancy.pro.week_notification.next"))
				&& ((app.getNotificationTime() == null) || ((settings.getBabyBirthTime() != null) && !settings
						.getBabyBirthTime().r()))) {

			PendingIntent startIntent;

			// The intent is rebuilt with the same action and request code as when scheduled, so it
			// matches the pending alarm and cancel removes it.
			if (app.adsEnabled) {
				startIntent = PendingIntent.getActivity(context, 0, new Intent(
						"com.prisalor.womanlogpregnancy.pro.week_notification"), PendingIntent.FLAG_UPDATE_CURRENT);
			} else {
				startIntent = PendingIntent.getActivity(context, 0, new Intent(
						"com.prisalor.womanlogpregnancy.free.week_notification"), PendingIntent.FLAG_UPDATE_CURRENT);
			}

			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

			am.cancel(startIntent);
		}
	}
}
