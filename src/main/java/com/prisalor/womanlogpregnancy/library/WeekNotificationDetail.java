/*
 * Opened from a week notification. It cancels that notification using its NotifID extra, then
 * opens the app's day note activity, copying the three week date extras into the dayOfTheNote
 * keys, and finishes.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

public class WeekNotificationDetail extends Activity {
	Common app;
	PregnancyData data;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		NotificationManager mNM;
		Intent i;

		app = (Common) this.getApplication();
		data = app.getSettingsHelper();

		super.onCreate(savedInstanceState);

		mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mNM.cancel(this.getIntent().getExtras().getInt("NotifID"));

		i = new Intent(getApplication(), ((Common) this.getApplication())
				.getDayNoteActivityClass());
		i.putExtra("dayOfTheNoteYear", this.getIntent().getExtras()
				.getInt("dayOfTheWeekYear"));
		i.putExtra("dayOfTheNoteMonth", this.getIntent().getExtras()
				.getInt("dayOfTheWeekMonth"));
		i.putExtra("dayOfTheNoteDay", this.getIntent().getExtras()
				.getInt("dayOfTheWeekDay"));
		startActivity(i);

		finish();
	}
}
