/*
 * Redraws every small home-screen widget instance with a tap action that opens the main activity
 * and, when the pregnancy week is not 0, a fetal picture and a week label. Each id in appWidgetIds
 * gets its own RemoteViews, which is pushed with updateAppWidget. scheduleAlarm is called once
 * after all widgets are done.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.r;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.RemoteViews;

public class SmallAppWidgetProvider extends GenericAppWidgetProvider {

	@Override
	public final void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

		Resources res = context.getResources();

		Common common = (Common) context.getApplicationContext();
		PregnancyData pregnancyData = common.getSettingsHelper();
		for (int widgetId : appWidgetIds) {
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.smallWidget);

			Intent startMainIntent = new Intent(context, common.getMainActivityClass());

			// Request code 0 and no flags, so every widget instance shares the same activity
			// PendingIntent.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, startMainIntent, 0);

			views.setOnClickPendingIntent(R.id.widgetRoot, pendingIntent);

			// At week 0, the image and week text are left as the layout defines them.
			if (pregnancyData.getWeekNumber(r.a()) != 0) {
				// The drawable is looked up by name from the day value, for example
				// "fetal_picture_week_" followed by getDayOfPregnancy.
				int fetalImageDrawable = res.getIdentifier(
						"fetal_picture_week_" + pregnancyData.getDayOfPregnancy(r.a()), "drawable",
						context.getPackageName());
				views.setImageViewResource(R.id.widgetFetalImage, fetalImageDrawable);
				// Weeks up to 40 read as a fraction, for example "12/40"; later weeks show only
				// the number, for example "41".
				if (pregnancyData.getWeekNumber(r.a()) <= 40) {
					views.setTextViewText(R.id.widgetWeekText,
							String.valueOf(pregnancyData.getWeekNumber(r.a())) + "/40");
				} else {
					views.setTextViewText(R.id.widgetWeekText, "" + pregnancyData.getWeekNumber(r.a()));
				}
			}
			appWidgetManager.updateAppWidget(widgetId, views);
		}
		scheduleAlarm(context);
	}

}
