/*
 * Handles the camera's picture data. It turns the activity's orientation code into degrees and
 * registers a JPEG row in the shared image collection. It writes the bytes to that row's file,
 * stamps a matching EXIF Orientation tag, and then returns the row's URI to the caller and closes
 * the activity. It relies on the activity's orientation, content resolver and path lookup.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.ContentValues;
import android.content.Intent;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class CameraPictureSaver implements Camera.PictureCallback {
    final CameraActivity activity;

    CameraPictureSaver(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        // A null buffer is ignored: nothing is inserted, no result is set and the activity stays
        // open for another callback.
        if (data != null) {
            Intent mIntent = new Intent();
            int nRotation;
            Log.d("CameraTest", "ROTATION: " + this.activity.orientation);
            // Codes 1, 2 and 3 become 90, 180 and 270 degrees; 0 and any other code fall to 0.
            switch (this.activity.orientation) {
                case 1:

                    nRotation = 90;
                    break;
                case 2:

                    nRotation = 180;
                    break;
                case 3:

                    nRotation = 270;
                    break;
                default:

                    nRotation = 0;
                    break;
            }
            Log.d("CameraTest", "ROTATION: " + nRotation);
            // SS pads milliseconds to at least two digits, so the title is 16 characters long, or
            // 17 once milliseconds reach 100.
            SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSS");
            Date now = new Date();
            String imgName = mDateFormat.format(now);
            ContentValues values = new ContentValues();
            values.put("title", imgName);
            values.put("description", "Image from WomanLog Pregnancy");
            values.put("mime_type", "image/jpeg");
            values.put("orientation", Integer.valueOf(nRotation));
            values.put("datetaken", Long.valueOf(new Date().getTime()));
            // The row is inserted before any bytes exist; its URI is then turned into a file path,
            // and the JPEG is written there.
            Uri uri = this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            File imgFile = new File(this.activity.getPathFromUri(uri));
            CameraActivity.saveJpeg(data, imgFile);
            String absolutePath = imgFile.getAbsolutePath();
            String orientation = null;
            try {
                ExifInterface exif = new ExifInterface(absolutePath);
                // Codes 6, 1, 3 and 8 are the standard EXIF Orientation values for 90, 0, 180 and
                // 270 degrees. An IOException is only logged, and the URI is still returned.
                if (nRotation == 90) {
                    orientation = "6";
                } else if (nRotation == 0) {
                    orientation = "1";
                } else if (nRotation == 180) {
                    orientation = "3";
                } else {
                    orientation = "8";
                }
                exif.setAttribute("Orientation", orientation);
                exif.saveAttributes();
            } catch (IOException e) {
                Log.e("PhotoUtils", "Could not find image");
                e.printStackTrace();
            } catch (NumberFormatException e2) {
                Log.e("PhotoUtils", "Bad exifOrientation format");
                e2.printStackTrace();
            }
            mIntent.setData(uri);
            // The caller reads the image URI from the intent data.
            this.activity.setResult(CameraActivity.RESULT_OK, mIntent);
            this.activity.finish();
        }
    }
}
