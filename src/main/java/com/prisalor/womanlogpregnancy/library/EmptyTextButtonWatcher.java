/*
 * Keeps a button enabled only while the watched EditText holds text.
 */
package com.prisalor.womanlogpregnancy.library;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

final class EmptyTextButtonWatcher implements TextWatcher {
	final BackupServer server;
	private final EditText editText;
	private final Button button;

	EmptyTextButtonWatcher(BackupServer s, EditText et, Button b) {
		server = s;
		editText = et;
		button = b;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the EditText itself instead of the change arguments. Only an exactly empty string
		// disables the button, so whitespace alone still enables it.
		if (editText.getText().toString().equals("")) {
			button.setEnabled(false);
		} else {
			button.setEnabled(true);
		}
	}
}
