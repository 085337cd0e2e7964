/*
 * Enables the save button whenever the watched EditText holds text and disables it when the field
 * is empty, checking after every change.
 */
package com.prisalor.womanlogpregnancy.library;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

final class PregPeriodTextWatcher implements TextWatcher {

	private final PregPeriodOverview pregPeriodOverview;
	private final EditText editText;
	private final Button saveButton;
	
	PregPeriodTextWatcher(PregPeriodOverview pregPeriodOverview, EditText editText, Button saveButton) {
		this.pregPeriodOverview = pregPeriodOverview;
		this.editText = editText;
		this.saveButton = saveButton;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {

		// Enable or disable the save button
		if (editText.getText().toString().equals("")) {
			saveButton.setEnabled(false);
		} else {
			saveButton.setEnabled(true);
		}		
	}

}
