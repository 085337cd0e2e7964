package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;

/**
 * Long-press handler for the photo grid; it records the pressed item before opening dialog 73.
 */
final class PhotoAudioItemLongClickListener implements AdapterView.OnItemLongClickListener {

	private final PhotoAudio photoAudio;

	PhotoAudioItemLongClickListener(PhotoAudio photoAudio) {
		this.photoAudio = photoAudio;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	
		// Store the position first so the dialog's handlers act on this item.
		photoAudio.selectedPosition = arg2;
		photoAudio.showDialog(73);
		// Returning true consumes the long press, so no item click fires as well.
		return true;
	}

}
