package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Month view built as a fixed 6 x 7 grid of day cells, with a pregnancy header above it.
 */
public class Calendar extends CommonActivity {
	
	/**
	 * Indexed [week][weekday]. Cells are created once in onCreate and reused for every month
	 * shown.
	 */
	private ArrayList<ArrayList<CalendarDay>> dayGrid = new ArrayList<ArrayList<CalendarDay>>();
	
	int firstWeekDay;
	
	BroadcastReceiver updateReceiver;
	
	int firstDayOffset;
	
	a.a.a.r currentMonth;
    
    protected String[] weekdayNames;
    
    protected String[] monthNames;
    
    a.a.a.r today;
    
    private TextView monthTitle;
    
    private LinearLayout weeksContainer;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar);
                
	    // Must be at least 1: drawWeekdayHeaders computes i - 1 + firstWeekDay, and 0 would give
	    // index -1 for the first header.
	    firstWeekDay = ShowDialog63Listener.getFirstWeekDay();
	    
        updateReceiver = new CalendarUpdateReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("first_week_day.updated");
        filter.addAction("pregnancy_period.updated");
        filter.addAction("day_note.updated");
        filter.addAction("database.restored");
		filter.addAction("length_unit.updated");
		filter.addAction("weight_unit.updated");
        // Each of these broadcasts triggers CalendarUpdateReceiver. The registration is undone in
        // onDestroy.
        registerReceiver(updateReceiver, filter);
        
	    currentMonth = new a.a.a.r();
	    today = a.a.a.r.a();
	    
	    // Example: firstWeekDay 1 gives 6 and firstWeekDay 7 gives 0. The value feeds the
	    // first-cell formula in both renderMonth and applyDayStyles.
	    firstDayOffset = 7 - firstWeekDay;
	    
	    // Index 0 is Monday. drawWeekdayHeaders rotates this array by firstWeekDay.
	    weekdayNames = new String[] {
	    	    getResources().getString(R.string.monday),
	    	    getResources().getString(R.string.tuesday),
	    	    getResources().getString(R.string.wednesday),
	    	    getResources().getString(R.string.thursday),
	    	    getResources().getString(R.string.friday),
	    	    getResources().getString(R.string.saturday),
	    	    getResources().getString(R.string.sunday),
	    	};
	    
	    monthNames = new String[] {
	    	    getResources().getString(R.string.january),
	    	    getResources().getString(R.string.february),
	    	    getResources().getString(R.string.march),
	    	    getResources().getString(R.string.april),
	    	    getResources().getString(R.string.may),
	    	    getResources().getString(R.string.june),
	    	    getResources().getString(R.string.july),
	    	    getResources().getString(R.string.august),
	    	    getResources().getString(R.string.september),
	    	    getResources().getString(R.string.october),
	    	    getResources().getString(R.string.november),
	    	    getResources().getString(R.string.december),
	    	};
	    
        monthTitle = (TextView) findViewById(R.id.monthTitle);
        weeksContainer = (LinearLayout) findViewById(R.id.weeksContainer);
        
        final LayoutInflater layoutInflater = getLayoutInflater();
        
        // Six rows of seven cells, each with weight 1.0, so the rows share the height equally and
        // the cells share the width.
        for(int i = 0; i < 6; i++) {
        	final LinearLayout weekRow = new LinearLayout(this);
            weekRow.setPadding(0,0,0,0);
        	final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        			LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
        	layoutParams.setMargins(0, 0, 0, 0);
        	weekRow.setLayoutParams(layoutParams);
        	weeksContainer.addView(weekRow);
        	
        	dayGrid.add(new ArrayList<CalendarDay>());
        	
        	for(int j = 0; j < 7; j++) {
        		final CalendarDay day = (CalendarDay) layoutInflater.inflate(R.layout.calendarDay, null);
        		day.setLayoutParams(new LinearLayout.LayoutParams(
        				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1.0f));
        		weekRow.addView(day);
        		
    			dayGrid.get(i).add(day);
        		
        	}
        	
        }
        
        // monthNames is zero-based, so the month value is shifted down by one: a value of 1 picks
        // january.
        monthTitle.setText(currentMonth.a("yyyy") + " " + monthNames[currentMonth.i() - 1]);
        
        updateHeader();
        
        drawWeekdayHeaders();
        
	    renderMonth(currentMonth);
	    
    }
    
    /**
     * Fills the week gauge and label, and the start and end date labels. A pregnancy week of 0 is
     * treated as nothing to show.
     */
    final void updateHeader() {
    	final a.a.a.r today = new a.a.a.r();
    	
    	final PregnancyWeek horizontalGauge = (PregnancyWeek) findViewById(R.id.pregnancyWeekGauge);
    	final TextView pregnancyDayNumberLabel = (TextView) findViewById(R.id.pregnancyWeekLabel);
    	
    	if(settings.getPregnancyWeek(today) != 0) {
    		horizontalGauge.setMaxWeek(40);
			horizontalGauge.setCurrentWeek(settings.getPregnancyWeek(today));
			
			// Up to 40 the label reads as a fraction, e.g. "12/40". Past 40 only the number is
			// shown, e.g. "42".
			if (settings.getPregnancyWeek(today) <= 40) {
    			pregnancyDayNumberLabel.setText(
    					getResources().getString(R.string.pregnancyWeekText) + " " + settings.getPregnancyWeek(today) + "/40");
    		} else {
    			pregnancyDayNumberLabel.setText(
    					getResources().getString(R.string.pregnancyWeekText) + " " + settings.getPregnancyWeek(today));
    		}
    	} else {
    		// -1 for both max and current week is what this screen passes for an empty gauge.
    		horizontalGauge.setMaxWeek(-1);
			horizontalGauge.setCurrentWeek(-1);
			
			pregnancyDayNumberLabel.setText("");
    	}
    	    	
    	final TextView todayDayNumberLabel = (TextView) findViewById(R.id.pregnancyStartLabel);
        final TextView todayMonthYearLabel = (TextView) findViewById(R.id.pregnancyEndLabel);
        
        // The formatter uses the app's language setting, not the device locale.
        final a.a.a.e.c defaultFormatter = a.a.a.e.a_2.a().a(new Locale(ShowDialog63Listener.getLanguage()));
    	todayDayNumberLabel.setText(settings.getPregnancyStartDate().a(defaultFormatter));
   		todayMonthYearLabel.setText(settings.getPregnancyEndDate().a(defaultFormatter));
    }
    
    /**
     * Writes the cell texts starting from the first grid cell, then applies styles for the same
     * cells.
     */
    final void renderMonth(a.a.a.r month) {
    	// first cell: start of the week that holds the first day of the month
    	a.a.a.r day = month.l().d().e((month.l().d().k() + firstDayOffset) % 7);
    	    	
    	for (int week = 0; week < 6 ; week++) {
        	for (int weekday = 0; weekday < 7; weekday++) {	
        		
        		// Every one of the 42 cells gets a value, including days from the neighbouring
        		// months.
        		dayGrid.get(week).get(weekday).setText(day.l().e());
        		
    			day = day.c(1);
    			
    		}
        }
        
    	// Runs after the texts are set, so cell content is rebuilt over the new numbers.
    	applyDayStyles();
    	
    	month.l().d();
    	
    }
    
    final void drawWeekdayHeaders() {
        LinearLayout dayHeadersRow = (LinearLayout) findViewById(R.id.weekdayHeaderRow);
        for(int i = 0; i < 7; i++) {
        	TextView txt = (TextView) dayHeadersRow.getChildAt(i);
        	// Example: firstWeekDay 1 gives indices 0..6 (Monday first). firstWeekDay 7 gives 6,
        	// 0, 1 ... (Sunday first).
        	txt.setText(weekdayNames[(i - 1 + firstWeekDay) % 7]);
        	
        }
        
    }
    
    @Override
	protected void refreshForNewDay() {
    	super.refreshForNewDay();
    	
    	applyDayStyles();
    	
	    ((TextView) findViewById(R.id.pregnancyWeekLabel)).setTextColor(Color.parseColor(ThemeColors.getTextColor()));
	    ((TextView) findViewById(R.id.pregnancyStartLabel)).setTextColor(Color.parseColor(ThemeColors.getTextColor()));
	    ((TextView) findViewById(R.id.pregnancyEndLabel)).setTextColor(Color.parseColor(ThemeColors.getTextColor()));
       	((LinearLayout) findViewById(R.id.weekdayHeaderRow)).setBackgroundResource(ThemeColors.getWeekdayHeaderBackground()); // Week abbrevs
       	((Button) findViewById(R.id.prevMonthButton)).setCompoundDrawablesWithIntrinsicBounds(ThemeColors.getPrevArrow(), 0, 0, 0);
       	((Button) findViewById(R.id.nextMonthButton)).setCompoundDrawablesWithIntrinsicBounds(0, 0, ThemeColors.getNextArrow(), 0);
	    ((PregnancyWeek) findViewById(R.id.pregnancyWeekGauge)).setGaugeColor(ThemeColors.getGaugeColor());
    	
	}
    
    /**
     * Restyles every cell of currentMonth. Must compute the same first cell as renderMonth, or
     * styles and day numbers land on different cells.
     */
    private void applyDayStyles() {
    	
    	final a.a.a.r today = new a.a.a.r();
    	
    	a.a.a.r firstDay = currentMonth.l().d().e((currentMonth.l().d().k() + firstDayOffset) % 7);
    	
    	// Stays null when the length unit matches neither option, in which case no length note is
    	// shown.
    	HashMap<a.a.a.r, Float> lengthHash = null;
    	
    	if(settings.isLengthInCentimeters()) {	
    		lengthHash = settings.getCentimeterLengths(firstDay, firstDay.b(6));
    	} else if(settings.isLengthInInches()) {
    		lengthHash = settings.getInchLengths(firstDay, firstDay.b(6));
    	}
    	
    	HashMap<a.a.a.r, Float> weightHash = null;
    	
    	if(settings.isWeightInKilograms()) {	
    		weightHash = settings.getKilogramWeights(firstDay, firstDay.b(6));
    	} else if(settings.isWeightInPounds() || settings.isWeightInStones()) {
    		// Stones use the pound values and are split into stones and pounds when displayed.
    		weightHash = settings.getPoundWeights(firstDay, firstDay.b(6));
    	}
    	
        // Every query uses the same bounds, so all maps describe the same set of cells.
        HashMap<a.a.a.r, Boolean> symptomExists = settings.getSymptomDays(firstDay, firstDay.b(6));
        
        HashMap<a.a.a.r, Boolean> textNoteExists = settings.getTextNoteDays(firstDay, firstDay.b(6));
        
        HashMap<a.a.a.r, Boolean> reminderExists = settings.getReminderDays(firstDay, firstDay.b(6));
        
        HashMap<a.a.a.r, Boolean> contractionExists = settings.getContractionDays(firstDay, firstDay.b(6));

        HashMap<a.a.a.r, Boolean> fetalMoveExists = settings.getFetalMovementDays(firstDay, firstDay.b(6));
        
        HashMap<a.a.a.r, Boolean> photoExists = settings.getPhotoDays(firstDay, firstDay.b(6));
        
        HashMap<a.a.a.r, String> moodLevel = settings.getMoods(firstDay, firstDay.b(6));
        
    	for (int week = 0; week < dayGrid.size() ; week++) {
    		ArrayList<CalendarDay> row = dayGrid.get(week);
    		
        	for (int weekday = 0; weekday < row.size(); weekday++) {	
        		
    			final CalendarDay cell = (CalendarDay) row.get(weekday);
    			a.a.a.r day = firstDay.c(week * 7 + weekday);
        		
    			// Reset everything first: cells are reused across months, so any state not cleared
    			// here would carry over from the previous render.
    			cell.setNote1("");
    			cell.setNote2("");
    			cell.setDayNumber(-1);
	    		cell.setHasIconOne(false);
	    		cell.setSingleImage(false);
	    		cell.setMood(null);
	    		cell.setHasIconF(false);
	    		cell.setHasIconH(false);
	    		cell.setHasIconG(false);
	    		cell.setHasIconTwo(false);
	    		cell.setHasSymptoms(false);
	    		cell.setTextStyle(Typeface.BOLD);
	    		cell.setHighlighted(false);
        		        		
            	// Precedence: the end date wins, then the current week at or past the late-week
            	// start, then other late weeks, then the current week, then odd weeks or plain
            	// days.
            	if(settings.getPregnancyWeek(day) != 0) {
	        		if (day.equals(settings.getPregnancyEndDate())) {
						if (day.equals(today)) {
							cell.setBackgroundResource(ThemeColors.getEndDateTodayBackground());
						} else {
							cell.setBackgroundResource(ThemeColors.getEndDateBackground());
						}
	        		} else if(settings.getPregnancyWeek(day) == settings.getPregnancyWeek(today) && settings.getPregnancyWeek(day) >= settings.getLateWeekStart()) {
	                	if (day.equals(today)) {
	                		if (settings.isSpecialDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getLateTodaySpecialBackground());
	                		} else if (settings.isWeekStartDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getLateTodayWeekStartBackground());
	                		} else {
	                			cell.setBackgroundResource(ThemeColors.getLateTodayBackground());
	                		}
	                	} else {
	                		if(settings.isSpecialDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getLateCurrentWeekSpecialBackground());
	                		} else if (settings.isWeekStartDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getLateCurrentWeekWeekStartBackground());
	            			} else {
	                			cell.setBackgroundResource(ThemeColors.getLateCurrentWeekBackground());
	                		}
	            		}
            		} else if(settings.getPregnancyWeek(day) >= settings.getLateWeekStart()) {
                    	if (settings.isSpecialDay(day)) {
                			cell.setBackgroundResource(ThemeColors.getLateSpecialBackground());
                		} else if (settings.isWeekStartDay(day)) {
                			cell.setBackgroundResource(ThemeColors.getLateWeekStartBackground());
                		} else {
                			cell.setBackgroundResource(ThemeColors.getLateBackground());
                		}
            		} else if(settings.getPregnancyWeek(day) == settings.getPregnancyWeek(today)) {
	                	if (day.equals(today)) {
	                		// In current-week branches a plain day is checked before special and
	                		// week-start days. The late branches never check for plain days.
	                		if (settings.isPlainDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getTodayPlainBackground());
	                		} else if (settings.isSpecialDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getTodaySpecialBackground());
	                		} else if (settings.isWeekStartDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getTodayWeekStartBackground());
	                		} else {
	                			cell.setBackgroundResource(ThemeColors.getTodayBackground());
	                		}
	                	} else {
	                		if (settings.isPlainDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getCurrentWeekPlainBackground());
	                		} else if(settings.isSpecialDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getCurrentWeekSpecialBackground());
	                		} else if (settings.isWeekStartDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getCurrentWeekWeekStartBackground());
	            			} else {
	                			cell.setBackgroundResource(ThemeColors.getCurrentWeekBackground());
	                		}
	            		}
	                } else {
	                	// odd pregnancy weeks get their own backgrounds
	                	final boolean isOddWeek = settings.getPregnancyWeek(day) != 0 && (settings.getPregnancyWeek(day) % 2) == 1;
	
	            		if(isOddWeek) {
	                		if(settings.isSpecialDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getOddWeekSpecialBackground());
	                		} else if (settings.isWeekStartDay(day)) {
	                			cell.setBackgroundResource(ThemeColors.getOddWeekWeekStartBackground());
	                		} else {
	                			cell.setBackgroundResource(ThemeColors.getOddWeekBackground());
	                		}
	            		} else if (settings.isPlainDay(day)) {
	            			cell.setBackgroundResource(ThemeColors.getPlainBackground());
	            		}
	            	}
	        		
	        		// Week-start days show the pregnancy week number as their day number.
	        		if(settings.isWeekStartDay(day)) {
	        			cell.setDayNumber(settings.getPregnancyWeek(day));
	        		}
        		} else {
        			if(day.equals(settings.getPregnancyStartDate())) {
        				// Outside the pregnancy, only the start date gets a number (0). All such
        				// days get the plain background.
        				cell.setDayNumber(0);
        			}
        			cell.setBackgroundResource(ThemeColors.getPlainBackground());
        		}
        		
        		cell.setOnClickListener(new CalendarDayClickListener(this, day));
        		
        		// Days from neighbouring months are grey and normal weight. The today check below
        		// comes later, so it overrides this.
        		if(day.i() == currentMonth.i()) {
            		cell.setTextColor(Color.BLACK);
            		cell.setTextStyle(Typeface.BOLD);
            	} else {
            		cell.setTextColor(Color.GRAY);
            		cell.setTextStyle(Typeface.NORMAL);
            	}
        		
        		if(day.equals(today)) {
            		cell.setTextColor(Color.WHITE);
            		cell.setTextStyle(Typeface.BOLD);
            		cell.setHighlighted(true);
            	}
        		
            	if(settings.getSelectedEntry() != null) {
            		if(settings.getSelectedEntry().getDate().equals(day)) {
                		cell.setSingleImage(true);
                	}
            	}
 
            	if(moodLevel != null) {
            		if(moodLevel.containsKey(day)) {
                		cell.setMood(moodLevel.get(day));
                	}
            	}
  
                if(textNoteExists != null) {
	            	if(textNoteExists.containsKey(day)) {
	            		// The day's value must be true, not merely present, for the icon to show.
	            		if(textNoteExists.get(day)) {

		            		cell.setHasIconOne(true);

	            		}
	            	} 
            	}
            	
                if(symptomExists != null) {
	            	if(symptomExists.containsKey(day)) {
	            		if(symptomExists.get(day)) {

		            		cell.setHasSymptoms(true);
		            		// The symptom text occupies note 1. A weight entry for the same day is
		            		// written later and replaces it.
		            		cell.setNote1(settings.getSymptomText(day));

	            		}
	            	}
                }

                if(reminderExists != null) {
	            	if(reminderExists.containsKey(day)) {
	            		
	            		if(reminderExists.get(day)) {

		            		cell.setHasIconF(true);

	            		}
	            	}
                }
                            	  
            	if(contractionExists != null) {
            		if(contractionExists.containsKey(day)) {
		            	if(contractionExists.get(day)) {

	        				cell.setHasIconH(true);
	
	        			}
	        		}
                }              	
            	
            	if(fetalMoveExists != null) {
            		if(fetalMoveExists.containsKey(day)) {
		            	if(fetalMoveExists.get(day)) {

	        				cell.setHasIconG(true);
	
	        			}
	        		}
                }
            	
            	if(photoExists != null) {
            		if(photoExists.containsKey(day)) {
		            	if(photoExists.get(day)) {

	            			cell.setHasIconTwo(true);
		            		
	        			}
	        		}
            	}                
            	
                if(weightHash != null) {
                	if(weightHash.containsKey(day)) {
                		if(settings.isWeightInPounds()) {
                			// "#.#" keeps at most one decimal and drops a trailing zero: 65.0
                			// shows as "65" and 65.37 as "65.4".
                			cell.setNote1(String.valueOf(new DecimalFormat("#.#").format(weightHash.get(day))) + 
                					getResources().getString(R.string.poundUnit));
                		} else if(settings.isWeightInKilograms()) {
                			cell.setNote1(String.valueOf(new DecimalFormat("#.#").format(weightHash.get(day))) + 
                					getResources().getString(R.string.kilogramUnit));
                		} else if(settings.isWeightInStones()) {
                			// Stones are the pounds divided by 14 and floored, e.g. 150 gives
                			// "10st", followed by the remainder from getPoundsRemainder and the
                			// pound unit.
                			cell.setNote1(String.valueOf(new DecimalFormat("#")
    								.format(Math.floor(weightHash.get(day) / 14.0F))) + "st" + 
    								new DecimalFormat("#.#").format(settings.getPoundsRemainder(weightHash.get(day)))
    								+ getResources().getString(R.string.poundUnit));
                		}
                	}
                }
                                                                                                          
                if(lengthHash != null) {
                	if(lengthHash.containsKey(day)) {
                		if(settings.isLengthInInches()) {
                			cell.setNote2(String.valueOf(new DecimalFormat("#.#").format(lengthHash.get(day))) + 
                					getResources().getString(R.string.inchUnit));
                		} else if(settings.isLengthInCentimeters()) {
                			cell.setNote2(String.valueOf(new DecimalFormat("#.#").format(lengthHash.get(day))) + 
                					getResources().getString(R.string.centimeterUnit));
                		} 
                	}
            	}
                                                                                       
                // Cell content is built once, after all of this cell's fields are set.
                cell.buildContent(); 
            }
        }
    }
    
	public void nextMonth(View view) {
        // The title and grid are redrawn together so they stay in step. The header is not updated
        // here.
        currentMonth = currentMonth.f();
        monthTitle.setText(currentMonth.a("yyyy") + " " + monthNames[currentMonth.i() - 1]);
        renderMonth(currentMonth);
    }

    public void prevMonth(View view) {
        currentMonth = currentMonth.g();
        monthTitle.setText(currentMonth.a("yyyy") + " " + monthNames[currentMonth.i() - 1]);
        renderMonth(currentMonth);
    }
    
	/**
	 * The date goes out as three separate extras. The receiving activity must read the same three
	 * keys.
	 */
	public final void openNote(a.a.a.r date) {
		Intent intent = new Intent(getApplication(),
				((Common) getApplication()).getDayNoteActivityClass());
		intent.putExtra("dayOfTheNoteYear", date.h());
		intent.putExtra("dayOfTheNoteMonth", date.i());
		intent.putExtra("dayOfTheNoteDay", date.j());

		startActivity(intent);
	}
    
    @Override
	protected void onDestroy() {
    	super.onDestroy();
		
    	// Matches the registerReceiver call in onCreate.
    	unregisterReceiver(updateReceiver);
    	
	}
    
	@Override
	protected void onPause() {
		super.onPause();
		ShowDialog63Listener.endFormEvent("MONTH_CALENDAR_TAB_FORM_CHOSEN");
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		ShowDialog63Listener.startFormEvent("MONTH_CALENDAR_TAB_FORM_CHOSEN");
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

		// Only when the date has changed since the last render does the view jump back to the
		// current month, rotate the headers and redraw. Otherwise the month the user navigated to
		// is kept.
		if(!today.equals(a.a.a.r.a())) {
			currentMonth = a.a.a.r.a();
		    today = a.a.a.r.a();
			monthTitle.setText(currentMonth.a("yyyy") + " " + monthNames[currentMonth.i() - 1]);
			
			drawWeekdayHeaders();
		    
		    renderMonth(currentMonth);
	    	
	    	updateHeader();
		}
		
	}	
	
}
