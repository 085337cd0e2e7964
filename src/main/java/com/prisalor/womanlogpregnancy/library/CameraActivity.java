/*
 * Shows a full-screen camera preview whose camera lifecycle follows the preview surface. onCreate
 * loads the layout and registers this activity as the surface callback. surfaceCreated opens the
 * camera, surfaceChanged configures it and starts the preview, and surfaceDestroyed stops and
 * releases it; previewing records whether a preview is running. The button, autofocus and picture
 * callbacks are separate listener objects built with this activity, and saveJpeg and
 * getPathFromUri are helpers for storing and locating images.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.MediaColumns;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity implements SurfaceHolder.Callback {

	/** Surface control. */
	private SurfaceHolder surfaceHolder;

	/** Surface control. */
	private SurfaceView surfaceView;

	/** Preview flag. */
	boolean previewing = false;

	/** Camera. */
	Camera camera;

	/** Orientation code derived from the screen rotation. */
	int orientation;

	/** Context. */
	Context context = this;

	/** Auto focus callback listener. */
	Camera.AutoFocusCallback autoFocusCallback = new CameraAutoFocusListener(this);

	/** Picture taken callback listener. */
	Camera.PictureCallback pictureCallback = new CameraPictureSaver(this);

	/**
	 * Maps the screen rotation to degrees and to the orientation code, then sets the preview
	 * rotation. For the back camera the result is (sensor orientation - degrees + 360) % 360, so a
	 * sensor at 90 with the screen at ROTATION_90 gives 0. On xlarge screens, orientation instead
	 * takes the raw rotation value with 1 and 3 swapped.
	 */
	private void setDisplayRotation(Camera camera) {

		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		int rotation = wm.getDefaultDisplay().getRotation();
		int degrees = 0;

		Log.d("CameraTest", "Screen Rotation: " + rotation);

		switch (rotation) {
		case Surface.ROTATION_0:
			degrees = 0;
			orientation = 1;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			orientation = 0;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			orientation = 3;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			orientation = 2;
			break;
		}

		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

			orientation = rotation;
			if (orientation == 1) {
				orientation = 3;
			} else if (orientation == 3) {
				orientation = 1;
			}
		}
		Log.d("CameraTest", "Rotation: " + orientation);
		int result;
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360; // compensate the mirror
		} else { // back-facing
			result = (info.orientation - degrees + 360) % 360;
		}
		Log.d("CameraTest", "Rotation: " + result);
		camera.setDisplayOrientation(result);

	}

	/**
	 * Decodes the JPEG with sample size 5 to cut its resolution, then re-encodes it at quality 50
	 * into path. The buffered stream is closed in finally, so the file is released even if
	 * compressing throws.
	 */
	public static boolean saveJpeg(byte[] jpeg, File path) {
		try {
			// Downsample before saving to file.
			BitmapFactory.Options options;
			options = new BitmapFactory.Options();
			options.inSampleSize = 5;
			Bitmap res = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
			FileOutputStream outStream = new FileOutputStream(path);
			BufferedOutputStream bos = new BufferedOutputStream(outStream);
			try {
				res.compress(Bitmap.CompressFormat.JPEG, 50, bos);
				bos.flush();
			} finally {
				bos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Reads the file-path column for a media URI from the first row; the query must return at
	 * least one row.
	 */
	public final String getPathFromUri(Uri uri) {
		String[] projection = { MediaColumns.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaColumns.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.e("CameraTest", "onCreate");

        // Get intent.
        final Bundle intentData = getIntent().getExtras();

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Window features must be requested before the setContentView call below, or the platform
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setContentView(R.layout.cameraActivity);

        surfaceView = (SurfaceView) findViewById(R.id.cameraSurfaceView);
        surfaceHolder = surfaceView.getHolder();
        // The camera is not opened here; opening, preview and release all happen in the surface
        // callbacks registered by this line.
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        Button btnTake = ((Button) findViewById(R.id.takePictureButton));
        btnTake.setOnClickListener(new CameraFocusClickListener(this));
        btnTake.setBackgroundResource(ThemeColors.getTakePictureButtonBackground());
    }

	@Override
	protected void onPause() {
		super.onPause();
		((Common) this.getApplication()).resetLastActivity();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Log.d("CameraTest", "surfaceChanged");
		// A running preview must be stopped before its parameters and display are changed.
		if (previewing == true) {
			camera.stopPreview();
		}

		Camera.Parameters parameters = camera.getParameters();

		// The preview size is raised to the surface size only when both dimensions exceed the
		// current preview size.
		if (height > parameters.getPreviewSize().height
				&& width > parameters.getPreviewSize().width) {

			 parameters.setPreviewSize(width, height);
		}

		// Flash is set to auto only when the camera reports a flash mode that is not off.
		if (parameters.getFlashMode()!=null && !parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)) {
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
		}

		try {
		camera.setParameters(parameters);
		} catch (Exception e) {

		}

		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		camera.startPreview();
		previewing = true;
		setDisplayRotation(camera);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Camera.open() with no argument opens the first back-facing camera, which matches the
		// back-camera info read in setDisplayRotation.
		camera = Camera.open();
		setDisplayRotation(camera);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.e("CameraTest", "surfaceDestroyed");
		camera.stopPreview();
		previewing = false;
		// After release the camera must not be used until surfaceCreated opens it again.
		camera.release();
	}
}
