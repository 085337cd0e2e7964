package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class Skins extends CommonActivity {

	int selectedSkin = 0;

	public int[] skinIcons = new int[] { R.drawable.skinPreview1, R.drawable.skinPreview2, R.drawable.skinPreview3,
			R.drawable.skinPreview4, R.drawable.skinPreview5, R.drawable.skinPreview6, R.drawable.skinPreview7,
			R.drawable.skinPreview8, R.drawable.skinPreview9, R.drawable.skinPreview10 };

	@Override
	protected final void applyTheme(){
	    super.applyTheme();
    	
		LinearLayout l = (LinearLayout) findViewById(R.id.formBackground);
		l.setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
		
		Button b = (Button) findViewById(R.id.skinsCancelButton);
	    b.setBackgroundResource(ThemeColors.getButtonBackground());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		setContentView(R.layout.skins);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		int skin = prefs.getInt("skin", 0);

		TextView tv = (TextView) findViewById(R.id.HelpAboutAppVersion);
		tv.setText(getResources().getString(R.string.skinsTitle));

		LayoutInflater inflater = getLayoutInflater();
		LinearLayout tl = (LinearLayout) findViewById(R.id.skinsContainer);
		LinearLayout tr = null;

		LinearLayout skinBack;

		ImageView skinImage;
		TextView skinText;

		for (int i = 0; i < skinIcons.length; i++) {

			// two skins per row
			if (i % 2 == 0) {
				tr = (LinearLayout) inflater.inflate(R.layout.skinsRow, null);
				tl.addView(tr, new TableRow.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			}

			skinBack = null;
			skinImage = null;
			skinText = null;

			if (i % 2 == 0) {
				skinBack = (LinearLayout) tr.findViewById(R.id.leftSkinBackground);
				skinImage = (ImageView) tr.findViewById(R.id.leftSkinImage);
				skinText = (TextView) tr.findViewById(R.id.leftSkinText);
			} else if (i % 2 == 1) {
				skinBack = (LinearLayout) tr.findViewById(R.id.rightSkinBackground);
				skinImage = (ImageView) tr.findViewById(R.id.rightSkinImage);
				skinText = (TextView) tr.findViewById(R.id.rightSkinText);
			}

			if (i == skin) {
				skinBack.setBackgroundColor(Color.BLACK);
				skinText.setTypeface(null, Typeface.BOLD);
			} else {
				skinBack.setBackgroundColor(Color.WHITE);
				skinText.setTypeface(null, Typeface.NORMAL);
			}

			Bitmap traitBitmap = BitmapFactory.decodeResource(getResources(), skinIcons[i]);

			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			int width = display.getWidth();

			float newWidth = width / 3;
			float scaleW = newWidth / traitBitmap.getWidth();

			int imageWidth = (int) (traitBitmap.getWidth() * scaleW);
			int imageHeight = (int) (traitBitmap.getHeight() * scaleW);

			if (scaleW > 1) {
				skinImage.setImageResource(skinIcons[i]);
			} else {
				int imageWidth1 = traitBitmap.getWidth();
				int imageHeight1 = traitBitmap.getHeight();

				Matrix matrix = new Matrix();

				float scaleWidth = 1f * ((float) imageWidth / (float) imageWidth1);
				float scaleHeight = 1f * ((float) imageHeight / (float) imageHeight1);
				matrix.postScale(scaleWidth, scaleHeight);

				Bitmap scaledBitmapTrait = Bitmap.createBitmap(traitBitmap, 0, 0, imageWidth1, imageHeight1, matrix,
						false);
				skinImage.setImageBitmap(scaledBitmapTrait);
			}

			skinText.setId(i + 900);
			skinText.setText(getResources().getString(R.string.choiceLabel) + " #" + (i + 1));

			skinBack.setTag(("background" + i));
			skinImage.setTag(("image" + i));
			skinText.setTag(("text" + i));

			skinBack.setOnClickListener(new SkinSelectListener(this, i));
		}

		Button cancel = (Button) findViewById(R.id.skinsCancelButton);

		cancel.setOnClickListener(new SkinCancelListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();

		Preferences.leaveScreen("SETTINGS_MENU_FORM_CHOSEN");
	}

	@Override
	protected void onResume() {
		super.onResume();

		Preferences.enterScreen("SETTINGS_MENU_FORM_CHOSEN");
	}
}
