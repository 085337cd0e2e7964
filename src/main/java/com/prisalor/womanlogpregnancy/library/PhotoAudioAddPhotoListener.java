/*
 * Click handler that starts CameraActivity for a result with request code 0, so the outcome
 * returns to PhotoAudio's onActivityResult under that code.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class PhotoAudioAddPhotoListener implements View.OnClickListener {

	private final PhotoAudio photoAudio;
	
	PhotoAudioAddPhotoListener(PhotoAudio photoAudio) {
		this.photoAudio = photoAudio;
	}
	
	@Override
	public final void onClick(View v) {

		// Start camera activity
		Intent intent = new Intent(photoAudio.getApplicationContext(), CameraActivity.class);
		photoAudio.startActivityForResult(intent, 0);		
	}

}
