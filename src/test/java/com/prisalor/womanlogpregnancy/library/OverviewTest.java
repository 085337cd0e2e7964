/*
 * Robolectric tests of the landscape main screen, MainPro, covering the current pregnancy week,
 * the baby after birth, and a redraw after a new dating. setUp calls Start.refuseLicensing and
 * marks the first launch as done on the shared Common application. overview() then stores a dating
 * through the settings helper and builds MainPro with the "refresh" extra. Each test reads the
 * built screen's views by id, so a dating or birth must be saved before overview() builds the
 * activity.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalor.womanlogpregnancy.pro.MainPro;
import com.prisalor.womanlogpregnancy.pro.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pregnancy overview: the main screen turned to landscape. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+land")
public class OverviewTest {
    private Common app;

    @Before
    public void setUp() {
        // The test application is cast to the app's Common class, so every test here depends on
        // the manifest naming Common as its application.
        app = (Common) RuntimeEnvironment.getApplication();
        Start.refuseLicensing(app);
        app.getSettingsHelper().getStore().setValue("firstLaunch", "0");
        app.markFirstLaunchDone();
    }

    private MainPro overview(a.a.a.r lmp) {
        // The dating is saved with "LMP", 280 and 0 before the activity is built, so MainPro's
        // first layout already reflects it. setup() then runs create, start, resume and visible in
        // order.
        app.getSettingsHelper().savePregnancyDate(lmp, "LMP", 280, 0);
        Intent intent = new Intent(app, MainPro.class).putExtra("refresh", true);
        return Robolectric.buildActivity(MainPro.class, intent).setup().get();
    }

    // J5
    @Test
    public void overviewShowsWeekPictureAndOpensBirth() {
        MainPro main = overview(a.a.a.r.a().e(70));
        assertEquals("Current week: 10", ((TextView) main.findViewById(R.id.MainTitle)).getText().toString());
        assertEquals(main.getString(R.string.pregnancy_week_10), ((TextView) main.findViewById(R.id.MainText)).getText().toString());
        assertEquals(R.drawable.fetal_picture_week_10,
                shadowOf(((ImageView) main.findViewById(R.id.MainIconImageView)).getDrawable()).getCreatedFromResId());
        // Before a birth, the first child of the stats container is a plain TextView holding the
        // empty-state text. After a birth it holds the baby's lines. After the redraw in
        // newDatingRedrawsOverview, the container holds counter rows instead.
        TextView stats = (TextView) ((LinearLayout) main.findViewById(R.id.MainStatsContainer)).getChildAt(0);
        assertEquals(main.getString(R.string.main_empty_text), stats.getText().toString());
        stats.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so it can be read only
        // once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BabyBirth.class.getName(), next.getComponent().getClassName());
        // The day extra passed to BabyBirth is compared with j() of r.a(). A missing extra would
        // read as the default 0.
        assertEquals(a.a.a.r.a().j(), next.getIntExtra("dayOfTheNoteDay", 0));
    }

    /** After the birth the overview shows the baby; a weight left out is not shown. */
    @Test
    public void birthShownWithoutWeight() {
        // The fourth argument is left empty, and the doc comment says an omitted weight is not
        // shown. The checks below therefore expect exactly three lines, with the middle one
        // unchecked.
        app.getSettingsHelper().saveBabyBirth(a.a.a.b_2.a().a(-1), "Anna", "girl", "", "5050");
        MainPro main = overview(a.a.a.r.a().e(270));
        TextView stats = (TextView) ((LinearLayout) main.findViewById(R.id.MainStatsContainer)).getChildAt(0);
        // String.split drops trailing empty strings, so a text ending in a line break still counts
        // as three lines.
        String[] lines = stats.getText().toString().split("\n");
        assertEquals(3, lines.length);
        assertEquals("Girl Anna", lines[0]);
        assertEquals("19.9 in", lines[2]);
        assertEquals(main.getString(R.string.baby_born_title), ((TextView) main.findViewById(R.id.MainStatsTitle)).getText().toString());
    }

    /** A new dating redraws the overview; before the start there is no week and five counters run. */
    @Test
    public void newDatingRedrawsOverview() {
        MainPro main = overview(a.a.a.r.a().e(70));
        // The dating is overwritten while MainPro is running. The screen only changes once the
        // broadcast below is delivered and handled.
        app.getSettingsHelper().savePregnancyDate(a.a.a.r.a().c(10), "LMP", 280, 0);
        main.sendBroadcast(new Intent("pregnancy_period.updated"));
        // Robolectric's paused looper queues the broadcast delivery. Idling the main looper runs
        // the receiver before the assertions read the views.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) main.findViewById(R.id.MainTitle)).getText().toString());
        assertNull(((ImageView) main.findViewById(R.id.MainIconImageView)).getDrawable());
        LinearLayout counters = (LinearLayout) main.findViewById(R.id.MainStatsContainer);
        // After the redraw the stats container holds five counter children, none of them the
        // TextView seen in the other tests.
        assertEquals(5, counters.getChildCount());
        // Robolectric keeps the window hidden; shown, the counters tick.
        main.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // Counter child 1 is itself a LinearLayout, with the Chronometer at index 0 and its label
        // at index 1.
        LinearLayout days = (LinearLayout) counters.getChildAt(1);
        assertEquals(main.getString(R.string.stats_period_label), ((TextView) days.getChildAt(1)).getText().toString());
        assertEquals("09", ((Chronometer) days.getChildAt(0)).getText().toString());
    }
}
