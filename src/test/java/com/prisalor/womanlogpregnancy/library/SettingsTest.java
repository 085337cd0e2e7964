/*
 * Tests the settings list and the screens and dialogs its rows open. The window is 1400dp tall, so
 * every row used is laid out and row() can read it as a child of the list. setUp builds a fresh
 * Settings activity for each test, and tearDown restores the default locale that the language
 * tests change. Each choice is checked three ways: the stored value, the row's text, and what
 * another screen shows, such as the calendar header, the calendar's units or the skin picker.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.a.a.b_2;
import a.a.a.r;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prisalor.womanlogpregnancy.pro.Start;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings tab and the preferences it opens (jobs.md H). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SettingsTest {
    private Common app;
    private PregnancyData data;
    private Settings settings;
    /**
     * Taken when the test object is built, before any test switches the language.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        app = (Common) RuntimeEnvironment.getApplication();
        data = app.getSettingsHelper();
        settings = Robolectric.buildActivity(Settings.class).setup().get();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    // J42
    @Test
    public void seeTheCurrentSettingsAtAGlance() {
        // Row 4 then shows a date twenty weeks from today, written in US English as the month
        // name, day and four-digit year.
        data.savePregnancyDate(r.a().b(20), "DueDate", 280, 0);
        app.saveNotificationTime(b_2.a().j(20).k(15));
        // Rebuilt so that the rows read the values saved just above.
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals("#1", row(0));
        assertEquals(settings.getString(R.string.noCalendar), row(3));
        assertEquals("Due date: " + DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)
                .format(LocalDate.now().plusWeeks(20)), row(4));
        assertEquals("20:15", row(6));
        assertEquals("System default", row(7));
        assertEquals("inches, pounds", row(11));
        assertEquals("System default", row(12));
        // The length_unit.updated broadcast refreshes row 11 without rebuilding the screen.
        data.setLengthUnitCm();
        settings.sendBroadcast(new Intent("length_unit.updated"));
        assertEquals("centimeters, pounds", row(11));
        // Building and destroying another Settings must leave the receiver count unchanged, so the
        // activity unregisters what it registers.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        Robolectric.buildActivity(Settings.class).setup().destroy();
        assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
    }

    // J43
    @Test
    public void chooseASkin() throws Exception {
        Activity skins = open(0);
        // Tag background1 is skin 1, stored under "skin", and row 0 numbers skins from one, so it
        // then shows "#2".
        skins.getWindow().getDecorView().findViewWithTag("background1").performClick();
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("skin", 0));
        assertTrue(skins.isFinishing());
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals("#2", row(0));
    }

    // J44
    @Test
    public void chooseMeasurementUnits() throws Exception {
        // Row 11 opens the units screen; saving stores "cm" and "st" under the keys lenghtUnit and
        // weightUnit.
        Activity units = open(11);
        ((RadioButton) units.findViewById(R.id.lengthCm)).setChecked(true);
        ((RadioButton) units.findViewById(R.id.MeasureUnitsWhoWithWeightRadioStone)).setChecked(true);
        units.findViewById(R.id.MeasureUnitsSaveButton).performClick();
        assertTrue(units.isFinishing());
        assertEquals("cm", data.getStore().getValue("lenghtUnit"));
        assertEquals("st", data.getStore().getValue("weightUnit"));
        assertEquals("centimeters, stones", row(11));
    }

    // J45
    @Test
    public void chooseTheInterfaceLanguage() {
        // Row 7 opens the language dialog, where item 3 stores de_DE. It also switches the default
        // locale, restarts the main screen with the refresh extra and finishes settings.
        list().performItemClick(null, 7, 7);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("de_DE", data.getStore().getValue("userInterfaceLanguage"));
        assertEquals("de", Locale.getDefault().getLanguage());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(app.getMainActivityClass().getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("refresh", false));
        assertTrue(settings.isFinishing());
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals("Deutsch", row(7));

        // Back to the system default: stored empty, and the device's language again.
        list().performItemClick(null, 7, 7);
        // Item 0 is the system default: the stored value is empty and the language goes back to
        // "en".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("", data.getStore().getValue("userInterfaceLanguage"));
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    // J46
    @Test
    public void chooseTheFirstDayOfTheWeek() throws Exception {
        // The calendar is opened before the change, so its header is checked while it stays open.
        Activity calendar = Robolectric.buildActivity(app.getCalendarActivityClass().asSubclass(Activity.class))
                .setup().get();
        list().performItemClick(null, 12, 12);
        // Item 1 stores "1", shown as Monday in the row and in the calendar's first header cell.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("1", data.getStore().getValue("firstDayOfTheWeek"));
        assertEquals("Monday", row(12));
        assertEquals("Monday", header(calendar));
    }

    // J46: "system default" is stored so that the next start reads it, and follows the device's first day.
    @Test
    public void systemDefaultFirstDayIsReadAtTheNextStart() {
        // Monday is set first, so that choosing item 0 is a real change; calling onCreate again
        // stands for the next start reading the stored 0.
        app.setFirstWeekDay(1);
        list().performItemClick(null, 12, 12);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        app.onCreate();
        assertEquals(0, app.getFirstDayOfWeekSetting());
        assertEquals("System default", row(12));
        Activity calendar = Robolectric.buildActivity(app.getCalendarActivityClass().asSubclass(Activity.class))
                .setup().get();
        assertEquals("Sunday", header(calendar));
    }

    // J43: each skin, once chosen, colours the screens and is the one marked in the picker.
    @Test
    public void eachSkinColoursTheScreens() {
        // Skins 0 to 9; the picker is rebuilt after each pick. The chosen tile must then be black
        // and the form background must be that skin's colour from ThemeColors.backgroundColors.
        for (int skin = 0; skin < 10; skin++) {
            Activity skins = Robolectric.buildActivity(Skins.class).setup().get();
            skins.getWindow().getDecorView().findViewWithTag("background" + skin).performClick();
            skins = Robolectric.buildActivity(Skins.class).setup().get();
            assertEquals(Color.BLACK, colour(skins.getWindow().getDecorView().findViewWithTag("background" + skin)));
            assertEquals(Color.parseColor(ThemeColors.backgroundColors[skin]), colour(skins.findViewById(R.id.formBackground)));
        }
    }

    // J44: each length and weight unit, once saved, is how the open calendar shows the day's waist and weight.
    @Test
    public void eachUnitIsShownOnTheCalendar() {
        // The day's weight and waist are saved, and the calendar is opened once, before any unit
        // changes.
        data.saveWeight(r.a(), 70f);
        data.saveWaist(r.a(), 80f);
        Activity calendar = Robolectric.buildActivity(app.getCalendarActivityClass().asSubclass(Activity.class))
                .setup().get();
        // Each row is length unit, weight unit, expected waist text and expected weight text. 80
        // cm / 2.54 = 31.496, shown as 31.5in, and 70 kg × 2.20462 = 154.32, shown as 154.3lb.
        // 154.32 lb is 11 stones of 14 lb (154 lb) plus 0.3 lb, shown as 11st0.3lb.
        String[][] choices = {
            {"cm", "kg", "80cm", "70kg"},
            {"in", "lb", "31.5in", "154.3lb"},
            {"cm", "st", "80cm", "11st0.3lb"},
        };
        for (String[] choice : choices) {
            Activity units = Robolectric.buildActivity(MeasureUnits.class).setup().get();
            ((RadioButton) units.findViewById(choice[0].equals("cm") ? R.id.lengthCm
                    : R.id.MeasureUnitsWhoWithLengthRadioInches)).setChecked(true);
            ((RadioButton) units.findViewById(choice[1].equals("kg") ? R.id.weightKilograms
                    : choice[1].equals("lb") ? R.id.MeasureUnitsWhoWithWeightRadioPounds
                    : R.id.MeasureUnitsWhoWithWeightRadioStone)).setChecked(true);
            units.findViewById(R.id.MeasureUnitsSaveButton).performClick();
            // Idling lets the open calendar handle the saved change before its texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            String shown = PasswordTest.texts(calendar.findViewById(R.id.weeksContainer));
            // The expected text must have a newline on both sides, and the whole text is the
            // failure message.
            assertTrue(shown, shown.contains("\n" + choice[2] + "\n"));
            assertTrue(shown, shown.contains("\n" + choice[3] + "\n"));
        }
    }

    /** Taps the settings row and starts the screen it asks for. */
    private Activity open(int position) throws Exception {
        // The click only records the intent; Start.start launches the screen it names.
        list().performItemClick(null, position, position);
        return Start.start(shadowOf(settings).getNextStartedActivity());
    }

    private ListView list() {
        return settings.findViewById(R.id.settingsList);
    }

    /** The value text of a settings row as the list shows it ("" when hidden). */
    private String row(int position) {
        // Idling first lets pending updates reach the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = list();
        // getChildAt counts only the rows laid out, so the index is shifted by the first visible
        // position. The value is the second child of the row's second child.
        ViewGroup item = (ViewGroup) list.getChildAt(position - list.getFirstVisiblePosition());
        TextView value = (TextView) ((ViewGroup) item.getChildAt(1)).getChildAt(1);
        return value.getVisibility() == View.VISIBLE ? value.getText().toString() : "";
    }

    private static String header(Activity calendar) {
        shadowOf(Looper.getMainLooper()).idle();
        // The first cell of the weekday header row, which names the first day of the week.
        return ((TextView) ((ViewGroup) calendar.findViewById(R.id.weekdayHeaderRow)).getChildAt(0)).getText().toString();
    }

    private static int colour(View view) {
        // The cast throws if the background is not a ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
