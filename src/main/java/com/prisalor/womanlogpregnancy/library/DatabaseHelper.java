/*
 * Creates and upgrades the app's SQLite schema: a settings table of parameter/value pairs with
 * defaults, Profile, Record, and the Origin, Top and Favorite name tables. A fresh install gets
 * the full current schema from onCreate. An upgrade from below 68 drops every table and rebuilds
 * it. An upgrade from 68 to 73 runs the remaining steps of a fall-through switch instead.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

final class DatabaseHelper extends SQLiteOpenHelper {

	DatabaseHelper(final Context context) {
		// Schema version 74. Raising it makes SQLiteOpenHelper call onUpgrade with the stored
		// version on the next open.
		super(context, "WomanLogPregnancy", null, 74);
	}

	@Override
	public final void onCreate(final SQLiteDatabase database) {
		database.execSQL("CREATE TABLE IF NOT EXISTS settings (parameter TEXT PRIMARY KEY, value TEXT NOT NULL);");
		// INSERT OR REPLACE resets these five settings to their defaults, and the primary key on
		// parameter keeps one row per setting.
		database.execSQL("INSERT OR REPLACE INTO settings "
				+ "SELECT 'firstDayOfTheWeek' AS parameter, '0' AS value "
				+ "UNION SELECT 'userInterfaceLanguage', '' "
				+ "UNION SELECT 'weightUnit', 'lb' "
				+ "UNION SELECT 'lenghtUnit', 'in' "
				+ "UNION SELECT 'firstLaunch', ''");
		// Already includes every column that upgrade steps 68 to 73 add, so a new database needs
		// no ALTER.
		database.execSQL("CREATE TABLE IF NOT EXISTS Profile ("
				+ "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "name TEXT, description TEXT, "
				+ "actual INTEGER NOT NULL, "
				+ "lastAccess INTEGER NOT NULL, "
				+ "pregnancyPeriodDate TEXT, "
				+ "pregnancyPeriodDateType TEXT, "
				+ "pregnancyPeriodLength INTEGER, "
				+ "pregnancyPeriodWeeksFromStart INTEGER, "
				+ "baby1Birth TEXT)");
		database.execSQL("CREATE TABLE IF NOT EXISTS Record "
				+ "(date TEXT NOT NULL, type TEXT NOT NULL, "
				+ "floatValue REAL, stringValue TEXT, intValue INTEGER, "
				+ "profileID INTEGER NOT NULL)");
		database.execSQL("CREATE TABLE IF NOT EXISTS Origin ("
				+ "language TEXT NOT NULL, "
				+ "sex TEXT NOT NULL, "
				+ "name TEXT NOT NULL)");
		database.execSQL("CREATE TABLE IF NOT EXISTS Top ("
				+ "year TEXT NOT NULL, "
				+ "country TEXT NOT NULL, "
				+ "sex TEXT NOT NULL, "
				+ "name TEXT NOT NULL, "
				+ "number TEXT)");
		database.execSQL("CREATE TABLE IF NOT EXISTS Favorite ("
				+ "sex TEXT NOT NULL, "
				+ "name TEXT NOT NULL)");
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase database,
			final int oldVersion, final int newVersion) {
		if (oldVersion < 68) {
			// removes all old data
			Log.w("WomanLogPregnancy_DbAdapter",
					"Upgrading database from version " + oldVersion + " to "
							+ newVersion + ", which will destroy all old data");
			database.execSQL("DROP TABLE IF EXISTS settings");
			database.execSQL("DROP TABLE IF EXISTS Profile");
			database.execSQL("DROP TABLE IF EXISTS Record");
			database.execSQL("DROP TABLE IF EXISTS Origin");
			database.execSQL("DROP TABLE IF EXISTS Top");
			database.execSQL("DROP TABLE IF EXISTS Favorite");

			// After the rebuild oldVersion is still below 68, so the switch below matches no case
			// and only hits default.
			onCreate(database);
		} else {
			// apply updates
			Log.w("WomanLogPregnancy_DbAdapter",
					"Upgrading database from version " + oldVersion + " to "
							+ newVersion);
		}

		// each step falls through to the next one
		switch (oldVersion) {
		// No case has a break, so the stored version's step and every later one run. For example,
		// oldVersion 70 runs the 70, 71, 72 and 73 steps.
		case 68:
			database.execSQL("ALTER TABLE Profile ADD COLUMN baby1Birth TEXT");
		case 69:
			database.execSQL("DELETE FROM Record WHERE type = 'NOTIF'");
		case 70:
			database.execSQL("UPDATE settings SET value='' WHERE parameter='userInterfaceLanguage'");
		case 71:
			database.execSQL("ALTER TABLE Profile "
					+ "ADD COLUMN pregnancyPeriodLength INTEGER");
			// ALTER ADD COLUMN leaves existing rows null, so every existing profile is set to 280
			// here; the next step does the same with 0.
			database.execSQL("UPDATE Profile SET pregnancyPeriodLength=280");
		case 72:
			database.execSQL("ALTER TABLE Profile "
					+ "ADD COLUMN pregnancyPeriodWeeksFromStart INTEGER");
			database.execSQL("UPDATE Profile SET pregnancyPeriodWeeksFromStart=0");
		case 73:
			database.execSQL("ALTER TABLE Profile ADD COLUMN description TEXT");
			break;
		default:
			break;
		}
	}
}
