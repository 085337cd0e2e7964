/*
 * Loads photo thumbnails off the UI thread: onPreExecute shows a progress dialog, doInBackground
 * calls loadThumbnail for every row of the photo cursor and discards the results, and
 * onPostExecute closes the dialog and calls reloadPhotos.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;

final class PhotoAudioLoadTask extends AsyncTask<Object, Object, Object> {

	private final PhotoAudio photoAudio;
	ProgressDialog progressDialog;

	PhotoAudioLoadTask(PhotoAudio photoAudio) {
		this.photoAudio = photoAudio;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
	
		// Loop through thumbnails getting them cached
		Cursor photos = photoAudio.settings.getPhotoCursor();
		if (photos != null && photos.getCount() > 0) {
			// Puts the cursor before the first row so that moveToNext lands on row 0.
			photos.moveToPosition(-1);
			while (photos.moveToNext()) {
				// Column 0 holds the photo id used to fetch the photo's path.
				long id = photos.getLong(0);
				String photo = photoAudio.settings.getPhotoPath(id);
				photoAudio.loadThumbnail(photo);
			}
		}
		if (photos != null) {
			photos.close();
		}
		
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		progressDialog.dismiss();
		photoAudio.reloadPhotos();
	}

	@Override
	protected final void onPreExecute() {

		// Show a popup dialog while loading
		progressDialog = ProgressDialog.show(photoAudio.context, "", photoAudio.getResources().getString(R.string.pleaseWait), true);
	}
}
