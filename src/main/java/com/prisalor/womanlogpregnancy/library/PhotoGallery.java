/*
 * Shows one photo at a time from the name and row-id arrays passed in the intent, which stay
 * aligned by index. position picks the entry, refreshPhotos loads the bitmap and timestamp, and
 * refreshNote writes the date text and caption. prevPhoto and nextPhoto move position within
 * bounds. Dialogs 90 (caption) and 93 (delete) are built once and refilled on each show, and their
 * listeners receive this activity.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

/**
 * Full-size view of the photos PhotoAudio passes, with caption edit (dialog 90) and delete
 * (dialog 93).
 */
public class PhotoGallery extends CommonActivity {

	/**
	 * The name of the shown photo, which is what PhotoUtils.loadBitmap receives.
	 */
	String currentPhoto;
	/**
	 * photoNames[i] and photoIds[i] describe the same photo; the remove helpers take the same
	 * index out of both.
	 */
	String[] photoNames;
	long[] photoIds;
	/**
	 * Timestamp of the shown photo from settings.getPhotoTime, formatted in refreshNote.
	 */
	b_2 photoId;
	private int position;
	private ImageView photoView;
	private TextView noteText;
	private EditText noteEdit;
	private TextView questionText;

	/**
	 * Like indexOfValue, but null elements are allowed.
	 */
	static int indexOf(String[] names, String name) {
		for (int i = 0; i < names.length; i++) {
			// A null name matches only null entries, so indexOf(names, null) finds the first null
			// entry.
			if (names[i] == null ? name == null : names[i].equals(name)) {
				return i;
			}
		}
		// Returns -1 when the name is absent; onCreate turns that into 0 for the start position,
		// and it also ends the null-removal loop.
		return -1;
	}

	static long[] removeId(long[] ids, int index) {
		// Needs 0 <= index < length. For ids {10, 20, 30} and index 1, the first copy takes {10}
		// and the second copies 30 into slot 1, giving {10, 30}.
		long[] result = new long[ids.length - 1];
		System.arraycopy(ids, 0, result, 0, index);
		System.arraycopy(ids, index + 1, result, index, result.length - index);
		return result;
	}

	static String[] removeName(String[] names, int index) {
		// This is the same copy as removeId, so removing one index from both arrays keeps them
		// aligned.
		String[] result = new String[names.length - 1];
		System.arraycopy(names, 0, result, 0, index);
		System.arraycopy(names, index + 1, result, index, result.length - index);
		return result;
	}

	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		((Button)findViewById(R.id.galleryEditButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button)findViewById(R.id.galleryDeleteButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button)findViewById(R.id.galleryCloseButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_gallery);

		currentPhoto = getIntent().getStringExtra("currentPhoto");
		photoNames = getIntent().getStringArrayExtra("photoList");
		photoIds = getIntent().getLongArrayExtra("photoListRowId");
		// Rows the grid has not drawn yet come as null names; they are left out.
		int index;
		// Each pass removes one null at the same index from ids and names; e.g. names {a, null, b}
		// with ids {1, 2, 3} become {a, b} and {1, 3}.
		while ((index = indexOf(photoNames, null)) >= 0) {
			photoIds = removeId(photoIds, index);
			photoNames = removeName(photoNames, index);
		}
		// A currentPhoto that is missing or not found gives -1, so viewing starts at the first
		// photo.
		position = Math.max(indexOf(photoNames, currentPhoto), 0);

		photoView = (ImageView)findViewById(R.id.galleryImage);
		noteText = (TextView)findViewById(R.id.galleryNoteText);
		findViewById(R.id.galleryEditButton).setOnClickListener(new PhotoGalleryEditListener(this));
		findViewById(R.id.galleryDeleteButton).setOnClickListener(new PhotoGalleryDeleteRequestListener(this));
		findViewById(R.id.galleryCloseButton).setOnClickListener(new PhotoGalleryCloseListener(this));
		// refreshPhotos may finish the activity at once if no photo is left.
		refreshPhotos();
	}

	/**
	 * Shows the photo at the kept position, or the last one after a delete; closes when none is left.
	 */
	final void refreshPhotos() {
		// An empty list closes the gallery before any index is read.
		if (photoNames.length == 0) {
			finish();
			return;
		}
		// This clamps the position after a delete: at position 2 of three photos, removing one
		// leaves a length of 2 and a position of 1.
		position = Math.min(position, photoNames.length - 1);
		currentPhoto = photoNames[position];
		// The timestamp is fetched again for each photo shown, so refreshNote always formats the
		// current one.
		photoId = settings.getPhotoTime(photoIds[position]);
		int width = getWindowManager().getDefaultDisplay().getWidth();
		// The display width is passed as both size limits for the bitmap.
		photoView.setImageBitmap(PhotoUtils.loadBitmap(currentPhoto, width, width));
		refreshNote();
	}

	final void refreshNote() {
		// Both formatters use the app's language and country. The text is photoId in each format,
		// a newline, then the caption or nothing if it is null.
		a.a.a.e.c formatter = a.a.a.e.a_2.d().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
		a.a.a.e.c formatter2 = a.a.a.e.a_2.b().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
		String note = settings.getPhotoNote(photoIds[position]);
		noteText.setText(photoId.a(formatter) + " " + photoId.a(formatter2) + "\n" + (note != null ? note : ""));
	}

	public void prevPhoto(View view) {
		// There is no wrap-around; at the first photo the click does nothing.
		if (position > 0) {
			position--;
			refreshPhotos();
		}
	}

	public void nextPhoto(View view) {
		// At the last photo the click does nothing.
		if (position < photoNames.length - 1) {
			position++;
			refreshPhotos();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder;
		// Inside a parent activity, the dialog is built on the parent's context.
		if (getParent() == null)
			builder = new AlertDialog.Builder(this);
		else
			builder = new AlertDialog.Builder(getParent());

		switch (id) {
			case 90: // edit caption
				// The caption editor is kept in a field so onPrepareDialog can load the current
				// caption.
				noteEdit = new EditText(this);
				builder.setView(noteEdit)
					.setTitle(R.string.note)
					.setPositiveButton(R.string.ok, new PhotoGallerySaveNoteListener(this, noteEdit))
					.setNegativeButton(R.string.cancel, new PhotoGalleryCancelListener(this));
				return builder.create();
			case 93: // delete
				// The question view is kept so onPrepareDialog can write text for the current
				// photo.
				questionText = new TextView(this);
				questionText.setTextSize(20);
				questionText.setGravity(Gravity.CENTER);
				builder.setView(questionText)
					.setPositiveButton(R.string.yes, new PhotoGalleryDeleteConfirmListener(this))
					.setNegativeButton(R.string.no, new PhotoGalleryDeleteCancelListener(this));
				return builder.create();
			default:
				return super.onCreateDialog(id);
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
			case 90:
				// The stored caption of the current photo is reloaded on each show, so text left
				// from a cancelled edit is replaced.
				String note = settings.getPhotoNote(photoIds[position]);
				noteEdit.setText(note != null ? note : "");
				break;
			case 93:
				// The question repeats the date and caption text already shown in noteText.
				questionText.setText(getResources().getString(R.string.deletePhotoQuestion) + "\n" + noteText.getText());
				break;
			default:
				super.onPrepareDialog(id, dialog);
		}
	}
}
