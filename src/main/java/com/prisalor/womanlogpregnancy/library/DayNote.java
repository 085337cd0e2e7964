/*
 * Shows one day's record: a fetal picture and week text, plus a grid of buttons whose captions and
 * bold state reflect the weight, waist, reminders, contractions, fetal movements, symptoms and
 * mood stored for that day. onCreate reads the day from the launching intent, builds the grid and
 * keeps its views in fields, then calls refreshDay, which reads everything again from settings.
 * nextDay and prevDay replace currentDay and call refreshDay again. Weight, waist and note are
 * edited in managed dialogs built in onCreateDialog. A receiver registered in onCreate and removed
 * in onDestroy listens for unit, note and database-restore broadcasts.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.prisalor.widget.Lineal;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;

import net.galrelio.manacalc.NumberPicker;

public class DayNote extends CommonActivity {
	TextView weekLabel;
	TextView dateView;
	ImageView fetalImage;
	TextView weekDescription;
	/**
	 * The day on screen. nextDay and prevDay replace it, and every refresh and dialog reads the
	 * current value.
	 */
	a.a.a.r currentDay;
	TextView weightView;
	TextView waistView;
	TextView symptomsView;
	public TextView moodView;
	public TextView remindersView;
	public TextView contractionsView;
	public TextView fetalMovementsView;
	private TextView statusView;
	/**
	 * Created only when dialog 34 is first built; onPrepareDialog writes into this same instance
	 * on later showings.
	 */
	EditText noteEditor;
	TextView noteView = null;
	/**
	 * Captions indexed by item number 0–10. The same index chooses the icon and view field in
	 * onCreate and the caption in refreshDay.
	 */
	String[] labels;
	private LinearLayout symptomContainer;
	protected String[] extraLabels;
	/**
	 * Kept in a field so that onDestroy unregisters the same instance that onCreate registered.
	 */
	BroadcastReceiver updateReceiver;
	protected int selectedPickerId;
	
	
	/**
	 * Rebuilds every day-dependent view from settings. It assumes that onCreate has already
	 * assigned all the view fields. An item is bold when the day has data for it and normal
	 * otherwise.
	 */
	void refreshDay(a.a.a.r day) {
		//представление фетальной картины
		//(если беременность есть)
		if (settings.getWeekNumber(day)!=0) {
			Log.d("DayNote", "pregnancyWeek: " + settings.getWeekNumber(day));
			Log.d("DayNote", "pregnancyWeekWithCorrection: "
					+ settings.getDayOfPregnancy(day));
			// Each value that getDayOfPregnancy can return needs a matching string resource.
			// getIdentifier gives 0 for a missing name, and getString(0) throws. For example, a
			// value of 12 looks up "pregnancy_week_12" here and "fetal_picture_week_12" below.
			weekDescription.setText(this.getResources()
					.getString(this.getResources().getIdentifier(
							"pregnancy_week_"
									+ settings.getDayOfPregnancy(day),
									"string", this.getPackageName())));
			weekLabel.setText(getResources().getString(R.string.week) + ": "
					+ settings.getWeekNumber(day));
			fetalImage
					.setImageResource(this.getResources().getIdentifier(
							"fetal_picture_week_"
									+ settings.getDayOfPregnancy(day),
									"drawable", this.getPackageName()));
		} else {
			fetalImage.setImageDrawable(null);
			weekDescription.setText("");
			weekLabel.setText("");
		}

		// Cleared before the symptom columns are added again, so switching days does not pile up
		// icons from earlier days.
		symptomContainer.removeAllViews();

		if (settings.getBabyBirthTime() != null) {
			statusView.setTypeface(null, Typeface.BOLD);
		} else {
			statusView.setTypeface(null, Typeface.NORMAL);
		}

		//настроение и заметка
		String mood = settings.getMood(day);
		if (mood != null) {
			// The icon comes from moodIconIds at the position indexOfValue reports for the mood in
			// moodNames, so the two arrays have to stay in step.
			moodView.setCompoundDrawablesWithIntrinsicBounds(
					0,
					settings.moodIconIds[indexOfValue(
							settings.moodNames, mood)], 0, 0);
			moodView.setTypeface(null, Typeface.BOLD);
		} else {
			moodView
			.setCompoundDrawablesWithIntrinsicBounds(
					0, R.drawable.ic_mood, 0, 0);
			moodView.setTypeface(null, Typeface.NORMAL);
		}

		String note = settings.getNote(day);
		if (note != null) {
			noteView.setText(getResources().getString(R.string.note) + ": "
					+ note);
		} else {
			noteView.setText(getResources().getString(R.string.note) + ": "
					+ getResources().getString(R.string.no_note));

		}

		//вес
		String s = "";
		// -1 means no weight is stored. If none of the three unit checks matches, s stays empty
		// and the button shows blank bold text.
		if (settings.getWeightValue(day) != -1) {
			if (settings.isWeightUnitPounds()) {
				// "#.#" keeps at most one decimal and drops a trailing zero, so 62.37 prints as
				// "62.4" and 62.0 as "62".
				s = new DecimalFormat("#.#").format(settings.getWeightInPounds(day))
						+ " "
						+ getResources().getString(R.string.unit_lb);
			} else if (settings.isWeightUnitKg()) {
				s = new DecimalFormat("#.#").format(settings
						.getWeightValue(day))
						+ " "
						+ getResources().getString(R.string.unit_kg);
			} else if (settings.isWeightUnitStone()) {
				// Whole stones are the pounds divided by 14 and floored, so 150 lb gives 10 st.
				// The pound part comes from PregnancyData.weekRemainder.
				s = new DecimalFormat("#").format(Math.floor(settings
						.getWeightInPounds(day) / 14))
						+ " st "
						+ new DecimalFormat("#.#").format(PregnancyData
								.weekRemainder(settings
										.getWeightInPounds(day)))
								+ " "
								+ getResources().getString(R.string.unit_lb);
			}
			weightView.setText(s);
			weightView.setTypeface(null, Typeface.BOLD);
		} else {
			weightView.setText(labels[0]);
			weightView.setTypeface(null, Typeface.NORMAL);
		}

		//рост
		s = "";
		// -1 marks a day with no waist value.
		if (settings.getWaistValue(day) != -1) {

			if (settings.isLengthUnitInches()) {
				s = new DecimalFormat("#.#").format(settings
						.getWaistInInches(day))
						+ " "
						+ getResources().getString(R.string.unit_in);
			} else if (settings.isLengthUnitCm()) {
				s = new DecimalFormat("#.#").format(settings
						.getWaistValue(day))
						+ " "
						+ getResources().getString(R.string.unit_cm);
			}
			waistView.setText(s);
			waistView.setTypeface(null, Typeface.BOLD);
		} else {
			waistView.setText(labels[3]);
			waistView.setTypeface(null, Typeface.NORMAL);
		}


		//напоминания
		Cursor notificationCursor = settings.getNotificationCursor(day);
		// A null cursor counts as no reminders. Each branch closes the cursor after reading its
		// count, so none is left open.
		if (notificationCursor != null && notificationCursor.getCount() > 0) {
			remindersView.setText(labels[9] + " ("
					+ notificationCursor.getCount() + ")");
			remindersView.setTypeface(null, Typeface.BOLD);
			notificationCursor.close();
		} else {
			remindersView.setText(labels[9]);
			remindersView.setTypeface(null, Typeface.NORMAL);
			if (notificationCursor != null) {
				notificationCursor.close();
			}
		}

		//схватки
		Cursor contractionCursor = settings.getContractionsCursor(day);
		// The contractions button is captioned labels[7].
		if (contractionCursor != null && contractionCursor.getCount() > 0) {
			contractionsView.setText(labels[7] + " ("
					+ contractionCursor.getCount() + ")");
			contractionsView.setTypeface(null, Typeface.BOLD);
			contractionCursor.close();
		} else {
			contractionsView.setText(labels[7]);
			contractionsView.setTypeface(null, Typeface.NORMAL);
			if (contractionCursor != null) {
				contractionCursor.close();
			}
		}

		//шевеления плода
		Cursor fetalMoveCursor = settings.getFetalMoveCursor(day);
		// The fetal-moves button is captioned labels[6].
		if (fetalMoveCursor != null && fetalMoveCursor.getCount() > 0) {
			fetalMovementsView.setText(labels[6] + " ("
					+ fetalMoveCursor.getCount() + ")");
			fetalMovementsView.setTypeface(null, Typeface.BOLD);
			fetalMoveCursor.close();
		} else {
			fetalMovementsView.setText(labels[6]);
			fetalMovementsView.setTypeface(null, Typeface.NORMAL);
			if (fetalMoveCursor != null) {
				fetalMoveCursor.close();
			}
		}

		//недомогания
		HashMap<String, Integer> symptoms = settings.getSymptomsByDay(day);
		// The map itself must not be null. It maps each symptom name to the value drawn by its
		// SymptomValue.
		if (symptoms.isEmpty()) {
			symptomsView.setText(labels[10]);
			symptomsView.setTypeface(null, Typeface.NORMAL);
		} else {
			symptomsView.setText(labels[10] + " (" + symptoms.size() + ")");
			symptomsView.setTypeface(null, Typeface.BOLD);
			// HashMap gives no fixed order, so the order of the symptom columns can vary between
			// refreshes.
			for (String symptom : symptoms.keySet()) {
				ImageView imageView1 = new ImageView(this);
				// The icon is taken at the position of the symptom name in symptomNames, so
				// symptomIds must line up with that array.
				imageView1.setImageResource(settings.symptomIds[indexOfValue(
						settings.symptomNames, symptom)]);
				SymptomValue rb = new SymptomValue(this);
				rb.circleCount = 3;
				rb.setReadOnly();
				rb.setCompactMode();
				rb.value = (Integer) symptoms.get(symptom);
				// Sizes are in dp, converted to pixels by density. At density 2.0 on a non-xlarge
				// screen the value widget is 60×20 px and its column 140×100 px.
				float scale = getResources().getDisplayMetrics().density;
				LinearLayout ll = new LinearLayout(this);
				// Matches only the xlarge size class. The smaller size values do not have the
				// xlarge bit set.
				if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
					rb.setLayoutParams(new LinearLayout.LayoutParams(
							(int) (45 * scale), (int) (15 * scale)));
					ll.setLayoutParams(new LinearLayout.LayoutParams(
							(int) (105 * scale), (int) (90 * scale)));
				} else {
					rb.setLayoutParams(new LinearLayout.LayoutParams(
							(int) (30 * scale), (int) (10 * scale)));
					ll.setLayoutParams(new LinearLayout.LayoutParams(
							(int) (70 * scale), (int) (50 * scale)));
				}
				ll.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
				ll.setOrientation(LinearLayout.VERTICAL);
				ll.addView(imageView1);
				ll.addView(rb);
				symptomContainer.addView(ll);
			}
		}

	}
	
	@Override	
	protected final void refreshForNewDay() {
		super.refreshForNewDay();
		((LinearLayout)findViewById(R.id.main_layout)).setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
		((ImageView)findViewById(R.id.themed_image_first)).setBackgroundResource(ThemeColors.getImageBackground());
		((ImageView)findViewById(R.id.themed_image_second)).setBackgroundResource(ThemeColors.getImageBackground());
		((Button)findViewById(R.id.leave_button)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button)findViewById(R.id.left_nav_button)).setCompoundDrawablesWithIntrinsicBounds(ThemeColors.getLeftIcon(), 0, 0, 0);
		((Button)findViewById(R.id.right_nav_button)).setCompoundDrawablesWithIntrinsicBounds(0, 0, ThemeColors.getRightIcon(), 0);
	}

	public void nextDay(View view) {
		// The new value from c(1) becomes the shown day. The date text is then rebuilt with a
		// formatter for the app's language code, and all items are refreshed for that day.
		currentDay = currentDay.c(1);
		final a.a.a.e.c dateFormatter = a.a.a.e.a_2.d().a(
				new Locale(app.getLanguageCode()));
		dateView.setText(currentDay.a(dateFormatter));
		refreshDay(currentDay);
	}

	@Override
	public void onBackPressed() {
		// Requests an ad for this placement before the parent handles the back press and leaves.
		app.loadAdForPlacement("INT_LEAVE_DAY_FORM");
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		// Window features have to be requested before setContentView; Android throws if they come
		// after it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.day_note);

		updateReceiver = new DayNoteUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("length_unit.updated");
		filter.addAction("weight_unit.updated");
		filter.addAction("day_note.updated");
		filter.addAction("database.restored");
		// Unit changes, note saves and database restores all reach DayNoteUpdateReceiver while
		// this screen exists.
		registerReceiver(updateReceiver, filter);

		extraLabels = new String[] {
				getResources().getString(R.string.extra_label_1),
				getResources().getString(R.string.extra_label_2),
				getResources().getString(R.string.extra_label_3),
				getResources().getString(R.string.extra_label_4),
				getResources().getString(R.string.extra_label_5),
				getResources().getString(R.string.extra_label_6),
				getResources().getString(R.string.extra_label_7),
				getResources().getString(R.string.extra_label_8),
				getResources().getString(R.string.extra_label_9),
				getResources().getString(R.string.extra_label_10),
				getResources().getString(R.string.extra_label_11),
				getResources().getString(R.string.extra_label_12) };
		// The intent has to carry extras, or getExtras() returns null and this line fails.
		// Bundle.getInt yields 0 for a missing key.
		currentDay = new a.a.a.r(getIntent().getExtras().getInt(
				"dayOfTheNoteYear"), getIntent().getExtras().getInt(
						"dayOfTheNoteMonth"), getIntent().getExtras().getInt(
								"dayOfTheNoteDay"));
		dateView = (TextView) findViewById(R.id.date_text);
		noteView = (TextView) findViewById(R.id.note_text);
		// With the Scroller and ScrollingMovementMethod, a long note scrolls inside its own view
		// instead of growing the layout.
		noteView.setScroller(new Scroller(context));
		noteView.setVerticalScrollBarEnabled(true);
		noteView.setMovementMethod(new ScrollingMovementMethod());
		symptomContainer = (LinearLayout) findViewById(R.id.symptom_container);
		noteView.setOnClickListener(new OpenEditNoteClickListener(this));
		TableLayout tl = (TableLayout) findViewById(R.id.button_table);
		TableRow tableRow = null;
		labels = new String[] {
				getResources().getString(R.string.weight),
				getResources().getString(R.string.second_item_label),
				getResources().getString(R.string.third_item_label),
				getResources().getString(R.string.waist),
				getResources().getString(R.string.note),
				getResources().getString(R.string.status),
				getResources().getString(R.string.fetal_moves),
				getResources().getString(R.string.contractions),
				getResources().getString(R.string.mood),
				getResources().getString(R.string.reminders),
				getResources().getString(R.string.symptoms)
		};
		LayoutInflater inflater = this.getLayoutInflater();
		{int i = 0;
		// Only items 0, 3, 4, 5, 6, 7, 8 and 9 get buttons; the other indexes are skipped. That
		// makes eight buttons.
		for (int i1 = 0; i1 < labels.length; i1++) {
			if (i1 != 0 && i1 != 7 && i1 != 3 && i1 != 5 && i1 != 6 && i1 != 4
					&& i1 != 8 && i1 != 9)
				continue;
			final TextView tv = (TextView) inflater.inflate(
					R.layout.resizable_button, null);
			// For some items this caption is only temporary. refreshDay, called at the end of
			// onCreate, rewrites the weight, waist, symptoms, reminders, contractions and
			// fetal-moves captions, so the symptoms button ends up showing labels[10] rather than
			// labels[4].
			tv.setText(labels[i1]);
			switch (i1) {
			case 0:
				tv.setCompoundDrawablesWithIntrinsicBounds(
						0, R.drawable.ic_weight, 0, 0);
				weightView = tv;
				break;
			case 1:
				tv.setCompoundDrawablesWithIntrinsicBounds(
						0, R.drawable.ic_second_item, 0, 0);
				break;
			case 2:
				tv.setCompoundDrawablesWithIntrinsicBounds(
						0, R.drawable.ic_third_item, 0, 0);
				break;
			case 3:
				tv.setCompoundDrawablesWithIntrinsicBounds(
						0, R.drawable.ic_waist, 0, 0);
				waistView = tv;
				break;
			case 4:
				tv.setCompoundDrawablesWithIntrinsicBounds(
						0, R.drawable.ic_symptoms, 0, 0);
				symptomsView = tv;
				break;
			case 5:
				tv.setCompoundDrawablesWithIntrinsicBounds(
						0, R.drawable.ic_status, 0, 0);
				statusView = tv;
				break;
			case 6:
				tv.setCompoundDrawablesWithIntrinsicBounds(
						0, R.drawable.ic_fetal_moves, 0, 0);
				fetalMovementsView = tv;
				break;
			case 7:
				tv.setCompoundDrawablesWithIntrinsicBounds(
						0, R.drawable.ic_contractions, 0, 0);
				contractionsView = tv;
				break;
			case 8:
				tv.setCompoundDrawablesWithIntrinsicBounds(
						0, R.drawable.ic_mood, 0, 0);
				moodView = tv;
				break;
			case 9:
				tv.setCompoundDrawablesWithIntrinsicBounds(
						0, R.drawable.ic_reminders, 0, 0);
				remindersView = tv;
				break;
			default:
				break;
			}

			if (i1 == 5) {
				tv.setOnClickListener(new OpenBabyBirthClickListener(this));
			} else if (i1 == 4) {
				tv.setOnClickListener(new OpenSymptomsClickListener(this));
			} else if (i1 == 8) {
				tv.setOnClickListener(new OpenMoodClickListener(this));
			} else if (i1 == 9) {
				tv.setOnClickListener(new OpenNotificationListClickListener(this));
			} else if (i1 == 6) {

				tv.setOnClickListener(new OpenFetalMovementsClickListener(this));

			}  else if (i1 == 7) {

				tv.setOnClickListener(new OpenContractionsClickListener(this));

			} else {

				// dialog id is the item index plus 30
				tv.setOnClickListener(new ShowDialogClickListener(this, i1 + 30));

			}
			// A new row starts whenever the running count i is a multiple of 4. The eight buttons
			// therefore fill two rows: 0, 3, 4, 5 and then 6, 7, 8, 9.
			if (i++ % 4 == 0) {
				tableRow = new TableRow(this);
				tl.addView(tableRow, new TableLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.FILL_PARENT, 1));
			}
			// Each cell asks for 75 dp of width with weight 1, so the four cells in a row share
			// any spare width equally.
			tableRow.addView(
					tv,
					new TableRow.LayoutParams(
							(int) (75 * getResources().getDisplayMetrics().density),
							LayoutParams.FILL_PARENT, 1));

		}}
		((RelativeLayout)findViewById(R.id.fetal_panel)).setOnClickListener(new OpenPregnancyInfoClickListener(this));
		fetalImage = (ImageView) findViewById(R.id.fetal_image);
		weekDescription = (TextView) findViewById(R.id.week_description);
		weekLabel = (TextView) findViewById(R.id.week_label);
		((Button)findViewById(R.id.leave_button)).setOnClickListener(new LeaveDayFormClickListener(this));
		final a.a.a.e.c dateFormatter = a.a.a.e.a_2.d().a(
				new Locale(app.getLanguageCode()));
		dateView.setText(currentDay.a(dateFormatter));
		// Runs last because refreshDay uses fetalImage, weekDescription and weekLabel, which are
		// only looked up just above.
		refreshDay(currentDay);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {

		case 30: // weight
			AlertDialog.Builder weightDialogBuilder = new AlertDialog.Builder(
					this);
			LayoutInflater inflater = getLayoutInflater();
			LinearLayout npLayout = (LinearLayout) inflater.inflate(
					R.layout.number_picker_prompt, null);
			NumberPicker spNumberPicker = (NumberPicker) npLayout
					.findViewById(R.id.np_Stones);
			TextView stoneTextView = (TextView) npLayout
					.findViewById(R.id.tvStone);
			NumberPicker npNumberPicker = (NumberPicker) npLayout
					.findViewById(R.id.np_Pounds);
			NumberPicker npNumberPickerKg = (NumberPicker) npLayout
					.findViewById(R.id.np_Kg);
			TextView weightTextView = (TextView) npLayout
					.findViewById(R.id.tvWeight);
			RadioGroup units = (RadioGroup) npLayout
					.findViewById(R.id.rgUnits);

			// Starting value: the day's own weight, else the latest stored weight, else 50 when
			// both are -1.
			float weight = settings.getWeightValue(currentDay);
			if (weight == -1) {
				weight = settings.getLatestWeight();
			}
			if (weight == -1) {
				weight = 50;
			}
			// Integer part, rounded to one decimal first: 62.37 becomes 624/10 = 62.4, which is
			// then cut to 62. The decimal digit goes to the second picker, which is capped at 9.
			npNumberPicker.setValue((int) ((double) Math.round(weight * 10) / 10));
			npNumberPickerKg.setValue(decimalPartOf(weight));
			npNumberPickerKg.setMaxValue(9);
			selectedPickerId = R.id.rbKg;
			weightTextView.setText(getResources().getString(R.string.unit_kg));
			// The listener is attached before the unit buttons are checked below. That way,
			// checking pounds or stones makes it switch the pickers away from the kg setup just
			// made.
			units.setOnCheckedChangeListener(new UnitSwitchListener(this, spNumberPicker, npNumberPicker, npNumberPickerKg,
					stoneTextView, weightTextView));

			if (settings.isWeightUnitPounds()) {
				((RadioButton) units.findViewById(R.id.rbPounds)).setChecked(true);
			}
			if (settings.isWeightUnitStone()) {
				((RadioButton) units.findViewById(R.id.rbStones)).setChecked(true);
			}

			weightDialogBuilder
			.setView(npLayout)
			.setTitle(getResources().getString(R.string.weight))
			.setCancelable(false)
			.setPositiveButton(R.string.button_save, new SaveParameterDialogListener(this
					,units, npNumberPicker,
					npNumberPickerKg, spNumberPicker))
					.setNeutralButton(R.string.button_cancel, new CancelSaveDialogListener(this))
					.setNegativeButton(R.string.button_reset, new ResetParameterDialogListener(this));

			dialog = weightDialogBuilder.create();
			break;

		case 33: // waist
			AlertDialog.Builder heightDialogBuilder = new AlertDialog.Builder(
					this);
			Lineal lineal = new Lineal(
					this);

			// Starts from the day's waist, else the latest stored waist, else 60 when both are -1.
			// The ruler scrolls to that value as centimetres.
			float waistSize = settings.getWaistValue(currentDay);
			if (waistSize == -1) {
				waistSize = settings.getLatestWaist();
			}
			if (waistSize == -1) {
				waistSize = (float) 60;
			}
			lineal.scrollToCentimeters(waistSize);
			heightDialogBuilder
			.setView(lineal)
			.setTitle(getResources().getString(R.string.waist))
			.setCancelable(false)
			.setPositiveButton(R.string.button_save,
					new LinealSaveDialogListener(this, lineal))
					.setNeutralButton(R.string.button_cancel, new DismissDialogListener(this))
					.setNegativeButton(R.string.button_reset, new ClearValueDialogListener(this));

			dialog = heightDialogBuilder.create();
			break;

		case 34: // note
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			noteEditor = new EditText(this);
			// Five lines with top-left gravity, so the text starts at the top corner of the box.
			noteEditor.setLines(5);
			noteEditor.setGravity(Gravity.LEFT | Gravity.TOP);
			if (settings.getNote(currentDay) != null) {
				noteEditor.setText(settings.getNote(currentDay));
			}
			builder.setView(noteEditor)
			.setTitle(getResources().getString(R.string.note_title))
			.setCancelable(false)
			.setPositiveButton(R.string.button_save,
					new SaveDayNoteDialogListener(this))
					.setNeutralButton(R.string.button_cancel, new CancelNoteDialogListener(this))
					.setNegativeButton(R.string.button_reset, new DeleteNoteDialogListener(this));
			dialog = builder.create();
			break;

		default:
			// Any other id, including the 31 and 32 that the button loop never produces, is left
			// to the parent class.
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The receiver is removed before the broadcast, so this screen does not react to its own
		// message. Others listening for day_note.updated are told to reload.
		unregisterReceiver(updateReceiver);
		sendBroadcast(new Intent("day_note.updated"));
	}
	@Override
	protected void onPause() {
		super.onPause();
		app.sendNetLog("DAY_FORM_CHOSEN");
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case 34: // note
			if (settings.getNote(currentDay) != null) {
				noteEditor.setText(settings.getNote(currentDay));
			} else {
				noteEditor.setText("");
			}
			break;

		default:
			super.onPrepareDialog(id, dialog);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with sendNetLog in onPause, so the event spans exactly the time the form is in the
		// foreground.
		app.loadAdForPlacement("DAY_FORM_CHOSEN");
	}

	public void prevDay(View view) {
		// Like nextDay, but the new day comes from e(1). It reformats the date text in the same
		// way and refreshes.
		currentDay = currentDay.e(1);
		final a.a.a.e.c dateFormatter = a.a.a.e.a_2.d().a(
				new Locale(app.getLanguageCode()));
		dateView.setText(currentDay.a(dateFormatter));
		refreshDay(currentDay);
	}

}
