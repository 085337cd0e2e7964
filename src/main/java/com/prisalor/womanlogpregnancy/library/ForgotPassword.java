/*
 * Handles a forgotten password and extends ActivityGroup directly, so it fetches the Common
 * application and applies the theme colors itself in onCreate. The message tells whether a saved
 * e-mail exists. When none does, the text turns red and the e-mail layout is removed. The check
 * button receives the e-mail input. Dialog 98 shows the message field in a text view, and
 * onPrepareDialog copies the text again on every showing.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings("deprecation")
public class ForgotPassword extends ActivityGroup {
	
	Common app;
	Context context;
	/**
	 * Holds the dialog most recently built by onCreateDialog.
	 */
	AlertDialog dialog;
	String message;
	/**
	 * Set only in onCreateDialog. The view of the same name in onCreate is a local variable.
	 */
	private TextView messageView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.forgotPassword);
		
		//Give this window a custom title layout
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		
		TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
		try {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName); //Display version	
		} catch (PackageManager.NameNotFoundException e) {
			//Keep default title
		}
		
		// The cast requires the application object to be a Common.
		app =(Common) getApplication();//We need an Application Context here
	    context = this;
	    
		Button closeButton = (Button) findViewById(R.id.passwordCloseButton);
		closeButton.setOnClickListener(new ForgotPasswordCloseListener(this));
	
		EditText emailInput = (EditText) findViewById(R.id.passwordEmailInput);
		TextView messageView = (TextView) findViewById(R.id.passwordMessageText);
		LinearLayout emailLayout = (LinearLayout) findViewById(R.id.passwordEmailLayout);
		// A null address and an empty address are both treated as no address.
		if(app.getEmail() != null && !app.getEmail().equals("")) {
			messageView.setText(R.string.passwordEmailAvailable);
		}
		else {
			messageView.setText(R.string.passwordNoEmail);
			messageView.setTextColor(Color.RED);
			// GONE removes the layout's space as well as hiding it.
			emailLayout.setVisibility(LinearLayout.GONE);
		}
		Button checkButton = (Button) findViewById(R.id.passwordCheckButton);
		checkButton.setOnClickListener(new ForgotPasswordCheckListener(this, emailInput));
		
		//Refresh UI
		((LinearLayout) findViewById(R.id.headerLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getHeaderColor()));
		((Button) findViewById(R.id.passwordCheckButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.passwordCloseButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((ImageView) findViewById(R.id.headerImageLeft)).setBackgroundResource(ThemeColors.getHeaderImage());
		((ImageView) findViewById(R.id.headerImageRight)).setBackgroundResource(ThemeColors.getHeaderImage());
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
	    AlertDialog.Builder builder;
	    switch(id) {
			case 98:
				if(getParent() == null) { //Not hosted in an activity group
					builder = new AlertDialog.Builder(this);
				}
				else {
					builder = new AlertDialog.Builder(getParent());
				}
				
				messageView = new TextView(this);
				messageView.setGravity(Gravity.CENTER);
			    messageView.setTextSize(20);
				messageView.setText(message);
					
				builder.setView(messageView)
			    	   .setIcon(R.drawable.dialogIcon)
			    	   .setTitle(this.getResources().getString(R.string.passwordDialogTitle))
			    	   .setPositiveButton(android.R.string.ok, null);	
				
				dialog = builder.create();
			break;						
			default:
				// Unknown ids give null without consulting the base class.
				dialog = null;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch(id) {
			case 98:
				// The dialog is reused between showings, so the current message is copied in each
				// time it opens.
				messageView.setText(message);
			break;
			default:
				super.onPrepareDialog(id, dialog);
		}
	}
}
