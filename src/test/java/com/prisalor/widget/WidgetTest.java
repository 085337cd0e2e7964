/*
 * Robolectric tests of the weight chart, the waist ruler in the day note, SpecificFlowLayout and
 * VerticalScrollView. The weight chart and ruler tests open the real activities, while the others
 * build their views directly and measure and lay them out by hand. touch builds motion events that
 * differ only in x. find searches a view tree depth first for the first view of a given class.
 */
package com.prisalor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisalor.common.SpecificFlowLayout;
import com.prisalor.womanlogpregnancy.library.Common;
import com.prisalor.womanlogpregnancy.library.DayNote;
import com.prisalor.womanlogpregnancy.library.DayScreens;
import com.prisalor.womanlogpregnancy.library.PregnancyData;
import com.prisalor.womanlogpregnancy.library.R;
import com.prisalor.womanlogpregnancy.library.WeightChart;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The chart, the ruler and the layout helpers as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private final Common app = (Common) RuntimeEnvironment.getApplication();
    private final a.a.a.r today = a.a.a.r.a();

    /**
     * Down time and event time are equal, y is fixed at 10 and meta state is 0.
     */
    private static MotionEvent touch(int action, float x) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10, 0);
    }

    /**
     * Checks the view itself before its children and returns null when nothing matches. A view
     * that is not a ViewGroup fails the loop test at once.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // J57
    @Test
    public void chartShowsTheWeights() {
        PregnancyData data = app.getSettingsHelper();
        // Set before the weights are saved, so both values are in kilograms.
        data.setWeightUnitKg();
        data.saveWeight(today.c(7), 61.5f);
        data.saveWeight(today, 62f);
        Activity screen = Robolectric.buildActivity(WeightChart.class).setup().get();
        Chart chart = (Chart) screen.findViewById(R.id.chart);

        // Two saved days give two entries. The lowest weight, 61.5, is expected to give a minValue
        // of 61.
        assertTrue(chart.hasData);
        assertEquals(2, chart.values.size());
        assertEquals(62f, chart.values.get(today), 0.01f);
        assertEquals(61f, chart.minValue, 0.01f);
        // A down at x 100 followed by a move to x 60 is a 40-pixel drag to the left, expected as a
        // scrollOffset of -40.
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60));
        assertEquals(-40f, chart.scrollOffset, 0.01f);
    }

    // J57: a period of three days or fewer gets a grid of days.
    @Test
    public void chartDrawsAShortPeriod() {
        Chart chart = new Chart(app);
        java.util.HashMap<a.a.a.r, Float> values = new java.util.HashMap<>();
        values.put(today, 62f);
        chart.setData(values, today, new a.a.a.w(0, 0, 3), 50, 20, "kg");
        chart.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 300, 200);
        chart.gridView.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(300, 200,
                android.graphics.Bitmap.Config.ARGB_8888)));

        // A 300-pixel-wide chart over three days is expected to give a step of 100.
        assertEquals(100f, chart.gridView.stepSize, 0.01f);
    }

    // J58
    @Test
    public void rulerMeasuresTheWaist() {
        // The date goes in as three ints with the 1-based month from i(), under the same keys the
        // note screens read.
        Intent intent = new Intent(app, DayNote.class).putExtra("dayOfTheNoteYear", today.h())
                .putExtra("dayOfTheNoteMonth", today.i()).putExtra("dayOfTheNoteDay", today.j());
        Activity day = Robolectric.buildActivity(DayNote.class, intent).setup().get();
        ArrayList<View> waist = new ArrayList<>();
        // Finds the waist button in button_table by its label text.
        day.findViewById(R.id.button_table).findViewsWithText(waist, day.getString(R.string.waist), View.FIND_VIEWS_WITH_TEXT);
        waist.get(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Idles the main looper so work the dialog has posted runs before the ruler is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        Lineal lineal = find(dialog.getWindow().getDecorView(), Lineal.class);

        // The ruler opens at 60 cm.
        assertEquals(60f, lineal.getCentimeters(), 0.1f);
        assertEquals("60.0", ((TextView) lineal.findViewById(R.id.centimetersLabel)).getText().toString());
        float[] heard = new float[1];
        // Set after the dialog opens, so only changes from here are heard. The listener gets
        // meters, and multiplying by 100 gives centimetres.
        lineal.listener = (meters, inches) -> heard[0] = meters * 100;
        DayScreens.drag(dialog, 200);
        // A drag of 200 moves the ruler from 60 to 64.6 cm, and 64.6 / 2.54 = 25.43, shown as
        // "25.4" inches.
        assertEquals(64.6f, lineal.getCentimeters(), 0.05f);
        assertEquals(64.6f, heard[0], 0.05f);
        assertEquals("64.6", ((TextView) lineal.findViewById(R.id.centimetersLabel)).getText().toString());
        assertEquals("25.4", ((TextView) lineal.findViewById(R.id.inchesLabel)).getText().toString());
        // Dragging back by 100 is expected to give 62.1 cm.
        DayScreens.drag(dialog, -100);
        assertEquals("62.1", ((TextView) lineal.findViewById(R.id.centimetersLabel)).getText().toString());
        heard[0] = 0;
        // heard was reset to 0, so the listener fires again when a refresher is run with fresh
        // labels, and reports the current 62.1.
        new ScrollLabelRefresher(lineal, new TextView(app), new TextView(app)).onGlobalLayout();
        assertEquals(62.1f, heard[0], 0.05f);
        // The positive button saves the ruler value as today's waist.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(62.1f, app.getSettingsHelper().getWaistValue(today), 0.05f);
    }

    // J59
    @Test
    public void flowLayoutWrapsRows() {
        SpecificFlowLayout flow = new SpecificFlowLayout(app);
        // With a spacing of 10, two children take 100 + 10 + 100 = 210 of the 300 pixels, and a
        // third would need 320. So five children make three rows of 50, for a height of 150, and
        // the second child starts at x 110.
        flow.setHorizontalSpacing(10);
        for (int i = 0; i < 5; i++) {
            flow.addView(new View(app), new ViewGroup.LayoutParams(100, 50));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 300, flow.getMeasuredHeight());

        assertEquals(150, flow.getMeasuredHeight());
        assertEquals(110, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(50, flow.getChildAt(2).getTop());
        assertEquals(100, flow.getChildAt(4).getTop());

        // A taller child that wraps starts its row below the row before it.
        flow.getChildAt(2).setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 300, flow.getMeasuredHeight());
        assertEquals(50, flow.getChildAt(2).getTop());
        assertEquals(150, flow.getChildAt(4).getTop());
    }

    // J59: rows past the bottom give way to the overflow view.
    @Test
    public void flowLayoutOverflows() {
        SpecificFlowLayout flow = new SpecificFlowLayout(app);
        View more = new View(app);
        // The view that is put in place of children that do not fit.
        flow.setOverflowView(more);
        for (int i = 0; i < 5; i++) {
            flow.addView(new View(app), new ViewGroup.LayoutParams(100, 50));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        flow.layout(0, 0, 200, 100);

        // With two 50-pixel rows in 100 pixels, three of the five views remain and the overflow
        // view is in the fourth slot.
        assertEquals(4, flow.getChildCount());
        assertEquals(more, flow.getChildAt(3));
    }

    // J59: a sideways drag is left to the ruler inside the vertical scroll view.
    @Test
    public void verticalScrollLeavesSidewaysDrags() {
        VerticalScrollView scroll = new VerticalScrollView(app, null);
        // The move is 80 pixels sideways with no vertical change, and neither event is
        // intercepted.
        assertFalse(scroll.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 100)));
        assertFalse(scroll.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, 20)));
    }
}
