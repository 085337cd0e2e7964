/*
 * Loads baby-name XML assets into the database on a background thread. The single parameter, a
 * stored version string, decides which asset files are imported. A progress dialog is shown on the
 * UI thread before the work starts and dismissed after it ends.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.io.IOException;

final class ImportNamesTask extends AsyncTask<String, Integer, Void> {

	final BabyNames activity;

	ProgressDialog progressDialog;

	private ImportNamesTask(final BabyNames a) {
		super();
		activity = a;
	}

	ImportNamesTask(final BabyNames a, final byte marker) {
		this(a);
	}

	@SuppressWarnings("synthetic-access")
	@Override
	protected final Void doInBackground(final String... params) {
		final PregnancyDatabase database = activity.common.getSettingsHelper()
				.getStore();
		final String version = params[0];
		try {
			// compareTo orders the strings character by character. For example, "1.1" is below
			// "1.1.3", "1.3" and "2.0.3", so all three files are imported.
			if (version.compareTo("1.1.3") < 0) {
				database.importNames(activity.getAssets().open(
						"baby_names.xml"), false);
			}
			if (version.compareTo("1.3") < 0) {
				database.importNames(activity.getAssets().open(
						"baby_names_2011.xml"), true);
			}
			if (version.compareTo("2.0.3") < 0) {
				database.importNames(activity.getAssets().open(
						"baby_names_2012_2013.xml"), true);
			}
			// Exactly "2.0.3" imports all three files again, while any version that sorts after it
			// imports nothing.
			if (version.compareTo("2.0.3") == 0) {
				database.importNames(activity.getAssets().open(
						"baby_names.xml"), false);
				database.importNames(activity.getAssets().open(
						"baby_names_2011.xml"), true);
				database.importNames(activity.getAssets().open(
						"baby_names_2012_2013.xml"), true);
			}
		} catch (final IOException e) {
			// An IOException skips the remaining imports, but it is only printed, so onPostExecute
			// still runs and dismisses the dialog.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Void result) {
		progressDialog.dismiss();
	}

	@Override
	protected final void onPreExecute() {
		progressDialog = ProgressDialog.show(activity.context, "", activity
				.getResources().getString(R.string.importingNames), true);
	}
}
