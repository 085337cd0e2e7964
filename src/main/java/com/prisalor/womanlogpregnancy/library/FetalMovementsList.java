package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Locale;

public class FetalMovementsList extends CommonActivity {

	ListView list;
	String[] columns;
	int[] viewIds;
	FetalMovementsListAdapter adapter;
	Cursor cursor;
	Chronometer chronometer;
	a.a.a.r date;
	Long missingId;
	BroadcastReceiver receiver;
	TextView message;
	int checkedPosition = -2;
	boolean hasMissing = false;
	
	/**
	 * Reloads the movements for date and records the first row for which getFetalMoveEnd returns null.
	 * When such a row is found, the add button switches to the "complete" label. When none is
	 * found, missingId and the button text are left as they were.
	 */
	final void refreshList() {
		//In all cases...
		hasMissing = false; //Start with "no missing value"
		adapter.changeCursor(settings.getFetalMoveCursor(date));
		adapter.notifyDataSetChanged();
	
		//...look for the first movement without data. If found, remember its id as "missing id"
		for(int i = 0; i < adapter.getCount(); i++) {
			// Ids are read through list.getAdapter(), so setAdapter must run before the first
			// refreshList call.
			Long itemId = list.getAdapter().getItemId(i);
			if(settings.getFetalMoveEnd(date, itemId) == null) {
				hasMissing = true;
				missingId = itemId;
				((Button) findViewById(R.id.addMovementButton)).setText(R.string.completeMovementLabel);
				// Only the first missing row is recorded.
				break;
			}
		}
	}
	
	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();

		//Divs
		list.setDivider(this.getResources().getDrawable(ThemeColors.getListDivider()));		
		((LinearLayout) findViewById(R.id.headerLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getHeaderColor()));
		
		//Buttons
		((Button) findViewById(R.id.editMovementButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.addMovementButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.movementsDoneButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}
	
	@Override
	public void onBackPressed() {
		//Clear INT_SAVE_PARAMETER object
		app.sendNetLog("INT_SAVE_PARAMETER");
		
		//Say goodbye
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.fetalMovementsList);
		
		//Give this window a custom title layout
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
		
		//Get the note's date from the intent extras
		date = new a.a.a.r(getIntent().getExtras().getInt("dayOfTheNoteYear"), getIntent().getExtras().getInt("dayOfTheNoteMonth"), getIntent().getExtras().getInt("dayOfTheNoteDay"));
				
		//Title
		TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
		try {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " v." + getPackageManager().getPackageInfo(getPackageName(), 0).versionName); //Display version
		} catch (PackageManager.NameNotFoundException e) {
			//Keep default title
		}
		
		//"Listen" for updates to the Fetal Movements list activity
		receiver = new FetalMovementsUpdateReceiver(this);
		IntentFilter i = new IntentFilter();
		i.addAction("fetalMovements_list.updated");
		registerReceiver(receiver, i);	
		
		//Display the note's date
		TextView dateTextView = (TextView) findViewById(R.id.noteDateText);
		
		//Format the note's date for the app's language
		a.a.a.e.c dateFormatter = a.a.a.e.a_2.d().a(new Locale(app.getLanguageCode()));
		dateTextView.setText(date.a(dateFormatter));

		//"Add" button
		Button addButton = (Button) findViewById(R.id.addMovementButton);
		addButton.setOnClickListener(new FetalMovementsAddClickListener(this));
		
		//"Delete" button
		Button deleteButton = (Button) findViewById(R.id.editMovementButton);
		deleteButton.setOnClickListener(new FetalMovementsDeleteClickListener(this));
		
		// Empty mappings: no column-to-view pairs are handed to the adapter.
		columns = new String[]{};
		viewIds = new int[]{};

		cursor = settings.getFetalMoveCursor(date);
		
		adapter = new FetalMovementsListAdapter(this, this, R.layout.fetalMovementRow, cursor, columns, viewIds);
		
