package com.prisalor.womanlogpregnancy.library;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Wide home-screen widget showing a fetal image and week progress. Tapping it opens the main
 * activity.
 */
public class WideAppWidgetProvider extends GenericAppWidgetProvider {

	@Override
	public final void updateWidgets(Context context,
			AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Common app = (Common) context.getApplicationContext();
		PregnancyData data = app.getPregnancyData();
		PendingIntent pending;
		RemoteViews views;

		for (int appWidgetId : appWidgetIds) {
			views = new RemoteViews(context.getPackageName(),
					R.layout.wideWidget);

			pending = android.app.PendingIntent.getActivity(context, 0,
					new Intent(context, app.getMainActivityClass()), 0);
			views.setOnClickPendingIntent(R.id.widgetLayout, pending);

			// At week 0, the image and text keep their layout defaults.
			if (data.getWeekNumber(a.a.a.r.a()) != 0) {
				// The drawable name ends with getDayOfPregnancy's value. getIdentifier returns 0
				// when no drawable has that name.
				views.setImageViewResource(
						R.id.fetalImage,
						context.getResources().getIdentifier(
								"fetal_picture_week_"
										+ data.getDayOfPregnancy(a.a.a.r
												.a()), "drawable",
								context.getPackageName()));
				// Weeks up to 40 show as "n/40"; later weeks, such as 41, show just the number.
				if (data.getWeekNumber(a.a.a.r.a()) <= 40) {
					views.setTextViewText(R.id.weekText, data.getWeekNumber(a.a.a.r
							.a()) + "/" + 40);
				} else {
					views.setTextViewText(R.id.weekText, data.getWeekNumber(a.a.a.r
							.a()) + "");
				}
			}

			appWidgetManager.updateAppWidget(appWidgetId, views);
		}

		// Runs once after every widget id has been updated.
		scheduleAlarm(context);
	}
}
