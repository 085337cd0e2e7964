/*
 * Screen for picking a photo and showing a preview of it. A picker result or the saved instance
 * state sets photoUri, and each resume with a URI rebuilds the info line and the thumbnail.
 * Thumbnails come from loadThumbnail, which keeps soft references keyed by the URI string in a
 * per-instance map created in onCreate. The buttons get listeners built around this activity, and
 * infoText1 is handed to the save listener without being kept as a field.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.e.a_2;
import a.a.a.e.c;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AddPhoto extends CommonActivity {
    TextView infoText2;
    /**
     * Only this value survives recreation: onSaveInstanceState writes it under "photoUri",
     * onCreate parses it back, and onResume then redraws the preview from it.
     */
    Uri photoUri;
    ImageView photoView;
    b_2 photoInfo;
    /**
     * Created in onCreate, so loadThumbnail cannot run before that; the map is lost on recreation
     * and thumbnails are loaded again.
     */
    private Map<String, SoftReference<Bitmap>> bitmapCache;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes are handled the same way. Because onActivityResult runs just before
        // onResume, the preview is drawn here and again in onResume, the second time from the
        // cache.
        if ((requestCode == 1 || requestCode == 0) && resultCode == RESULT_OK) {
            photoUri = data.getData();
            Log.d("AddPhoto", "onActivityResult: " + photoUri.toString());
            photoInfo = PhotoUtils.getDateTaken(photoUri);

            // The results of a_2.d() and a_2.b(), each set to the app's language and country, are
            // passed to photoInfo.a and joined by one space; onResume repeats these same steps.
            c dateFormatter = a_2.d().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
            c dateFormatter2 = a_2.b().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
            infoText2.setText(photoInfo.a(dateFormatter) + " " + photoInfo.a(dateFormatter2));

            Bitmap image = loadThumbnail(photoUri.toString());
            photoView.setImageBitmap(image);
        }
    }

    /**
     * Returns the cached bitmap for uri, or loads one and caches it. Entries are soft references,
     * so a reclaimed entry is loaded again. Failed loads are never cached, so they are retried on
     * every call.
     */
    private Bitmap loadThumbnail(final String uri) {
        Bitmap image = null;

        // An entry can exist while its bitmap has been reclaimed; get() then gives null and the
        // load below replaces the entry.
        if (bitmapCache.containsKey(uri)) {
        	image = bitmapCache.get(uri).get();
        }
        if (image == null) {
	        // One third of the display width is requested for both sides, e.g. a display 1080 px
	        // wide gives a 360 by 360 request.
	        int imageWidth = getWindowManager().getDefaultDisplay().getWidth() / 3;
	        image = PhotoUtils.loadBitmap(uri, imageWidth, imageWidth);

	        if (image != null) {
	            bitmapCache.put(uri, new SoftReference<Bitmap>(image));
	        }
        }

        return image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.add_photo);

        // Above API level 9 this thread's StrictMode policy permits everything, so the synchronous
        // loads done from lifecycle callbacks are not flagged.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title);
        TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
        Resources res = getResources();
        title.setText(res.getString(R.string.add_photo_title));

        bitmapCache = new HashMap<String, SoftReference<Bitmap>>();

        if (savedInstanceState != null) {
            if (savedInstanceState.getString("photoUri") != null) {
                photoUri = Uri.parse(savedInstanceState.getString("photoUri"));
            }
        }

        TextView infoText1 = (TextView) this.findViewById(R.id.info_text1);
        infoText2 = (TextView) this.findViewById(R.id.info_text2);

        Button selectPhoto = (Button) this.findViewById(R.id.select_photo_button);
        photoView = (ImageView) this.findViewById(R.id.photo_view);

        selectPhoto.setOnClickListener(new ChoosePhotoClickListener(this));

        Button addPhoto = (Button) this.findViewById(R.id.add_photo_button);
        addPhoto.setOnClickListener(new AddPhotoClickListener(this));

        selectPhoto.setVisibility(View.VISIBLE);

        addPhoto.setVisibility(View.VISIBLE);

        Button savePhoto = (Button) this.findViewById(R.id.save_photo_button);
        savePhoto.setOnClickListener(new PhotoSaveListener(this, infoText1));

        Button finishPhoto = (Button) this.findViewById(R.id.finish_photo_button);
        finishPhoto.setOnClickListener(new FinishAddPhotoClickListener(this));
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = super.onCreateDialog(id);
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Orientation is reset to follow the sensor on every resume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        if (photoUri != null) {
            photoInfo = PhotoUtils.getDateTaken(photoUri);
            c dateFormatter = a_2.d().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
            c dateFormatter2 = a_2.b().a(new Locale(app.getLanguageCode(), app.getCountryCode()));
            infoText2.setText(photoInfo.a(dateFormatter) + " " + photoInfo.a(dateFormatter2));

            Bitmap image = loadThumbnail(photoUri.toString());
            photoView.setImageBitmap(image);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (photoUri != null)
            outState.putString("photoUri", photoUri.toString());
        super.onSaveInstanceState(outState);
    }
}
