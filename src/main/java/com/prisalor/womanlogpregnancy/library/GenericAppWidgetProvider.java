/*
 * Keeps one pending alarm that fires a custom WIDGET_UPDATE broadcast, and that broadcast makes
 * every widget of the concrete subclass redraw. Placing the first widget schedules the alarm from
 * the pregnancy settings, and removing the last widget cancels it. onReceive turns the custom
 * broadcast into onUpdate, which passes the widget id array to the subclass's updateWidgets.
 * Scheduling and cancelling both build their PendingIntent through createUpdateIntent, so the
 * action and request code 0 are the same in both places.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class GenericAppWidgetProvider extends AppWidgetProvider {

    /**
     * Static, so it needs only a Context and no provider instance. It passes the week number for
     * a.a.a.r.a() to b(...) on the current week date, then arms the alarm only when r() on the
     * derived value is true. When r() is false, the earlier alarm is still cancelled and nothing
     * replaces it.
     */
    static protected void scheduleAlarm(Context context) {
        PendingIntent pendingUpdate = createUpdateIntent(context);
        AlarmManager alarms = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        // get the current week number information from settings
        PregnancyData settings = ((Common) context.getApplicationContext()).getSettingsHelper();
        int currentWeek = settings.getWeekNumber(a.a.a.r.a());

        // and use this to find the start date of the next week
        a.a.a.r nextWeek = settings.getCurrentWeekDate().b(currentWeek);

        // get the start time of the next week
        b_2 nextWeekAlarmTime = nextWeek.e();

        // clear any existing alarm
        alarms.cancel(pendingUpdate);
        // set a new one to trigger the update intent at the next week date
        if (nextWeekAlarmTime.r()) {
            // RTC does not wake a sleeping device, so an alarm that comes due during sleep is
            // delivered at the next wake; AlarmManager treats c() as wall-clock milliseconds.
            alarms.set(AlarmManager.RTC,
                    nextWeekAlarmTime.c(),
                    pendingUpdate
            );
        }

    }

    /**
     * The intent carries only an action, so any receiver whose filter lists WIDGET_UPDATE can get
     * it. FLAG_CANCEL_CURRENT discards a matching earlier PendingIntent before this one is
     * created.
     */
    private static PendingIntent createUpdateIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.prisalor.womanlogpregnancy.WIDGET_UPDATE");

        PendingIntent pendingUpdate = PendingIntent.getBroadcast(
                context.getApplicationContext(), 0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        return pendingUpdate;
    }

    /**
     * Subclasses draw the given widget ids here; it runs both for system update broadcasts and for
     * the custom alarm broadcast, because both go through onUpdate.
     */
    abstract protected void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds);

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    }

    @Override
    public void onDisabled(Context context) {
        PendingIntent pendingUpdate = createUpdateIntent(context);
        AlarmManager alarms = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(pendingUpdate);
    }

    @Override
    public void onEnabled(Context context) {
        scheduleAlarm(context);
    }

    @Override
    // our custom intent (WIDGET_UPDATE) comes here!
    public void onReceive(Context context, Intent intent) {
        // The super call lets AppWidgetProvider route the standard widget broadcasts to onUpdate,
        // onEnabled, onDisabled and onDeleted before the custom action is checked.
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.prisalor.womanlogpregnancy.WIDGET_UPDATE")) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // The component comes from the runtime class, so each subclass collects only its own
            // widget ids.
            ComponentName widgetComponent = new ComponentName(context.getPackageName(), this.getClass().getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widgetComponent);
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }

}
