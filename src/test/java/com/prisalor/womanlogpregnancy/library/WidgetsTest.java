package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import a.a.a.r;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    // J53
    @Test
    public void widgetsShowWeekAndFetalPicture() {
        Common app = (Common) RuntimeEnvironment.getApplication();
        PregnancyData data = app.getSettingsHelper();
        data.savePregnancyDate(r.a().d(10), "LMP", 280, 0);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int small = widgets.createWidget(SmallAppWidgetProvider.class, R.layout.small_widget);
        int wide = widgets.createWidget(WideAppWidgetProvider.class, R.layout.wide_widget);
        assertEquals("10/40", ((TextView) widgets.getViewFor(small).findViewById(R.id.widgetWeekText)).getText().toString());

        // A week on (the calendar moved back a week), the update broadcast redraws both.
        data.savePregnancyDate(r.a().d(11), "LMP", 280, 0);
        app.sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.WIDGET_UPDATE"));
        shadowOf(Looper.getMainLooper()).idle();
        View smallView = widgets.getViewFor(small);
        View wideView = widgets.getViewFor(wide);
        assertEquals("11/40", ((TextView) smallView.findViewById(R.id.widgetWeekText)).getText().toString());
        assertEquals("11/40", ((TextView) wideView.findViewById(R.id.weekText)).getText().toString());
        assertEquals(R.drawable.fetal_picture_week_11,
                shadowOf(((ImageView) smallView.findViewById(R.id.widgetFetalImage)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.fetal_picture_week_11,
                shadowOf(((ImageView) wideView.findViewById(R.id.fetalImage)).getDrawable()).getCreatedFromResId());

        // The next update comes at the start of the next week (tomorrow).
        ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(r.a().c(1).e().c(), alarm.triggerAtTime);
        assertEquals("com.prisalor.womanlogpregnancy.WIDGET_UPDATE", shadowOf(alarm.operation).getSavedIntent().getAction());

        // A tap opens the app.
        wideView.performClick();
        assertEquals(app.getMainActivityClass().getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
