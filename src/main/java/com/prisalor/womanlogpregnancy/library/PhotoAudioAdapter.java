/*
 * Adapts rows of photo ids for the photo grid: SimpleAdapter builds each row view, then getView
 * fills in its title, date and thumbnail from photoAudio.settings using the row's id. While rows
 * render, it also records each row's path and id in photoAudio.names and photoAudio.ids, the
 * parallel arrays that PhotoAudioItemClickListener hands to the gallery.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class PhotoAudioAdapter extends SimpleAdapter {
	
	private final PhotoAudio photoAudio;

	public PhotoAudioAdapter(PhotoAudio photoAudio, Context context, int resource, ArrayList<HashMap<String, Long>> data, String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.photoAudio = photoAudio;
	}

	@Override
	public final long getItemId(int position) {
		// Each row map keeps its database id under the "_id" key; getView reads it back through
		// the grid's adapter to look up the note, time and path.
		HashMap<String, Object> itemData = (HashMap<String, Object>)this.getItem(position);
		return (Long)itemData.get("_id");
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		// The row layout must hold the title at child 0, the thumbnail at 1 and the date at 2; any
		// other order breaks the casts below.
		LinearLayout v = (LinearLayout)super.getView(position, convertView, parent);
		Long photoId = photoAudio.photoGrid.getAdapter().getItemId(position);
		
		// Thumbnail
		ImageView thumb = (ImageView)v.getChildAt(1);
		// Modify title
		TextView photoTitle = (TextView)v.getChildAt(0);
		// Set date
		TextView day = (TextView)v.getChildAt(2);

		// Setup date formatter
		a.a.a.e.c dateFormatDay = a.a.a.e.a_2.d().a(
			new Locale(photoAudio.app.getLanguageCode(), photoAudio.app.getCountryCode())
		);
		a.a.a.e.c dateFormatMon = a.a.a.e.a_2.b().a(
			new Locale(photoAudio.app.getLanguageCode(), photoAudio.app.getCountryCode())
		);

		// Trim the title
		String title = photoAudio.settings.getPhotoNote(photoId);
		if (title != null) {
			// Notes longer than 10 characters are cut to their first 10 plus "...", so "Morning
			// walk" becomes "Morning wa...".
			if (title.length() > 10) {
				String cut = String.copyValueOf(title.toCharArray(), 0, 10) + "...";
				photoTitle.setText(cut);
			} else {
				photoTitle.setText(title);
			}
		} else {
			photoTitle.setText("");
		}
		
		// Set other views
		day.setText(photoAudio.settings.getPhotoTime(photoId).a(dateFormatDay) + " " +	photoAudio.settings.getPhotoTime(photoId).a(dateFormatMon));
		
		// Load the thumbnail
		if (!"".equals(photoAudio.settings.getPhotoPath(photoId))) {
			String path = photoAudio.settings.getPhotoPath(photoId);
			Bitmap bmp = photoAudio.loadThumbnail(path);
			thumb.setImageBitmap(bmp);		
		
			// Stored at the row's position, so names and ids stay parallel for the gallery; rows
			// without a path leave their entries untouched.
			photoAudio.names[position] = path;
			photoAudio.ids[position] = photoId;
		
		} else {
			thumb.setImageDrawable(null);
		}
		
		return v;
	}
}
