/*
 * Checks the settings rows that lead to help/about, the other-apps list and store pages, and the
 * help/about screen itself. Rows are clicked with the local tap helper, which returns the intent
 * the row started. Rows that open a screen are then started with Start.start, and store or web
 * rows are checked as ACTION_VIEW intents with an exact data string. Two tests first change the
 * application's state, turning ads off or statistics on, and then check how the screens respond.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.prisalor.womanlogpregnancy.pro.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help/about and the store links (jobs.md I). */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    // J48
    @Test
    public void readHelpAboutAndOpenTheFaq() throws Exception {
        Activity settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Row 13 of the settings list opens HelpAbout.
        Activity about = Start.start(tap(settings, 13));
        assertEquals(HelpAbout.class, about.getClass());
        assertEquals("Pregnancy v.1.0", text(about, R.id.HelpAboutAppVersion));
        assertTrue(text(about, R.id.HelpAboutText).startsWith("Pregnancy 1.0\n\n"));
        about.findViewById(R.id.HelpAboutHelpButton).performClick();
        // The help button opens the FAQ page as a view intent.
        assertView("http://help.example/faq", shadowOf(about).getNextStartedActivity());
        about.findViewById(R.id.HelpAboutCancelButton).performClick();
        // Cancel finishes the screen.
        assertTrue(about.isFinishing());
    }

    // J49
    @Test
    public void discoverOtherAppsAndGetThePro() throws Exception {
        Activity settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertView("market://details?id=com.prisalor.womanlogpregnancy.pro", tap(settings, 1));
        Activity more = Start.start(tap(settings, 2));
        // Row 2 of the other-apps list opens another store listing.
        assertView("market://details?id=com.example.appthree", tap(more, 2));
        Activity pro = Robolectric.buildActivity(Pro.class).setup().get();
        pro.findViewById(R.id.proOpenButton).performClick();
        assertView("market://details?id=com.prisalor.womanlogpregnancy.pro", shadowOf(pro).getNextStartedActivity());
        // BabyBirth is opened with the same date extras the day screens receive, here 1 December
        // 2026.
        Intent day = new Intent(RuntimeEnvironment.getApplication(), BabyBirth.class)
                .putExtra("dayOfTheNoteYear", 2026).putExtra("dayOfTheNoteMonth", 12).putExtra("dayOfTheNoteDay", 1);
        Activity birth = Robolectric.buildActivity(BabyBirth.class, day).setup().get();
        birth.findViewById(R.id.install_app_layout).performClick();
        assertView("market://details?id=com.prisalor.womanlogbaby.free", shadowOf(birth).getNextStartedActivity());
    }

    // J42, J49: the free build hides the report row, so the rows after it move up; its store row
    // links to the free listing.
    @Test
    public void freeBuildShiftsTheRowsAndLinksToItsListing() throws Exception {
        ((Common) RuntimeEnvironment.getApplication()).adsEnabled = false;
        Activity settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals(13, ((ListView) settings.findViewById(R.id.settingsList)).getCount());
        assertView("market://details?id=com.prisalor.womanlogpregnancy.free", tap(settings, 1));
        assertEquals(Notification.class.getName(), tap(settings, 5).getComponent().getClassName());
        // The rows after the hidden one move up, so HelpAbout is now at row 12.
        assertEquals(HelpAbout.class.getName(), tap(settings, 12).getComponent().getClassName());
    }

    // J48: with the statistics on (a note with the debug word), help/about shows them, also before the
    // first interstitial of this run.
    @Test
    public void helpAboutShowsTheStatistics() {
        ((Common) RuntimeEnvironment.getApplication()).enableAnalytics();
        Activity about = Robolectric.buildActivity(HelpAbout.class).setup().get();
        // With statistics enabled and no requests yet made, the sponsors text already shows a zero
        // request count.
        assertTrue(text(about, R.id.HelpAboutAdditionalSponsorsTextView).contains("Requests: 0\n"));
    }

    /** Taps the list row and returns the intent it started. */
    private static Intent tap(Activity activity, int position) {
        // MoreApps has its own list id; any other activity is read through the settings list.
        ListView list = activity.findViewById(activity instanceof MoreApps ? R.id.moreAppsList : R.id.settingsList);
        // The row view passed is null and the id equals the position, so these clicks reach the
        // listeners with no view.
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertView(String uri, Intent intent) {
        // Store and web links must be plain view intents whose data string matches uri exactly.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
