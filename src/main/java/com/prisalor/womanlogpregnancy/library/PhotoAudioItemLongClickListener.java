/*
 * Long-press handler that saves the pressed grid position in photoAudio.selectedPosition before
 * showing dialog 73, so the dialog can read it.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;

final class PhotoAudioItemLongClickListener implements AdapterView.OnItemLongClickListener {

	private final PhotoAudio photoAudio;

	PhotoAudioItemLongClickListener(PhotoAudio photoAudio) {
		this.photoAudio = photoAudio;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
	
		photoAudio.selectedPosition = position;
		photoAudio.showDialog(73);
		// Returning true marks the press as consumed, so no ordinary click follows it.
		return true;
	}

}
