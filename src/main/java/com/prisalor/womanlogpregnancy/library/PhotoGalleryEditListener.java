/*
 * Edit button handler that opens dialog 90 and changes nothing itself.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class PhotoGalleryEditListener implements View.OnClickListener {

	private final PhotoGallery photoGallery;
	
	PhotoGalleryEditListener(PhotoGallery photoGallery) {
		this.photoGallery = photoGallery;
	}
	
	@Override
	public final void onClick(View v) {
		photoGallery.showDialog(90);
	}

}
