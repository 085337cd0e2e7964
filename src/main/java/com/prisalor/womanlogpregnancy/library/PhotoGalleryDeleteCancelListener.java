/*
 * Cancel button handler for the PhotoGallery delete confirmation; it cancels the dialog so that no
 * photo is deleted.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class PhotoGalleryDeleteCancelListener implements DialogInterface.OnClickListener {
	
	private final PhotoGallery photoGallery;

	PhotoGalleryDeleteCancelListener(PhotoGallery photoGallery) {	
		this.photoGallery = photoGallery;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
