/*
 * On click, saves the photo being added with its typed description, broadcasts photo list and day
 * note updates, and closes the screen. Without photo.photoInfo, it only shows a short centered
 * toast and stays open.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class PhotoSaveListener implements View.OnClickListener
{
	final AddPhoto photo;
	private final TextView descriptionInput;
	
	PhotoSaveListener(AddPhoto addPhoto, TextView description) 
	{
		photo = addPhoto;
		descriptionInput = description;
	}
	
	@Override
	public final void onClick(View view)
	{
		if (photo.photoInfo != null)
		{
			// An absent photoUri is saved as an empty string rather than null.
			String savedPhotoUrl = "";
			if (photo.photoUri != null)
			{
				savedPhotoUrl = photo.photoUri.toString();
			}
			// The last argument to savePhoto is always passed as an empty string here.
			photo.settings.savePhoto(photo.photoInfo, savedPhotoUrl, descriptionInput.getText().toString(), "");		
			Intent updateintent = new Intent("photo_list.updated");
        	photo.sendBroadcast(updateintent);
			Intent noteintent = new Intent("day_note.updated");
        	photo.sendBroadcast(noteintent);
			photo.finish();
		}
		else
		{
			Toast toast = Toast.makeText(photo.getApplicationContext(), photo.getResources().getString(R.string.cT), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();
		}
	}
}
