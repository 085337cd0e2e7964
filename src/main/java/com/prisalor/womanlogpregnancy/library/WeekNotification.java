package com.prisalor.womanlogpregnancy.library;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Posts the weekly notification and finishes immediately, showing no screen of its own.
 */
public class WeekNotification extends Activity {
	Common app;
	PregnancyData data;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent i;
		PendingIntent contentIntent;
		NotificationManager nm;
		Notification notif;
		String title;
		String notificationText;
		int id;

		app = (Common) this.getApplication();
		data = app.getPregnancyData();

		id = this.getIntent().getExtras().getInt("NotifID");
		title = data.getTitle();
		// getTitle must not return null. An empty title falls back to the default string.
		if (title.equals("")) {
			title = this.getResources().getString(R.string.defaultTitle);
		}

		notificationText = title
				+ ": "
				+ this.getIntent().getExtras()
						.getString("WeekNotificationDescription");
		// The action depends on adsEnabled, and the broadcast below makes the same choice.
		if (app.adsEnabled)
			i = new Intent("com.prisalor.womanlogpregnancy.pro.week");
		else
			i = new Intent("com.prisalor.womanlogpregnancy.free.week");
		
		i.putExtra("NotifID", id);
		i.putExtra("dayOfTheWeekYear", this.getIntent().getExtras()
				.getInt("dayOfTheWeekYear"));
		i.putExtra("dayOfTheWeekMonth", this.getIntent().getExtras()
				.getInt("dayOfTheWeekMonth"));
		i.putExtra("dayOfTheWeekDay", this.getIntent().getExtras()
				.getInt("dayOfTheWeekDay"));

		// The notif:<id> data keeps intents for different ids distinct. Otherwise, with request
		// code 0 and FLAG_UPDATE_CURRENT, each would overwrite the other's extras.
		i.setData(Uri.parse("notif:" + id));
		contentIntent = PendingIntent.getActivity(this, 0, i,
				PendingIntent.FLAG_UPDATE_CURRENT);

		nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		notif = new Notification(R.drawable.notificationIcon,
				notificationText, System.currentTimeMillis());
		notif.setLatestEventInfo(this, "WomanLog Pregnancy", notificationText,
				contentIntent);
		// Vibration pattern: wait 100 ms, vibrate 250, wait 100, vibrate 500.
		notif.vibrate = new long[] { 100, 250, 100, 500 };

		// Posting again with the same id replaces the earlier notification.
		nm.notify(id, notif);
		if (app.adsEnabled)
			sendBroadcast(new Intent(
					"com.prisalor.womanlogpregnancy.pro.week_notification.next"));
		else
			sendBroadcast(new Intent(
					"com.prisalor.womanlogpregnancy.free.week_notification.next"));

		finish();
	}
}
