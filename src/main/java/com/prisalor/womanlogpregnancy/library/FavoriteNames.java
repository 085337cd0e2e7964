/*
 * Shows the stored favorite names in a list, binding each row's "name" and "sex" columns to two
 * text views through FavoriteNamesAdapter. The add button, the remove button and clicks on list
 * items each hand this activity to their own listener class. Dialog 50 asks for a new name and a
 * sex choice, and dialog 51 asks the user to confirm removal of the checked name. Each dialog is
 * built once in onCreateDialog and reset in onPrepareDialog every time it is shown. A broadcast
 * receiver registered in onCreate and released in onDestroy reacts to name updates and database
 * restores, and refreshList gives the adapter a fresh query.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

@SuppressWarnings("deprecation")
public class FavoriteNames extends CommonActivity {
	
	ListView listView;
	String[] columns;
	int[] viewIds;
	FavoriteNamesAdapter adapter;
	Cursor cursor;
	EditText newNameInput;
	/**
	 * Starts at -2, which matches neither a real row index nor ListView.INVALID_POSITION (-1).
	 */
	int checkedPosition = -2;
	/**
	 * Kept so that onDestroy unregisters the same receiver instance that onCreate registered.
	 */
	BroadcastReceiver receiver;

	//Reload the favorite names into the list
	static void refreshList(FavoriteNames names) {
		// Swaps in a new query result so rows added or removed since the last query show up. The
		// cursor field itself is not updated here.
		names.adapter.changeCursor(names.storage.queryFavorites());
		names.adapter.notifyDataSetChanged();
	}
	
	@Override
	protected final void refreshForNewDay() {
		// The base refresh runs first, then the theme's current button background is applied again
		// to both buttons.
		super.refreshForNewDay();
		
		//Refresh the button backgrounds
		((Button) findViewById(R.id.addNameButton)).setBackgroundResource(ThemeColors.getButtonBackground());
		((Button) findViewById(R.id.validateNameButton)).setBackgroundResource(ThemeColors.getButtonBackground());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favoriteNames);
		
		//"Listen" for updates to the favorite names list
		BroadcastReceiver r = new FavoriteNamesUpdateReceiver(this);
		
		IntentFilter i = new IntentFilter();
		// The list reloads after an edit to the favorites and also after a whole database restore.
		i.addAction("favorite_names.updated");
		i.addAction("database.restored");
		// Registering in onCreate pairs with the unregister in onDestroy, so the receiver lives
		// exactly as long as the activity.
		registerReceiver(r, i);
		receiver = r;
		
		//"Add name" button
		Button addButton = (Button) findViewById(R.id.addNameButton);
		addButton.setOnClickListener(new AddFavoriteNameClickListener(this));
		
		// The view with the validateNameButton id is the one that triggers removal.
		Button removeButton = (Button) findViewById(R.id.validateNameButton);
		removeButton.setOnClickListener(new RemoveFavoriteNameClickListener(this));
		
		// The columns and viewIds arrays pair by index: "name" goes to favoriteNameText and "sex"
		// goes to favoriteSexText.
		columns = new String[]{"name", "sex"};
		viewIds = new int[]{R.id.favoriteNameText, R.id.favoriteSexText};

		// Holds only the first query, and later refreshes do not replace it.
		cursor = storage.queryFavorites();
		
		adapter = new FavoriteNamesAdapter(this, this, R.layout.favoriteNameRow, cursor, columns, viewIds);
		
		listView = (ListView) findViewById(R.id.favoriteNamesList);
		listView.setDivider(this.getResources().getDrawable(R.drawable.listDivider));
		listView.setOnItemLongClickListener (new FavoriteNameLongClickListener(this));
		
		listView.setOnItemClickListener(new FavoriteNameItemClickListener(this));

		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
	    AlertDialog.Builder builder;

		switch(id) {
			case 50:
		        LayoutInflater inflater = getLayoutInflater();
		        View layout = inflater.inflate(R.layout.addNameDialog, null);
		        
		        // Reassigned each time dialog 50 is created, so it refers to the input of the most
		        // recently built add dialog.
		        newNameInput = (EditText) layout.findViewById(R.id.nameInput);
		        final	RadioGroup radio = (RadioGroup) layout.findViewById(R.id.sexRadioGroup);
		        
		        // The dialog is built on the parent activity as its context, so it appears in the
		        // hosting window.
		        builder = new AlertDialog.Builder(getParent());
		        builder.setView(layout)
		        	   .setTitle(this.getResources().getString(R.string.addNameTitle))
		               .setCancelable(true)
		               .setPositiveButton(R.string.save, new FavoriteNameGenderSaver(this, radio)) //Save button
		               .setNegativeButton(R.string.cancel, new FavoriteNameAddCancelListener(this)); //Cancel button		        
		        dialog = builder.create();
			break;
			case 51:
		        final TextView message2 = new TextView(this);
		        message2.setTextSize(20);
		        message2.setGravity(Gravity.CENTER);
		        // The fixed id lets onPrepareDialog find this message view through
		        // dialog.findViewById.
		        message2.setId(999);
		        
		        builder = new AlertDialog.Builder(getParent());
		        builder.setView(message2)
		               .setCancelable(true)
		               .setPositiveButton(R.string.confirm, new FavoriteNameRemoveListener(this))
		               .setNegativeButton(R.string.dismiss, new FavoriteNameRemoveCancelListener(this));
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
			case 50:
				EditText nameInput = (EditText) dialog.findViewById(R.id.nameInput);
			    // Managed dialogs are reused between showings, so the previous entry is cleared
			    // each time.
			    nameInput.setText("");
			break;
			case 51:
				// With no row checked, the message keeps whatever text it showed before.
				if(listView.getCheckedItemPosition() != ListView.INVALID_POSITION) {
	    			// The adapter binds a row for the checked position, which may have scrolled
	    			// off screen. Child 1 of the row holds the name.
	    			LinearLayout listItem =  (LinearLayout) listView.getAdapter().getView(listView.getCheckedItemPosition(), null, listView);
	    			TextView nameTextView = (TextView) listItem.getChildAt(1); 
	    			String name = nameTextView.getText().toString();
	    			TextView message2 = (TextView) dialog.findViewById(999);
					message2.setText(this.getResources().getString(R.string.favoriteNameDialogMessage) + "\n" + name);
			    }
			break;
			default:
				super.onPrepareDialog(id, dialog);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