		list = (ListView) findViewById(R.id.movementsList);
		list.setDivider(this.getResources().getDrawable(R.drawable.listDivider));
		list.setOnItemLongClickListener (new FetalMovementsLongClickListener(this));		
		list.setOnItemClickListener(new FetalMovementsItemClickListener(this));

		list.setAdapter(adapter);
		// Must follow setAdapter, because refreshList reads ids through the list's adapter.
		refreshList();
		
		//"Done" button
		Button doneButton = (Button) findViewById(R.id.movementsDoneButton);
		doneButton.setOnClickListener(new FetalMovementsDoneListener(this));
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
	    AlertDialog.Builder builder;
	    TimePicker timePicker;

		switch(id) {
			case 70: //Delete a fetal movement from a list
				// Dialogs attach to the activity-group parent when one exists, and to this
				// activity otherwise.
				if(getParent() == null) { //Not hosted in an activity group
					builder = new AlertDialog.Builder(this);
				}
				else {
					builder = new AlertDialog.Builder(getParent());
				}
				
				// Kept in a field so onPrepareDialog can fill in the row being deleted.
				message = new TextView(this);
		        message.setTextSize(20);
		        message.setGravity(Gravity.CENTER);
		        
		        builder.setView(message)
		        	   .setCancelable(true)
		               .setPositiveButton(R.string.confirm, new FetalMovementsDeleteListener(this))
		               .setNegativeButton(R.string.dismiss, new FetalMovementsDeleteCancelListener(this));
		        dialog = builder.create();
			break;
			case 73: //Set a fetal movement's time
				if(getParent() == null) { //Not hosted in an activity group
					builder = new AlertDialog.Builder(this);
				}
				else {
					builder = new AlertDialog.Builder(getParent());
				}
				
				timePicker = new TimePicker(this);
				timePicker.setAddStatesFromChildren(true);
				timePicker.setId(999); //Fixed id so that onPrepareDialog can find the picker

				//Time picker and cancel buttons
				builder.setView(timePicker)
					   .setTitle(this.getResources().getString(R.string.movementTimeTitle))
				 	   .setCancelable(false)
				   	   .setPositiveButton(R.string.save, new FetalMovementsTimeListener(this, timePicker))
				   	   .setNegativeButton(R.string.cancel, new FetalMovementsCancelListener(this));
				
		        dialog = builder.create();
			break;
		    default:
		    	dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch(id) {
			case 70:
    			// Row child 0 holds the time and child 1 the day. The adapter binds a row for the
    			// checked position, which may have scrolled off screen.
    			LinearLayout listItem =  (LinearLayout) list.getAdapter().getView(list.getCheckedItemPosition(), null, list);
    			TextView timeTextView = (TextView) listItem.getChildAt(0); 
    			String time = timeTextView.getText().toString();
    			TextView dayTextView = (TextView) listItem.getChildAt(1); 
    			String day = dayTextView.getText().toString();
				message.setText(this.getResources().getString(R.string.movementDialogMessage) + "\n" + time + " " + day);
			break;
			case 71:
				//Set the base time and start the chronometer
				chronometer.setBase(b_2.a().c());
				chronometer.start();
			break;
			case 73:
				//Customize the display time
				TimePicker timePicker = (TimePicker) dialog.findViewById(999);
				timePicker.setAddStatesFromChildren(true);
				// Follows the device's 12/24-hour setting each time the dialog opens.
				if(DateFormat.is24HourFormat(getApplication())) {
					timePicker.setIs24HourView(true);
				}
				else {
					timePicker.setIs24HourView(false);
				}
				int mHour = b_2.a().n();
				timePicker.setCurrentHour(mHour);
				int mMinute = b_2.a().o();
				timePicker.setCurrentMinute(mMinute);
			break;
			default:
				super.onPrepareDialog(id, dialog);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		app.sendNetLog("ANY_PARAMETER_FORM_OPENED");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The flag is set while paused and cleared again in onResume.
		app.loadAdForPlacement("ANY_PARAMETER_FORM_OPENED");
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(receiver);
		adapter.getCursor().close();
	}
}
