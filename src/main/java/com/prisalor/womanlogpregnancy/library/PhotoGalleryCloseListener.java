/*
 * Close button handler that finishes the PhotoGallery activity and returns to the screen below it.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class PhotoGalleryCloseListener implements View.OnClickListener {
	
	private final PhotoGallery photoGallery;

	PhotoGalleryCloseListener(PhotoGallery photoGallery) {
		this.photoGallery = photoGallery;
	}
	
	@Override
	public final void onClick(View v) {
		photoGallery.finish();
	}

}
