package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Save button of the note dialog for a newly taken photo.
 */
final class PhotoAudioSaveNoteListener implements DialogInterface.OnClickListener {

	private final PhotoAudio photoAudio;
	private final TextView noteView;

	PhotoAudioSaveNoteListener(PhotoAudio photoAudio, TextView noteView) {
		this.photoAudio = photoAudio;
		this.noteView = noteView;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// Save to the database
		if (photoAudio.photoData != null) {
			Log.d("PhotoAudio", "uri: " + photoAudio.lastPhotoUri);
			// The fourth argument is always an empty string here.
			photoAudio.database.savePhotoNote(photoAudio.photoData, photoAudio.lastPhotoUri, noteView.getText().toString(), "");
		
			// Send Intent to update views
			Intent intent1 = new Intent("photo_list.updated");
			photoAudio.sendBroadcast(intent1);
			Intent intent2 = new Intent("day_note.updated");
			photoAudio.sendBroadcast(intent2);
			
			// The dialog is dismissed only after a save; with no photo the toast shows instead.
			dialog.dismiss();
			
		} else {
			Toast toast = Toast.makeText(photoAudio.getApplicationContext(), photoAudio.getResources().getString(R.string.photoMissing), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();
		}
	}

}
