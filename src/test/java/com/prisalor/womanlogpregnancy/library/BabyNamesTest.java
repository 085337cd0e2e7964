/*
 * Drives the baby-names screens under Robolectric. BabyNames is started first, so its storage
 * imports the bundled name lists; the SearchNames and FavoriteNames tabs are then built with
 * BabyNames as their parent. The @Before hook makes AsyncTask work run at once on the calling
 * thread, and every helper that acts on a screen idles the main looper afterwards, so adapters and
 * broadcasts have settled before rows are read. Visible rows are read back as column texts joined
 * by '|', and cursors are drained into plain name lists.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Baby names: the bundled lists, the search with its stars, and the favourites list. */
@RunWith(RobolectricTestRunner.class)
public class BabyNamesTest {

    /**
     * Set by startBabyNames. startTab and openAndClose use it as the parent activity, so each test
     * must call startBabyNames before either of them.
     */
    private BabyNames babyNames;

    @Before
    public void runTasksAtOnce() {
        // With Runnable::run as the executor, each AsyncTask does its background work
        // synchronously on the thread that starts it. The import and the list queries are
        // therefore finished by the time the looper is idled, and the tests need no polling.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        // Runs every message queued on the main looper, such as posted task results, adapter
        // refreshes and delivered broadcasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BabyNames startBabyNames() {
        // setup() takes the activity through create, start and resume. The idle that follows
        // flushes whatever those steps posted.
        babyNames = Robolectric.buildActivity(BabyNames.class).setup().get();
        idle();
        return babyNames;
    }

