/*
 * Saves an edited note for the gallery's current photo: it finds the photo's row id from its
 * position in photoNames, rewrites the record with the typed note, refreshes the note on screen
 * and broadcasts the two update intents.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

final class PhotoGallerySaveNoteListener implements DialogInterface.OnClickListener {

	private final PhotoGallery photoGallery;
	private final TextView noteView;

	PhotoGallerySaveNoteListener(PhotoGallery photoGallery, TextView noteView) {
		this.photoGallery = photoGallery;
		this.noteView = noteView;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// Save to the database with existing data
		String uri = "";
		// A null currentPhoto is stored as an empty URI.
		if (photoGallery.currentPhoto != null) uri = photoGallery.currentPhoto.toString();
		Log.d("photoGallery", "URI: " + uri);
		// photoIds and photoNames are parallel, so the name's index picks the matching id.
		Long id = photoGallery.photoIds[PhotoGallery.indexOf(photoGallery.photoNames, photoGallery.currentPhoto)];
		photoGallery.settings.savePhotoWithId(photoGallery.photoId, uri, noteView.getText().toString(), "", id);
	
		// Update on screen
		photoGallery.refreshNote();
		
		// Send Intent to update views
		Intent intent1 = new Intent("photo_list.updated");
		photoGallery.sendBroadcast(intent1);
		Intent intent2 = new Intent("day_note.updated");
		photoGallery.sendBroadcast(intent2);

		dialog.dismiss();
	}

}
