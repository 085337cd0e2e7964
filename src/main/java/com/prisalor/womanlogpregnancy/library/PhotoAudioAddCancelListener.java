/*
 * Cancel button handler for a PhotoAudio dialog; it cancels the dialog and does nothing else.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class PhotoAudioAddCancelListener implements DialogInterface.OnClickListener {

	private final PhotoAudio photoAudio;
	
	PhotoAudioAddCancelListener(PhotoAudio photoAudio) {
		this.photoAudio = photoAudio;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {

		dialog.cancel();
	}

}
