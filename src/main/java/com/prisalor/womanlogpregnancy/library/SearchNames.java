/*
 * Searches a stored names list in two modes and shows the matching rows with favourite marks in a
 * cursor-backed list. The mode radio group and the filter spinners update the shared fields
 * nameQuery, selectedPair, searchPattern and the two mode flags through their listeners.
 * updateSearchResults reads those fields and swaps in a new cursor from storage. A receiver
 * registered in onCreate for "favorite_names.updated" is unregistered in onDestroy. The activity
 * relies on getParent() as its context, so it must be hosted inside a parent activity.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

public class SearchNames extends CommonActivity {

	ListView listView;
	SearchNamesAdapter cursorAdapter;

	Drawable unchecked;
	Drawable checked;

	String[] columnNames;
	int[] columnViewIds;

	Cursor cursor;
	FavoriteNamesReceiver receiver;

	String nameQuery;
	String searchPattern;
	String selectedPair;

	/**
	 * The mode flags start in name mode; updateSearchResults checks pair mode first, so if both
	 * were true, pair mode would win.
	 */
	boolean searchByName = true;
	boolean searchByPair = false;

	ArrayAdapter<String> firstAdapter;
	ArrayAdapter<String> secondAdapter;

	String[] firstOptions;
	String[] secondOptions;

	Spinner firstSpinner;
	Spinner secondSpinner;
	Spinner sortSpinner;

	// Reloads the list for the current search mode; an empty pattern matches everything
	static void updateSearchResults(SearchNames names) {
		String pattern;
		// searchPattern is passed to both queries as a pattern, with "%" standing in when it is
		// empty.
		if (names.searchPattern == "") {
			pattern = "%";
		} else {
			pattern = names.searchPattern;
		}
		// If neither flag is set, the cursor is left as it was, but the adapter is still notified.
		if (names.searchByPair) {
			if (names.selectedPair == "") {
				// A null cursor empties the list while no pair has been chosen.
				names.cursorAdapter.changeCursor(null);
			} else {
				// selectedPair must contain " - ": a label "A - B" is split into "A" and "B",
				// which are passed as the first two query arguments; without the separator, index
				// 1 would not exist.
				names.cursorAdapter.changeCursor(names.storage.queryTopNames(names.selectedPair.split(" - ")[0],
						names.selectedPair.split(" - ")[1], pattern));
			}
		} else if (names.searchByName) {
			if (names.nameQuery == "") {
				// No origin chosen yet, so the list is cleared instead of queried.
				names.cursorAdapter.changeCursor(null);
			} else {
				names.cursorAdapter.changeCursor(names.storage.queryOriginNames(names.nameQuery, pattern));
			}
		}
		names.cursorAdapter.notifyDataSetChanged();
	}

	/**
	 * Returns a copy one longer with the item first: {"a","b"} plus "x" gives {"x","a","b"}, so in
	 * every spinner here, position 0 is a prompt and option k sits at position k+1.
	 */
	private static String[] prependToArray(String[] array, String prependedItem) {
		String[] newArray = new String[array.length + 1];
		System.arraycopy(array, 0, newArray, 1, array.length);
		newArray[0] = prependedItem;
		return newArray;
	}

    @Override
    protected final void applyTheme(){
	    super.applyTheme();
    	
	    RadioButton b = (RadioButton) findViewById(R.id.searchModeFirstRadio);
	    b.setBackgroundResource(ThemeColors.getFirstTabBackground());
	    
	    b = (RadioButton) findViewById(R.id.searchModeSecondRadio);
	    b.setBackgroundResource(ThemeColors.getSecondTabBackground());
	    
	    Spinner S = (Spinner) findViewById(R.id.firstFilterSpinner);
		S.setBackgroundResource(ThemeColors.getSpinnerBackground());
		S = (Spinner) findViewById(R.id.secondFilterSpinner);
		S.setBackgroundResource(ThemeColors.getSpinnerBackground());
		S = (Spinner) findViewById(R.id.sortSpinner);
		S.setBackgroundResource(ThemeColors.getSpinnerBackground());

		// The divider and both check icons depend on the theme, so they are reloaded here rather
		// than in onCreate.
		listView.setDivider(getResources().getDrawable(ThemeColors.getListDivider()));
		
		unchecked = getResources().getDrawable(ThemeColors.getUncheckedIcon());
		checked = getResources().getDrawable(ThemeColors.getCheckedIcon());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is inflated through the parent activity's inflater, and getParent() is also
		// the context for all adapters below.
		LayoutInflater li = LayoutInflater.from(getParent());
		View v = li.inflate(R.layout.searchNames, null);
		setContentView(v);

		receiver = new FavoriteNamesReceiver(this);

		IntentFilter iF = new IntentFilter();
		iF.addAction("favorite_names.updated");
		registerReceiver(receiver, iF);

		RadioGroup rg = (RadioGroup) findViewById(R.id.searchModeGroup);
		rg.setOnCheckedChangeListener(new SearchModeChangeListener(this));

		// These fields must be non-null before any listener can call updateSearchResults; an empty
		// string means nothing has been chosen.
		nameQuery = "";
		searchPattern = "";
		selectedPair = "";

		// filter spinner
		firstSpinner = (Spinner) findViewById(R.id.firstFilterSpinner);
		// The spinner shows the "choose" label at position 0, followed by the storage origins.
		firstOptions = storage.getOriginLanguages();
		firstAdapter = new ArrayAdapter<String>(getParent(), android.R.layout.simple_spinner_item, SearchNames.prependToArray(this.firstOptions,
				getResources().getString(R.string.choiceLabel)));
		firstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		firstSpinner.setAdapter(firstAdapter);

		secondSpinner = (Spinner) findViewById(R.id.secondFilterSpinner);
		secondOptions = storage.getCountryYearLabels();
		secondAdapter = new ArrayAdapter<String>(getParent(), android.R.layout.simple_spinner_item,
				SearchNames.prependToArray(this.secondOptions, getResources().getString(R.string.choiceLabel)));
		secondAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		secondSpinner.setAdapter(secondAdapter);

		firstSpinner.setOnItemSelectedListener(new FirstFilterSelectionListener(this));
		secondSpinner.setOnItemSelectedListener(new SecondFilterSelectionListener(this));

		// sort spinner
		String[] c = new String[] { getResources().getString(R.string.H), getResources().getString(R.string.bf) };
		sortSpinner = (Spinner) findViewById(R.id.sortSpinner);
		// The sort spinner gets a header at position 0, followed by the two sort choices.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getParent(), android.R.layout.simple_spinner_item, SearchNames.prependToArray(c,
				getResources().getString(R.string.sortChoiceHeader)));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sortSpinner.setAdapter(adapter);

		sortSpinner.setOnItemSelectedListener(new GenderSelectionListener(this));

		// Cursor column names pair by index with columnViewIds, so both arrays must stay the same
		// length and order.
		columnNames = new String[] { "favorite", "number", "name", "sex" };

		columnViewIds = new int[] { R.id.nameFavoriteColumn, R.id.nameNumberColumn, R.id.nameTextColumn, R.id.nameSexColumn };

		// cursor has not been assigned at this point, so the list starts with no rows until a
		// search runs.
		cursorAdapter = new SearchNamesAdapter(this, getParent(), R.layout.searchNamesItem, cursor, columnNames, columnViewIds);

		listView = (ListView) findViewById(R.id.namesList);
		listView.setOnItemClickListener(new FavoriteToggleListener(this));

		listView.setAdapter(cursorAdapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(receiver);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
