/*
 * Builds a version-68 database file by hand with settings, Profile and Record tables, opens it
 * through DatabaseHelper, and checks the migrated contents with raw queries. The profile name must
 * survive, and pregnancyPeriodLength 280 and pregnancyPeriodWeeksFromStart 0 must be filled in.
 * The NOTIF record must be gone while the NOTE record stays, and the interface language setting
 * must be emptied.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An installed database of version 68 keeps its profile and gains the later columns on upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseUpgradeTest {

    @Test
    public void upgradeFrom68KeepsProfileAndDropsOldReminders() {
        Context context = RuntimeEnvironment.getApplication();
        // The file name must be the one DatabaseHelper opens; otherwise the helper would work on
        // another file and the Anna profile would not be found.
        SQLiteDatabase old = context.openOrCreateDatabase("WomanLogPregnancy", 0, null);
        old.execSQL("CREATE TABLE settings (parameter TEXT PRIMARY KEY, value TEXT NOT NULL)");
        old.execSQL("INSERT INTO settings VALUES ('userInterfaceLanguage', 'de')");
        old.execSQL("CREATE TABLE Profile (ID INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, "
                + "actual INTEGER NOT NULL, lastAccess INTEGER NOT NULL, "
                + "pregnancyPeriodDate TEXT, pregnancyPeriodDateType TEXT)");
        // The row sets only the old non-null columns; the upgrade has to supply the length and
        // weeks-from-start values checked below.
        old.execSQL("INSERT INTO Profile (name, actual, lastAccess) VALUES ('Anna', 1, 0)");
        old.execSQL("CREATE TABLE Record (date TEXT NOT NULL, type TEXT NOT NULL, floatValue REAL, "
                + "stringValue TEXT, intValue INTEGER, profileID INTEGER NOT NULL)");
        old.execSQL("INSERT INTO Record (date, type, profileID) VALUES ('2026-01-02', 'NOTIF', 1)");
        old.execSQL("INSERT INTO Record (date, type, profileID) VALUES ('2026-01-02', 'NOTE', 1)");
        // The stored version of 68 is what the upgrade starts from.
        old.setVersion(68);
        old.close();

        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        // Selecting baby1Birth and description makes the query itself fail unless the upgrade
        // added those columns.
        Cursor profile = db.rawQuery("SELECT name, pregnancyPeriodLength, "
                + "pregnancyPeriodWeeksFromStart, baby1Birth, description FROM Profile", null);
        profile.moveToFirst();
        assertEquals("Anna", profile.getString(0));
        assertEquals(280, profile.getInt(1));
        assertEquals(0, profile.getInt(2));
        profile.close();
        Cursor types = db.rawQuery("SELECT type FROM Record", null);
        // Of the two old records, only one must remain.
        assertEquals(1, types.getCount());
        types.moveToFirst();
        assertEquals("NOTE", types.getString(0));
        types.close();
        Cursor language = db.rawQuery(
                "SELECT value FROM settings WHERE parameter = 'userInterfaceLanguage'", null);
        language.moveToFirst();
        // The old value de must be replaced by an empty string.
        assertEquals("", language.getString(0));
        language.close();
    }
}
