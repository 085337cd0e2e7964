/*
 * Deletes the gallery's current photo once confirmed: it removes the database row, drops the photo
 * from the parallel photoIds and photoNames arrays, redraws the gallery and broadcasts the two
 * update intents.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;

final class PhotoGalleryDeleteConfirmListener implements DialogInterface.OnClickListener {
	
	private final PhotoGallery photoGallery;

	PhotoGalleryDeleteConfirmListener(PhotoGallery photoGallery) {
		this.photoGallery = photoGallery;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// Delete it from the database
		Long id = photoGallery.photoIds[PhotoGallery.indexOf(photoGallery.photoNames, photoGallery.currentPhoto)];
		photoGallery.settings.deletePhoto(id);

		// Update picture lists
		photoGallery.photoIds = PhotoGallery.removeId(photoGallery.photoIds, PhotoGallery.indexOf(photoGallery.photoNames, photoGallery.currentPhoto));
		photoGallery.photoNames = PhotoGallery.removeName(photoGallery.photoNames, PhotoGallery.indexOf(photoGallery.photoNames, photoGallery.currentPhoto));

		// Update on screen
		photoGallery.refreshPhotos();
		
		// Send Intent to update views
		Intent intent1 = new Intent("photo_list.updated");
		photoGallery.sendBroadcast(intent1);
		Intent intent2 = new Intent("day_note.updated");
		photoGallery.sendBroadcast(intent2);

		dialog.dismiss();
	}

}
