/*
 * Checks the launch path, the three-step first-run wizard, and how the dating entered in it is
 * saved and read back. Steps are either built directly or reached with Start.follow from the
 * intent the previous step started. Dates are entered through the dialog that a tapped date text
 * opens, using pickDate. Results are read from new PregnancyData or PregnancyDatabase objects over
 * the application. setUp runs Start.refuseLicensing on the application before every test.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowAlertDialog;

/** The launch, the first-run wizard and the dating rules it saves. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private Common app;

    @Before
    public void setUp() {
        app = (Common) RuntimeEnvironment.getApplication();
        Start.refuseLicensing(app);
    }

    // J1
    @Test
    @Config(qualifiers = "en-rGB")
    public void launchOpensWizardFirstThenMainScreen() throws Exception {
        // The same launcher intent is started twice, first with the wizard unfinished and then
        // after it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Start.start(launch);
        // On the first launch the main activity finishes at once and hands over to the wizard.
        assertTrue(main.isFinishing());
        Activity wizard = Start.follow(shadowOf(main).getNextStartedActivity());
        assertTrue(wizard instanceof FirstRun);
        wizard.findViewById(R.id.firstRunNextButton).performClick();
        Activity step2 = Start.follow(shadowOf(wizard).getNextStartedActivity());
        step2.findViewById(R.id.firstRun2OkButton).performClick();
        // Next on step 1 and OK on step 2 lead to MainPro.
        assertTrue(Start.follow(shadowOf(step2).getNextStartedActivity()) instanceof MainPro);

        main = Start.start(launch);
        // After the wizard, a launch stays on the main screen, starts nothing else, and shows five
        // tabs.
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(5, ((android.widget.TabHost) main.findViewById(R.id.MainTabHost)).getTabWidget().getTabCount());
        PregnancyData data = new PregnancyData(app);
        // With the en-GB qualifier from @Config, the saved units are kilograms and centimetres.
        assertTrue(data.isWeightUnitKg());
        assertTrue(data.isLengthUnitCm());
    }

    // J2
    @Test
    public void datingByDueDate() {
        FirstRun step1 = Robolectric.buildActivity(FirstRun.class).setup().get();
        // The second option dates by due date; pickDate sets its date to 1 June 2027, with months
        // counted 1 to 12.
        step1.findViewById(R.id.secondOptionRadio).performClick();
        pickDate(step1, R.id.firstOptionHelpText, 2027, 6, 1);
        // The shown last period is 280 days before the due date: 25 August 2026 plus 280 days is 1
        // June 2027.
        assertEquals("Last period: August 25, 2026",
                ((TextView) step1.findViewById(R.id.secondOptionDateText)).getText().toString());
        step1.findViewById(R.id.firstRunNextButton).performClick();

        PregnancyData data = new PregnancyData(app);
        assertTrue(data.isDueDateType());
        // The stored period date is the due date itself, not the derived last period.
        assertEquals(new a.a.a.r(2027, 6, 1), data.getPregnancyPeriodDate());
        assertEquals(FirstRun2.class.getName(),
                shadowOf(step1).getNextStartedActivity().getComponent().getClassName());
        assertTrue(step1.isFinishing());
    }

    // J3
    @Test
    public void emailStepNeedsAnAddressWhenTicked() {
        FirstRun2 step2 = Robolectric.buildActivity(FirstRun2.class).setup().get();
        // Ticking e-mail with an empty address shows a message. No step follows, and the app stays
        // on first launch.
        step2.findViewById(R.id.emailCheckBox).performClick();
        step2.findViewById(R.id.firstRun2OkButton).performClick();
        assertEquals("Please enter an e-mail", step2.infoView.getText().toString());
        assertNull(shadowOf(step2).getNextStartedActivity());
        assertTrue(app.isFirstLaunch());

        ((EditText) step2.findViewById(R.id.emailInput)).setText("anna@example.org");
        step2.findViewById(R.id.firstRun2OkButton).performClick();
        Intent next = shadowOf(step2).getNextStartedActivity();
        // With an address, OK starts MainPro with the firstRun extra and clears the first-launch
        // state.
        assertEquals(MainPro.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("firstRun", false));
        assertFalse(app.isFirstLaunch());
        PregnancyDatabase store = new PregnancyDatabase(app).open();
        // The address is stored, emailEnabled is stored as "1", and firstLaunch holds a non-empty
        // value.
        assertEquals("anna@example.org", store.getValue("email"));
        assertEquals("1", store.getValue("emailEnabled"));
        assertFalse(store.getValue("firstLaunch").isEmpty());
    }

    // J4
    @Test
    public void lastStepFinishesOrGoesBack() {
        FirstRun3 step3 = Robolectric.buildActivity(FirstRun3.class).setup().get();
        // Back on step 3 starts step 2 again; a fresh step 3 is built for the Done case.
        step3.findViewById(R.id.firstRun3BackButton).performClick();
        assertEquals(FirstRun2.class.getName(),
                shadowOf(step3).getNextStartedActivity().getComponent().getClassName());
        step3 = Robolectric.buildActivity(FirstRun3.class).setup().get();
        step3.findViewById(R.id.firstRun3DoneButton).performClick();
        Intent next = shadowOf(step3).getNextStartedActivity();
        assertEquals(MainPro.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("firstRun", false));
        assertFalse(app.isFirstLaunch());
    }

    /** A date left out: a cancelled picker keeps the shown date, which Next saves as the last period. */
    @Test
    public void wizardWithoutDateSavesShownDate() {
        FirstRun step1 = Robolectric.buildActivity(FirstRun.class).setup().get();
        // shown is the date the first step is expected to show before any pick.
        a.a.a.r shown = a.a.a.r.a().d(5);
        step1.findViewById(R.id.secondOptionHelpText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(999)).updateDate(2020, 0, 1);
        // The picker is moved to 1 January 2020 and then cancelled, so the change must not reach
        // the shown date.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the button click posted before Next reads the date.
        shadowOf(Looper.getMainLooper()).idle();
        step1.findViewById(R.id.firstRunNextButton).performClick();

        PregnancyData data = new PregnancyData(app);
        assertTrue(data.isLmpType());
        assertEquals(shown, data.getPregnancyPeriodDate());
        // Dated from shown, today falls in week 5.
        assertEquals(5, data.getWeekNumber(a.a.a.r.a()));
    }

    /** Back from the e-mail step shows the dating just entered, as its last period. */
    @Test
    public void backFromEmailStepKeepsDating() throws Exception {
        FirstRun step1 = Robolectric.buildActivity(FirstRun.class).setup().get();
        step1.findViewById(R.id.secondOptionRadio).performClick();
        pickDate(step1, R.id.firstOptionHelpText, 2027, 6, 1);
        step1.findViewById(R.id.firstRunNextButton).performClick();
        Activity step2 = Start.follow(shadowOf(step1).getNextStartedActivity());
        // firstRun2NextButton on the e-mail step goes back to the first step.
        step2.findViewById(R.id.firstRun2NextButton).performClick();
        step1 = (FirstRun) Start.follow(shadowOf(step2).getNextStartedActivity());
        // The first step reopens with the last period derived from the due date entered before,
        // 280 days earlier.
        assertEquals("August 25, 2026", ((TextView) step1.findViewById(R.id.secondOptionHelpText)).getText().toString());
        step1.findViewById(R.id.firstRunNextButton).performClick();
        // getEstimatedStartDate gives back the due date. The last test shows the same, lmp.c(280),
        // for each method.
        assertEquals(new a.a.a.r(2027, 6, 1), new PregnancyData(app).getEstimatedStartDate());
    }

    /** One pregnancy dated by each method: the same start, weeks (1 from the day after the start, 0 outside) and due date. */
    @Test
    public void weekAndDueDateForEachMethod() {
        a.a.a.r lmp = new a.a.a.r(2026, 3, 1);
        // Each row holds a method name, the date entered for it (the last period, 280 days after
        // it, or 14 days after it), and a weeks-from-start value of 0 or 2.
        Object[][] methods = {{"LMP", lmp, 0}, {"DueDate", lmp.c(280), 0}, {"DateOfConception", lmp.c(14), 2}};
        for (Object[] method : methods) {
            app.getSettingsHelper().savePregnancyDate((a.a.a.r) method[1], (String) method[0], 280, (Integer) method[2]);
            PregnancyData data = new PregnancyData(app);
            assertEquals(lmp, data.getPregnancyStartDate());
            assertEquals(method[2], data.getPregnancyPeriodWeeksFromStart());
            // Weeks count from day 1: days 1 to 7 are week 1, day 8 is week 2, day 70 is week 10
            // and day 294 is week 42. Day 0 and day 295 lie outside and give 0.
            int[] days = {0, 1, 7, 8, 70, 294, 295};
            int[] weeks = {0, 1, 1, 2, 10, 42, 0};
            for (int i = 0; i < days.length; i++) {
                assertEquals(method[0] + " day " + days[i], weeks[i], data.getWeekNumber(lmp.c(days[i])));
                // getDayOfPregnancy must return the same numbers as the week table on these days.
                assertEquals(weeks[i], data.getDayOfPregnancy(lmp.c(days[i])));
            }
            assertEquals(lmp.c(280), data.getEstimatedStartDate());
        }
    }

    /** Clicks the date text, sets the picker (month 1-12) and saves. */
    private static void pickDate(FirstRun step1, int dateText, int year, int month, int day) {
        step1.findViewById(dateText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(999)).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's work is posted to the main looper, so it is idled before the
        // caller reads the date text.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