    /** A tab of BabyNames, run with BabyNames as its parent as the tab host runs it. */
    private <T extends Activity> T startTab(Class<T> tab) {
        ActivityController<T> controller = Robolectric.buildActivity(tab);
        // The parent is set before setup, so the tab already sees BabyNames as its parent during
        // onCreate.
        shadowOf(controller.get()).setParent(babyNames);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /**
     * For each laid-out child, takes the TextViews at the given column indexes and joins their
     * texts with '|'. For example, columns 2 and 3 on the row showing Emily as a girl give
     * "Emily|Girl". Only children that are on screen are read, not the whole adapter.
     */
    private static List<String> rows(ListView list, int... columns) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int column : columns) {
                row.append(((TextView) ((LinearLayout) list.getChildAt(i)).getChildAt(column)).getText()).append('|');
            }
            // Strips the separator appended after the last column.
            rows.add(row.substring(0, row.length() - 1));
        }
        return rows;
    }

    private static List<String> names(Cursor cursor) {
        List<String> names = new ArrayList<>();
        // The first moveToNext moves the cursor from before-first onto row one, so every row is
        // read. The cursor is closed afterwards, so callers must not reuse it.
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        return names;
    }

    /**
     * Compares each adapter item with the label using equals, so the spinner's items must be equal
     * strings. If no item matches, the AssertionError carries the label, and the test fails naming
     * the missing entry.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(item);
    }

    private static Object star(SearchNames search, int row) {
        // Returns the background drawable of the row's favourite column. Tests compare it with
        // assertSame against search.checked and search.unchecked, so it is the drawable instance
        // that is checked.
        return search.listView.getChildAt(row).findViewById(R.id.nameFavoriteColumn).getBackground();
    }

    private static void tap(ListView list, int position) {
        // Passes the row view, its position and the adapter's id for that position, as a real tap
        // would hand them to the item-click listener.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Opens a tab and closes it again: it leaves no receiver registered. */
    private void openAndClose(Class<? extends Activity> tab) {
        // The receiver count is taken before the tab exists and compared after setup and destroy.
        // Equal counts mean that every receiver the tab registered during its life was
        // unregistered on destroy.
        int receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(tab);
        shadowOf(controller.get()).setParent(babyNames);
        controller.setup().destroy();
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the add dialog, types the name, clicks the sex radio button unless sexButton is 0, and
     * confirms. Passing 0 leaves the sex unset.
     */
    private static void addFavorite(FavoriteNames favorites, String name, int sexButton) {
        favorites.findViewById(R.id.addNameButton).performClick();
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.nameInput)).setText(name);
        if (sexButton != 0) {
            dialog.findViewById(sexButton).performClick();
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // J21
    @Test
    public void importBundledNameListsOnFirstStart() {
        // Preferences are empty, so this is the first start and all bundled lists are imported.
        PregnancyDatabase storage = startBabyNames().storage;

        assertEquals(Arrays.asList("Emily", "Katherine (Kate)"), names(storage.queryOriginNames("English", "girl")));
        assertArrayEquals(new String[] {"English", "French", "German"}, storage.getOriginLanguages());
        assertArrayEquals(new String[] {"England - 2011", "USA - 2013", "USA - 2012", "USA - 2011", "USA - 2010"},
                storage.getCountryYearLabels());
        assertEquals(Arrays.asList("Noah", "Liam"), names(storage.queryTopNames("USA", "2013", "boy")));
        // After the first start the imported version is stored as "1.0".
        assertEquals("1.0", PreferenceManager.getDefaultSharedPreferences(babyNames)
                .getString("importedBabyNamesVersion", null));
        // The dialog shown during the import has been dismissed once the import is done.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // J21: an upgrade imports only the lists newer than the previous version, and once per version
    @Test
    public void upgradeImportsOnlyNewerListsOnce() {
        // The stored version claims "1.3" was already imported. Only lists newer than that come
        // in: no origin lists, and the two newest USA years.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("importedBabyNamesVersion", "1.3").commit();
        PregnancyDatabase storage = startBabyNames().storage;
        assertArrayEquals(new String[0], storage.getOriginLanguages());
        assertArrayEquals(new String[] {"USA - 2013", "USA - 2012"}, storage.getCountryYearLabels());

        // A second start must not import again. The boys' query still returns exactly two names,
        // not duplicates.
        startBabyNames();
        assertEquals(Arrays.asList("Noah", "Liam"), names(storage.queryTopNames("USA", "2013", "boy")));
    }

    // J21: an indented list gives one whole name per NAME, also where the parser hands its text over in parts
    @Test
    public void indentedNameListImportsWholeNames() {
        PregnancyDatabase storage = startBabyNames().storage;
        // Whitespace between elements and a character reference inside a name can make the parser
        // deliver one name's text in several pieces. The expected names are whole, and an alt
        // attribute appears in parentheses after the name.
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<BABYNAMES>\n"
                + "  <ORIGIN language=\"Czech\">\n    <NAME sex=\"girl\">Zo&#235;</NAME>\n"
                + "    <NAME sex=\"girl\" alt=\"Evi\">Eva</NAME>\n  </ORIGIN>\n"
                + "  <TOP country=\"Canada\">\n    <YEAR year=\"2014\">\n"
                + "      <NAME sex=\"boy\" number=\"1\">Liam</NAME>\n    </YEAR>\n  </TOP>\n</BABYNAMES>\n";
        storage.importNames(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), true);
        // With "%" as the sex, both girls come back, with Eva before Zoë.
        assertEquals(Arrays.asList("Eva (Evi)", "Zo\u00eb"), names(storage.queryOriginNames("Czech", "%")));
        assertEquals(Arrays.asList("Liam"), names(storage.queryTopNames("Canada", "2014", "%")));
    }

    // J19
    @Test
    public void searchNamesAndStarThem() {
        startBabyNames();
        SearchNames search = startTab(SearchNames.class);

        select(search.firstSpinner, "English");
        // With this sort choice only the English girls are listed. Column 2 holds the name and
        // column 3 the sex.
        select(search.sortSpinner, search.getString(R.string.bf));
        assertEquals(Arrays.asList("Emily|Girl", "Katherine (Kate)|Girl"), rows(search.listView, 2, 3));
        // Tapping row 0 stores Emily as a favourite and switches that row's star to the checked
        // drawable. Row 1 keeps the unchecked one.
        tap(search.listView, 0);
        assertTrue(search.storage.favoriteExists("Emily", "girl"));
        assertSame(search.checked, star(search, 0));
        assertSame(search.unchecked, star(search, 1));

        // The second search mode lists top names by country and year, and its rows carry a rank
        // text in column 1.
        search.findViewById(R.id.searchModeSecondRadio).performClick();
        idle();
        select(search.secondSpinner, "USA - 2013");
        select(search.sortSpinner, search.getString(R.string.sortChoiceHeader));
        // Under this sort choice, boys and girls each get their own ranking from 1.
        assertEquals(Arrays.asList("1. |Noah|Boy", "2. |Liam|Boy", "1. |Sophia|Girl", "2. |Emma|Girl"),
                rows(search.listView, 1, 2, 3));
        tap(search.listView, 1);
        assertTrue(search.storage.favoriteExists("Liam", "boy"));
        assertEquals(Arrays.asList("Emily", "Liam"), names(search.storage.queryFavorites()));
        // Both the starring and the mode switch ran in this tab, and closing it must still leave
        // no receiver behind.
        openAndClose(SearchNames.class);
    }

    // J19: the sex filter, "Choice" as no list, and a second star taking the name out again
    @Test
    public void sexFilterAndSecondStar() {
        startBabyNames();
        SearchNames search = startTab(SearchNames.class);
        select(search.firstSpinner, "German");
        // The default sort lists both sexes of the German names in alphabetical order.
        assertEquals(Arrays.asList("Anna", "Felix", "Lena", "Lukas"), rows(search.listView, 2));
        select(search.sortSpinner, search.getString(R.string.H));
        assertEquals(Arrays.asList("Felix|Boy", "Lukas|Boy"), rows(search.listView, 2, 3));
        // choiceLabel stands for no origin list, so the list empties.
        select(search.firstSpinner, search.getString(R.string.choiceLabel));
        assertEquals(0, search.listView.getCount());

        select(search.firstSpinner, "French");
        // Row 0 of the French list is Hugo. The first tap stores him, and the second tap removes
        // him and resets the star.
        tap(search.listView, 0);
        assertTrue(search.storage.favoriteExists("Hugo", "boy"));
        tap(search.listView, 0);
        assertFalse(search.storage.favoriteExists("Hugo", "boy"));
        assertSame(search.unchecked, star(search, 0));
    }

    // J20
    @Test
    public void keepFavoriteNames() {
        startBabyNames();
        FavoriteNames favorites = startTab(FavoriteNames.class);
        addFavorite(favorites, "Leo", R.id.boyRadioButton);
        addFavorite(favorites, "Mia", R.id.girlRadioButton);
        // The rows come back as Leo then Mia, the same as the order they were added.
        assertEquals(Arrays.asList("Leo|Boy", "Mia|Girl"), rows(favorites.listView, 1, 2));

        // Tapping a row checks it. The validate button then asks to remove the checked name.
        tap(favorites.listView, 0);
        favorites.findViewById(R.id.validateNameButton).performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("Remove this name?\nLeo", ((TextView) dialog.findViewById(999)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("Mia|Girl"), rows(favorites.listView, 1, 2));
        assertEquals(Arrays.asList("Mia"), names(favorites.storage.queryFavorites()));

        // A checked row scrolled off screen is still the one named and removed.
        for (int i = 0; i < 30; i++) {
            // Thirty favourites are written straight to storage, bypassing the screen. The
            // "favorite_names.updated" broadcast makes the tab reload its list.
            favorites.storage.addFavorite("Name" + i, "girl");
        }
        favorites.sendBroadcast(new Intent("favorite_names.updated"));
        idle();
        // Row 1 here is Name0. After setSelection(30) it has scrolled off screen, so the dialog
        // can only name it from the checked position and not from a visible child.
        tap(favorites.listView, 1);
        favorites.listView.setSelection(30);
        idle();
        favorites.findViewById(R.id.validateNameButton).performClick();
        dialog = latestDialog();
        assertEquals("Remove this name?\nName0", ((TextView) dialog.findViewById(999)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(favorites.storage.favoriteExists("Name0", "girl"));
        openAndClose(FavoriteNames.class);
    }

    // J20: a star from the search shows in the list; removing needs a selected row; an empty save stores nothing
    @Test
    public void favoriteListRules() {
        startBabyNames();
        FavoriteNames favorites = startTab(FavoriteNames.class);
        // SearchNames is started after FavoriteNames, so the favourites tab is already showing
        // when the star is set.
        SearchNames search = startTab(SearchNames.class);
        select(search.firstSpinner, "English");
        // In the English list under the default sort, row 0 is Adam, and he appears in the
        // favourites tab without any manual refresh.
        tap(search.listView, 0);
        assertEquals(Arrays.asList("Adam|Boy"), rows(favorites.listView, 1, 2));

        tap(favorites.listView, 0);
        // A second tap on the same row unchecks it, leaving no row selected.
        tap(favorites.listView, 0);
        Dialog shown = ShadowDialog.getLatestDialog();
        favorites.findViewById(R.id.validateNameButton).performClick();
        assertEquals(favorites.getString(R.string.nothingSelected), ShadowToast.getTextOfLatestToast());
        // No removal dialog opens: the latest dialog is still the one from before the click.
        assertSame(shown, ShadowDialog.getLatestDialog());

        // An empty name with no sex chosen is saved, but nothing is stored and the list keeps its
        // single row.
        addFavorite(favorites, "", 0);
        assertEquals(Arrays.asList("Adam"), names(favorites.storage.queryFavorites()));
        assertEquals(1, favorites.listView.getCount());
    }
}
