/*
 * Lists, adds, edits and deletes the reminders of one date, keyed by recordId built from three int
 * intent extras. NotificationListAdapter reads settings.getNotificationCursor(recordId), and
 * refreshList re-queries it. Add and edit share dialog 60, chosen by the editing flag; its offset
 * texts open dialog 61, and delete asks through dialog 63. Dialogs are built once in
 * onCreateDialog and are filled on every show in onPrepareDialog, either from the checked row or
 * from defaults.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Locale;

import net.galrelio.manacalc.NumberPicker;

/**
 * Lists the reminders (appointments) of one note date, and adds, edits and deletes them. Each
 * reminder has a type, a time and an offset (days, hours, minutes) by which its alarm comes
 * earlier.
 */
public class NotificationList extends CommonActivity {

	ListView listView;
	NotificationListAdapter adapter;
	int selectedPosition = -1;
	/**
	 * Set when dialog 60 updates the checked reminder instead of adding one
	 */
	boolean editing;
	/**
	 * Date key passed to every settings query on this screen.
	 */
	a.a.a.r recordId;
	/**
	 * Eight type titles, in the order the type spinner shows them.
	 */
	String[] labels;
	/**
	 * 1-based position in labels of each stored type
	 */
	int[] typeIndexes = { 1, 2, 3, 4, 5, 6, 7, 8 };
	/**
	 * The offset of the reminder in dialog 60: days, hours and minutes, shown in the three texts
	 */
	int daysBefore;
	int hoursBefore;
	int minutesBefore;
	/**
	 * These views belong to dialog 60, and each one opens dialog 61 on click.
	 */
	TextView daysBeforeText;
	TextView hoursBeforeText;
	TextView minutesBeforeText;
	/**
	 * Kept in a field so onDestroy can unregister it.
	 */
	BroadcastReceiver receiver;
	/**
	 * The views of dialogs 60, 61 and 63 are set when each dialog is first created, then reused by
	 * onPrepareDialog.
	 */
	private Spinner typeSpinner;
	private TimePicker timePicker;
	private NumberPicker daysPicker;
	private NumberPicker hoursPicker;
	private NumberPicker minutesPicker;
	private TextView deleteQuestion;

	/**
	 * Swaps in a fresh cursor for recordId so that added, edited or deleted rows appear;
	 * notifyDataSetChanged then redraws the list.
	 */
	final void refreshList() {
		adapter.changeCursor(settings.getNotificationCursor(recordId));
		adapter.notifyDataSetChanged();
	}

	@Override
	protected final void refreshForNewDay() {
		super.refreshForNewDay();

		((LinearLayout) findViewById(R.id.notificationListLayout)).setBackgroundColor(Color
				.parseColor(ThemeColors.getBackgroundColor()));
		((Button) findViewById(R.id.notificationAddButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.notificationEditButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.notificationDeleteButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.notificationDoneButton))
				.setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	public void onBackPressed() {
		// The ad load runs before super, because super.onBackPressed finishes the activity.
		app.loadAdForPlacement("INT_SAVE_PARAMETER");

		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The window feature request must precede setContentView.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.notification_list);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);

		// Year, month and day extras build the date key; the date text and all reminder lookups
		// below use it.
		recordId = new a.a.a.r(getIntent().getExtras().getInt("dayOfTheNoteYear"), getIntent()
				.getExtras().getInt("dayOfTheNoteMonth"), getIntent().getExtras().getInt(
				"dayOfTheNoteDay"));

		TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
		// The title is label + " v." + versionName, and stays as in the layout if the lookup
		// fails.
		try {
			title.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " v."
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
		}

		((TextView) findViewById(R.id.notificationListDate)).setText(recordId.a(a.a.a.e.a_2.d()
				.a(new Locale(app.getLanguageCode()))));

		labels = new String[] { getString(R.string.appointmentTitle1),
				getString(R.string.appointmentTitle2), getString(R.string.appointmentTitle3),
				getString(R.string.appointmentTitle4), getString(R.string.appointmentTitle5),
				getString(R.string.appointmentTitle6), getString(R.string.appointmentTitle7),
				getString(R.string.appointmentTitle8) };

		// Registered until onDestroy, so changes also arrive while paused
		receiver = new NotificationListReceiver(this);
		registerReceiver(receiver, new IntentFilter("notification_list.updated"));

		// Empty from and to arrays map no cursor column automatically.
		adapter = new NotificationListAdapter(this, this, R.layout.notification_row,
				settings.getNotificationCursor(recordId), new String[0], new int[0]);
		listView = (ListView) findViewById(R.id.notificationListView);
		listView.setOnItemClickListener(new NotificationItemClickListener(this));
		// The adapter is set after both listeners are attached.
		listView.setOnItemLongClickListener(new NotificationItemLongClickListener(this));
		listView.setAdapter(adapter);

