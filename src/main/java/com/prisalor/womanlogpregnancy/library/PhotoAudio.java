/*
 * Shows a grid of saved photos, lets the user add one from the camera or gallery, and offers to
 * delete one through a dialog. reloadPhotos rebuilds the grid from the settings photo cursor on
 * each resume. A receiver for "photo_list.updated" is registered in onCreate and removed in
 * onDestroy. Dialog 70 gathers a new photo: onPrepareDialog clears it, onActivityResult adds the
 * date, path and preview, and its OK listener gets the description field. Dialog 73 shows the
 * selected item's time and note under a delete question. Thumbnails come through loadThumbnail's
 * soft-reference cache.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PhotoAudio extends CommonActivity {
	
	ImageView photoView;
    
    /**
     * Soft references let bitmaps be reclaimed under memory pressure. loadThumbnail then loads a
     * reclaimed bitmap again.
     */
    private Map<String, SoftReference<Bitmap>> bitmapCache;
	
	/**
	 * One map per shown photo, holding only its "_id". The adapter reads this same list, so it is
	 * cleared and refilled in place rather than replaced.
	 */
	private ArrayList<HashMap<String, Long>> photoItems;
	PhotoAudioAdapter adapter;
	/**
	 * labels and imageIds are empty arrays given to the adapter once, in onCreate.
	 */
	String[] labels;
	int[] imageIds;
	/**
	 * names and ids are resized to the photo count on each reload, but nothing here fills them.
	 */
	String[] names;
	long[] ids;
	BroadcastReceiver photoReceiver;
	/**
	 * Must hold the tapped grid position before dialog 73 is prepared, since onPrepareDialog looks
	 * up the photo id from it.
	 */
	int selectedPosition;
	GridView photoGrid;
	
	TextView photoDateText, detailText;
	
	b_2 photoDate;
	/**
	 * photoUri is the pending photo for dialog 70 and is reset to null each time that dialog
	 * opens; lastPhotoUri keeps the last result and is never reset here.
	 */
	String photoUri, lastPhotoUri;
    
    private static final int PHOTO_REQUEST = 0;
	private static final int GALLERY_REQUEST = 1;
	
    int pendingRequest = -2;

    @Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		((Button)findViewById(R.id.addPhotoButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A cancelled or failed pick leaves the dialog's state as it was.
		if ((requestCode == GALLERY_REQUEST || requestCode == PHOTO_REQUEST) && resultCode == Activity.RESULT_OK) {
			// The content URI is read first for its date and then replaced by a file path from
			// getRealPathFromUri, so the date lookup has to come before that replacement.
			photoUri = data.getData().toString();
			
			Log.d("PhotoAudio", "onActivityResult: "+photoUri);
			
			photoDate = PhotoUtils.getDateTaken(Uri.parse(photoUri));
			
			a.a.a.e.c formatter = a.a.a.e.a_2.d().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
			a.a.a.e.c formatter2 = a.a.a.e.a_2.b().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
			
			// Date and time are joined by one space, each from its own locale formatter.
			photoDateText.setText(new StringBuilder(String.valueOf(photoDate.a(formatter)))
					.append(" ").append(photoDate.a(formatter2)).toString());
			
			photoUri = PhotoUtils.getRealPathFromUri(Uri.parse(photoUri));
			
			// The thumbnail cache is keyed by the file path, not by the content URI.
			Bitmap image = loadThumbnail(photoUri);
			
			Log.d("PhotoAudio", "photoUri: "+photoUri);
			
			lastPhotoUri = photoUri;
			// photoView is assigned when dialog 70 is created, so this assumes that dialog has
			// already been built.
			photoView.setImageBitmap(image);
		}
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoAudio);
        
        // The cache belongs to this activity instance and starts empty whenever the activity is
        // recreated.
        bitmapCache = new HashMap<String, SoftReference<Bitmap>>();

        // The runnable is queued on the main thread's looper and runs after onCreate returns.
        Handler handler = new Handler();
        handler.post(new PhotoAudioRunnable(this));
        
        photoReceiver = new PhotoAudioReceiver(this);
        IntentFilter photoFilter = new IntentFilter();
        photoFilter.addAction("photo_list.updated");
        registerReceiver(photoReceiver, photoFilter);
        
        Button addButton = (Button)findViewById(R.id.addPhotoButton);
        addButton.setOnClickListener(new PhotoAudioDialogClickListener(this));
        
        // The adapter starts with an empty list; reloadPhotos in onResume fills photoItems later.
        labels = new String[0];
        imageIds = new int[0];
        photoItems = new ArrayList<HashMap<String, Long>>();
		adapter = new PhotoAudioAdapter(
			this,
			this, R.layout.photoAudioItem,
			photoItems,
			labels, imageIds);
        
        photoGrid = (GridView)findViewById(R.id.photoGrid);
        photoGrid.setOnItemLongClickListener(new PhotoAudioItemLongClickListener(this));
        photoGrid.setOnItemClickListener(new PhotoAudioItemClickListener(this));
        photoGrid.setAdapter(adapter);
    }
    
    /**
     * Clears and refills photoItems from the cursor, skipping rows whose stored path is empty,
     * then closes the cursor and notifies the adapter. A null or empty cursor leaves the grid
     * empty.
     */
    final void reloadPhotos() {
		Cursor photoCursor = settings.getPhotoCursor();

		photoItems.clear();

		if ((photoCursor != null) && (photoCursor.getCount() > 0)) {
			// Rewinding to before the first row lets the moveToNext loop visit every row, the
			// first one included.
			photoCursor.moveToPosition(-1);
			while (photoCursor.moveToNext()) {
				if(!"".equals(settings.getPhotoPath(Long.valueOf(photoCursor.getLong(0))))) {
	        	    HashMap<String, Long> map = new HashMap<String, Long>();
	
	        	    map.put("_id", photoCursor.getLong(0));
	
	        	    photoItems.add(map);
				}
			}
		}
		if (photoCursor != null) {
			photoCursor.close();
		}
		
		names = new String[photoItems.size()];
		ids = new long[photoItems.size()];
		adapter.notifyDataSetChanged();
	}
    
    /**
     * Returns the cached bitmap while its soft reference still holds one; otherwise it loads a
     * square at one third of the display width and caches it. A failed load returns null and is
     * not cached, so the next call tries again. On a 720-pixel-wide display the target is 240 by
     * 240.
     */
    public final Bitmap loadThumbnail(String thumbPhoto) {
    	Bitmap photo = null;
    	if(bitmapCache.containsKey(thumbPhoto))
    		photo = (bitmapCache.get(thumbPhoto)).get();
    	if(photo == null) {
    		int photoWidth = getWindowManager().getDefaultDisplay().getWidth()/3;
			photo = PhotoUtils.loadBitmap(thumbPhoto, photoWidth, photoWidth);
			if(photo!=null)
				bitmapCache.put(thumbPhoto, new SoftReference<Bitmap>(photo));
    	}
    	return photo;
    }
    
    @Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder;
		
		switch(id) {
			case 70: // add photo
				if(getParent()==null)
					builder = new AlertDialog.Builder(PhotoAudio.this);
				else
					builder = new AlertDialog.Builder(getParent());
		    	LayoutInflater photoAdd = getLayoutInflater();
		    	// Inflated with no parent, since the builder places the layout in the dialog.
		    	LinearLayout photoAddLayout = (LinearLayout)photoAdd.inflate(R.layout.photoAddDialog, null);
		    	final TextView photoDescription = (TextView)photoAddLayout.findViewById(R.id.photoDescriptionText);
		    	final Button photoCaptureButton = (Button)photoAddLayout.findViewById(R.id.photoCaptureButton);
		    	// The photoView field points into this dialog's layout, and onActivityResult and
		    	// onPrepareDialog both write to it.
		    	photoView = (ImageView)photoAddLayout.findViewById(R.id.photoPreviewImage);
		    	photoCaptureButton.setOnClickListener(new PhotoAudioAddPhotoListener(this));
		    	final Button photoPickButton = (Button)photoAddLayout.findViewById(R.id.photoPickButton);
		    	photoPickButton.setOnClickListener(new ChoosePhotoClickListener(this));
		    	builder.setView(photoAddLayout)
		    		.setTitle(getResources().getString(R.string.addPhotoTitle))
		    		.setCancelable(false)
		    		.setPositiveButton(R.string.ok, new PhotoAudioSaveNoteListener(this, photoDescription))
		    		.setNegativeButton(R.string.cancel, new PhotoAudioAddCancelListener(this));
		    	dialog = builder.create();
	    		break;
			case 73: // view or remove a photo
	            if(getParent()==null)
					builder = new AlertDialog.Builder(PhotoAudio.this);
				else
					builder = new AlertDialog.Builder(getParent());
	            detailText = new TextView(PhotoAudio.this);
	            detailText.setTextSize(20);
	            detailText.setGravity(Gravity.CENTER);
	            // Unlike dialog 70 this one can be cancelled; Yes and No go to the delete and
	            // delete-cancel listeners.
	            builder.setView(detailText)
	            	.setCancelable(true)
	              	.setPositiveButton(R.string.yes, new PhotoAudioDeleteListener(this))
	              	.setNegativeButton(R.string.no, new PhotoAudioDeleteCancelListener(this));
	            
	            dialog = builder.create();
	    		break;
	    	default:
	    		dialog = super.onCreateDialog(id);
		}
		
		return dialog;
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	    switch (id) {
	    	case 70: // add photo
	    		// Runs on every show, so the reused dialog starts with both buttons visible and
	    		// themed and with no date, description, pending photo or preview.
	    		Button captureButton = (Button)dialog.findViewById(R.id.photoCaptureButton);
	    		captureButton.setVisibility(View.VISIBLE);
	    		captureButton.setBackgroundResource(ThemeColors.getButtonBackground());
	    		Button pickButton = (Button)dialog.findViewById(R.id.photoPickButton);
	    		pickButton.setVisibility(View.VISIBLE);
	    		pickButton.setBackgroundResource(ThemeColors.getButtonBackground());
	    		photoDateText = (TextView)dialog.findViewById(R.id.photoDateText);
	        	TextView photoDescription = (TextView)dialog.findViewById(R.id.photoDescriptionText);
	        	photoDateText.setText("");
	        	photoDescription.setText("");
	        	photoUri = null;
	        	photoDate = null;
	        	photoView.setImageDrawable(null);
	            break;
	    	case 73: // view or remove a photo
	    		// The id comes from the grid's adapter at selectedPosition, not from photoItems
	    		// directly.
	    		Long photoId = photoGrid.getAdapter().getItemId(selectedPosition);
	    		
	    	    a.a.a.e.c formatter = a.a.a.e.a_2.d().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
				a.a.a.e.c formatter2 = a.a.a.e.a_2.b().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
	    		
	    		// A null note becomes an empty last line in the text below.
	    		String description = settings.getPhotoNote(photoId)!=null ? settings.getPhotoNote(photoId) : "";
	            
	            // The text is the question, then the date and time, then the note, one per line.
	            detailText.setText(new StringBuilder(String.valueOf(getResources().getString(R.string.deletePhotoQuestion))).append("\n")
	              .append(settings.getPhotoTime(photoId).a(formatter)).append(" ").append(
	            		  settings.getPhotoTime(photoId).a(formatter2)).append("\n")
	              .append(description).toString());
	            break;
	    	default:
	            super.onPrepareDialog(id, dialog);
	            break;
	    }
	} 
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Portrait is forced on each resume, before the grid is reloaded.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		reloadPhotos();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(photoReceiver);
	}
}
