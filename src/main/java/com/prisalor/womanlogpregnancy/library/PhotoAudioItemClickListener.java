/*
 * Opens PhotoGallery when a grid item is tapped, passing the tapped photo's path along with the
 * names and ids arrays that PhotoAudioAdapter fills as rows render.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class PhotoAudioItemClickListener implements AdapterView.OnItemClickListener {

	private final PhotoAudio photoAudio;

	PhotoAudioItemClickListener(PhotoAudio photoAudio) {
		this.photoAudio = photoAudio;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	
		// Get picture list and move to gallery
		Intent i = new Intent(photoAudio.getApplicationContext(), PhotoGallery.class);
		// The path is looked up by the row's id, so the gallery can locate it within photoList.
		i.putExtra("currentPhoto", photoAudio.settings.getPhotoPath(photoAudio.photoGrid.getAdapter().getItemId(position)));
		i.putExtra("photoList", photoAudio.names);
		i.putExtra("photoListRowId", photoAudio.ids);
		photoAudio.startActivity(i);
	}

}