		((Button) findViewById(R.id.notificationAddButton))
				.setOnClickListener(new NotificationAddClickListener(this));
		((Button) findViewById(R.id.notificationEditButton))
				.setOnClickListener(new NotificationEditClickListener(this));
		((Button) findViewById(R.id.notificationDeleteButton))
				.setOnClickListener(new NotificationDeleteClickListener(this));
		((Button) findViewById(R.id.notificationDoneButton))
				.setOnClickListener(new NotificationDoneClickListener(this));
	}

	/**
	 * 60 adds or edits a reminder, 61 picks its offset, 63 confirms a delete. They are built once
	 * and filled in onPrepareDialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Inside a parent activity, the dialog is built on the parent's context.
		AlertDialog.Builder builder;
		if (getParent() == null) {
			builder = new AlertDialog.Builder(this);
		} else {
			builder = new AlertDialog.Builder(getParent());
		}

		switch (id) {
		case 60:
			LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
					R.layout.notification_dialog, null);
			typeSpinner = (Spinner) layout.findViewById(R.id.notificationType);
			ArrayAdapter<String> types = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, labels);
			types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			typeSpinner.setAdapter(types);
			timePicker = (TimePicker) layout.findViewById(R.id.u);
			// The time picker follows the device's 12- or 24-hour setting.
			timePicker.setIs24HourView(DateFormat.is24HourFormat(this));

			daysBeforeText = (TextView) layout.findViewById(R.id.offsetDaysText);
			// All three offset texts open the same dialog 61, which edits days, hours and minutes
			// together.
			daysBeforeText.setOnClickListener(new NotificationDaysBeforeClickListener(this));
			hoursBeforeText = (TextView) layout.findViewById(R.id.offsetHoursText);
			hoursBeforeText.setOnClickListener(new NotificationHoursBeforeClickListener(this));
			minutesBeforeText = (TextView) layout.findViewById(R.id.offsetMinutesText);
			minutesBeforeText.setOnClickListener(new NotificationMinutesBeforeClickListener(this));

			// The Save button gets the layout and spinner, so its listener can read the chosen
			// values from them.
			builder.setTitle(R.string.reminderTitle).setView(layout)
					.setPositiveButton(R.string.button_save,
							new NotificationTimeConfirmListener(this, layout, typeSpinner))
					.setNegativeButton(R.string.button_cancel, new NotificationListCancelListener(this));
			return builder.create();
		case 61:
			LinearLayout pickers = (LinearLayout) getLayoutInflater().inflate(
					R.layout.notification_offset, null);
			daysPicker = (NumberPicker) pickers.findViewById(R.id.offsetDays);
			// Upper bounds are 30 days, 23 hours and 59 minutes; lower bounds are the picker
			// defaults.
			daysPicker.setMaxValue(30);
			hoursPicker = (NumberPicker) pickers.findViewById(R.id.offsetHours);
			hoursPicker.setMaxValue(23);
			minutesPicker = (NumberPicker) pickers.findViewById(R.id.offsetMinutes);
			minutesPicker.setMaxValue(59);

			builder.setTitle(R.string.reminderBefore).setView(pickers)
					.setPositiveButton(R.string.ok, new NotificationNumberConfirmListener(this,
							daysPicker, hoursPicker, minutesPicker))
					.setNegativeButton(R.string.cancel, new NotificationPickerCancelListener(this));
			return builder.create();
		case 63:
			// The question view is kept in a field so onPrepareDialog can write the row text
			// before each show.
			deleteQuestion = new TextView(this);
			deleteQuestion.setTextSize(20);
			deleteQuestion.setGravity(Gravity.CENTER);
			builder.setView(deleteQuestion).setCancelable(true)
					.setPositiveButton(R.string.confirmDelete, new NotificationDeleteConfirmListener(this))
					.setNegativeButton(R.string.cancelDelete, new NotificationAlertCancelListener(this));
			return builder.create();
		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case 60:
			// Editing loads the checked reminder; adding starts from now with no offset.
			if (editing) {
				// Row id of the checked row, boxed as Long for the settings getters; all six
				// values below come from this one row.
				Long rowId = listView.getAdapter().getItemId(listView.getCheckedItemPosition());
				typeSpinner.setSelection(settings.getNotificationType(recordId, rowId));
				timePicker.setCurrentHour(settings.getNotificationHour(recordId, rowId));
				timePicker.setCurrentMinute(settings.getNotificationMinute(recordId, rowId));
				daysBefore = settings.getNotificationDaysBefore(recordId, rowId);
				hoursBefore = settings.getNotificationHoursBefore(recordId, rowId);
				minutesBefore = settings.getNotificationMinutesBefore(recordId, rowId);
			} else {
				typeSpinner.setSelection(0);
				timePicker.setCurrentHour(b_2.a().n());
				timePicker.setCurrentMinute(b_2.a().o());
				daysBefore = 0;
				hoursBefore = 0;
				minutesBefore = 0;
			}
			// Offsets are shown as plain numbers, e.g. 1, 2 and 30 for one day, two hours and
			// thirty minutes earlier.
			daysBeforeText.setText(String.valueOf(daysBefore));
			hoursBeforeText.setText(String.valueOf(hoursBefore));
			minutesBeforeText.setText(String.valueOf(minutesBefore));
			break;
		case 61:
			// The pickers open on the offset that dialog 60 currently holds, so dialog 61 edits
			// the values shown there.
			daysPicker.setValue(daysBefore);
			hoursPicker.setValue(hoursBefore);
			minutesPicker.setValue(minutesBefore);
			break;
		case 63:
			// The adapter binds a row for the checked position, which may have scrolled off screen.
			LinearLayout row = (LinearLayout) listView.getAdapter().getView(listView.getCheckedItemPosition(),
					null, listView);
			// The text is the question, a line break, then the text of the row's first two child
			// views joined by a space.
			deleteQuestion.setText(getString(R.string.deleteReminderQuestion)
					+ "\n" + ((TextView) row.getChildAt(0)).getText() + " "
					+ ((TextView) row.getChildAt(1)).getText());
			break;
		default:
			super.onPrepareDialog(id, dialog);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with registerReceiver in onCreate; Android reports a receiver still
		// registered after destroy as leaked.
		unregisterReceiver(receiver);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Log and ad calls share one key, as the pause and resume pair in the other settings
		// screens do.
		app.sendNetLog("ANY_PARAMETER_FORM_OPENED");
	}

	@Override
	protected void onResume() {
		super.onResume();
		app.loadAdForPlacement("ANY_PARAMETER_FORM_OPENED");
	}
}
