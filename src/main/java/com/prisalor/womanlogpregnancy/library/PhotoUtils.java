package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

/**
 * Bitmap loading helpers: size reduction, EXIF rotation and MediaStore lookups.
 */
public final class PhotoUtils {
	
	/**
	 * Returns 0 for .png files, unreadable files and a missing or non-numeric tag.
	 */
	private static int getExifOrientation(String fileImageUrl) {

		int exifOrientation = 0;
		
		// PNG has no EXIF
		if (!fileImageUrl.endsWith(".png")) {

			// Try to read the tags
			try {
				ExifInterface exif = new ExifInterface(fileImageUrl);
				String exifOrientationStr = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
				String exifDateStr = exif.getAttribute(ExifInterface.TAG_DATETIME);
			
				// Get the orientation
				exifOrientation = Integer.parseInt(exifOrientationStr);
				// A zero orientation with no date tag is taken as 6, ORIENTATION_ROTATE_90, so
				// such files are later turned 90 degrees.
				if (exifOrientation == 0 && exifDateStr == null) exifOrientation = 6;
		
				Log.d("rotation", "rotation: " + String.valueOf(exifOrientation));
			} catch (IOException ex) {
				Log.e("PhotoUtils", "Could not find image");
				ex.printStackTrace();
			} catch (NumberFormatException ex) {
				Log.e("PhotoUtils", "Bad exifOrientation format");
				ex.printStackTrace();
			}
		}

		return exifOrientation;
	}
	
	/**
	 * A null URL, or a file that fails to decode, gives the noImage drawable instead of a photo.
	 */
	public static Bitmap loadBitmap(String imageUrl, int newWidth, int newHeight) {
	
		Drawable image = null;
		String fileImageUrl = imageUrl;
		
		if (fileImageUrl != null) {

			Log.d("PhotoUtils", "URI check: " + imageUrl);
			
			// Check if the path is content://
			Uri uri = Uri.parse(imageUrl);
			fileImageUrl = getRealPathFromUri(uri);
			
			Log.d("PhotoUtils", "After uri check: " + fileImageUrl);

			// If column was blank then assume filename
			if (fileImageUrl == null) { 
				fileImageUrl = imageUrl;
			} 

			BitmapFactory.Options options = new BitmapFactory.Options();
			// This pass reads only the image size and allocates no pixels.
			options.inJustDecodeBounds = true;
			Log.d("PhotoUtils", "fileImageUrl: " + fileImageUrl);
    		BitmapFactory.decodeFile(fileImageUrl, options);

    		// If more than the desired size
    		int width = options.outWidth;
    		int height = options.outHeight;
    		int ratio = 1;

    		// A width or height of 0 or less means no reduction.
    		if (newWidth > 0 && newHeight > 0) {
	    		// Integer division: a 4000x3000 image with a 200x200 target gives min(20, 15) =
	    		// 15. Images smaller than the target give 0.
	    		ratio = Math.min(width / newWidth, height / newHeight);
    		}
    		
    		// Decode a smaller version to avoid OutOfMemoryException trying to scale large images
			options.inJustDecodeBounds = false;
    		options.inSampleSize = ratio;
    		options.inPurgeable = true;

    		// Decode bitmap from a file
    		Bitmap bm = BitmapFactory.decodeFile(fileImageUrl, options);

    		if (bm != null) {
    		
    			// Some photos are taken in landscape but the EXIF rotation is set
    			float angle = 0;
	    		int exifOrientation = getExifOrientation(fileImageUrl);

				// Only the 90, 180 and 270 tags rotate; every other value leaves the bitmap as it
				// is.
				switch(exifOrientation) {
					case ExifInterface.ORIENTATION_ROTATE_90 : 
						angle = 90;
						break;
					case ExifInterface.ORIENTATION_ROTATE_180 :
						angle = 180;
						break;
					case ExifInterface.ORIENTATION_ROTATE_270 :
						angle = 270;
						break;
				}
				if (angle != 0) {
					Matrix matrix = new Matrix();
					matrix.postRotate(angle);

					// Rotate using the matrix
					bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
				}
    		
    			image = new BitmapDrawable(Common.getAppContext().getResources(), bm);
    		
    		} else {
    			image = Common.getAppContext().getResources().getDrawable(R.drawable.noImage);
    		}

    	} else {
    		image = Common.getAppContext().getResources().getDrawable(R.drawable.noImage);
    	}

		// Convert the Drawable to a Bitmap
		Bitmap bitmap = null;
    	
    	// Drawables that are not bitmaps are drawn onto an ARGB_8888 bitmap of their own intrinsic
    	// size.
    	if (image instanceof BitmapDrawable) {
        	bitmap = ((BitmapDrawable) image).getBitmap();
    	} else {
    		// Create empty bitmap if not a bitmap already
    		bitmap = Bitmap.createBitmap(image.getIntrinsicWidth(), image.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    		Canvas canvas = new Canvas(bitmap); 
			image.setBounds(0, 0, canvas.getWidth(), canvas.getHeight()); 
			image.draw(canvas);
    	}	    	

    	return bitmap;
    }
	
	// And to convert the image URI to the direct file system path of the image file
	public static String getRealPathFromUri(Uri contentUri) {
	
		// Any exception, such as a plain path with no provider or a missing column, returns null,
		// and callers then fall back to the original string.
		if (contentUri == null) return null;
		
		String path = null;
		Cursor cursor = null;
		try {
			String[] filePath = {MediaStore.Images.Media.DATA};
		
			cursor = Common.getAppContext().getContentResolver().query(contentUri, filePath, null, null, null);
			cursor.moveToFirst();
		
			int columnIndex = cursor.getColumnIndex(filePath[0]);
			path = cursor.getString(columnIndex);
			cursor.close();
		} catch (Exception ex) {
			if (cursor != null) {
				cursor.close();
			}
		}
		return path;
    } 

	/**
	 * Returns a default b_2 for a null URI or any read failure; failures also show a toast.
	 */
	public static b_2 getDateTaken(Uri uri) {
		
		b_2 ret = new b_2();
		if (uri == null) return ret;
		Cursor cursor = null;
	
		try {
			// Get the date taken from the content database
			String[] columns = {MediaStore.Images.Media.DATE_TAKEN};
			cursor = Common.getAppContext().getContentResolver().query(uri, columns, null, null, null);
			cursor.moveToFirst();
			// DATE_TAKEN holds milliseconds since the epoch.
			long date = cursor.getLong(cursor.getColumnIndex(columns[0]));
			ret = new b_2(date);
			cursor.close();
			
			return ret;
			
		} catch (Exception e) {
			if (cursor != null) {
				cursor.close();
			}
			e.printStackTrace();
			Toast.makeText(Common.getAppContext(), "Error reading image from disk", Toast.LENGTH_SHORT).show();
			ret = new b_2();
		}

		return ret;
	}
}
