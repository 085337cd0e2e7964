/*
 * Delete button handler that opens dialog 93 and deletes nothing itself.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class PhotoGalleryDeleteRequestListener implements View.OnClickListener {

	private final PhotoGallery photoGallery;

	PhotoGalleryDeleteRequestListener(PhotoGallery photoGallery) {
		this.photoGallery = photoGallery;
	}
	
	@Override
	public final void onClick(View v) {
		photoGallery.showDialog(93);
	}

}
