/*
 * Text watcher that shows the hint while the new and confirm passwords differ and the confirm
 * field is not empty, and otherwise makes it INVISIBLE so it keeps its space.
 */
package com.prisalor.womanlogpregnancy.library;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class PasswordChangeMismatchWatcher implements TextWatcher {
		final PasswordChange change;
		private final EditText newPassword;
		private final EditText confirmPassword;
		private final TextView hintView;

		PasswordChangeMismatchWatcher(final PasswordChange passwordChange, final EditText np, final EditText cp, final TextView hint) {
			change = passwordChange;
			newPassword = np;
			confirmPassword = cp;
			hintView = hint;
		}

		public final void afterTextChanged(final Editable s) {
		}

		public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
		}

		/**
		 * Both fields are re-read and s is ignored, with emptiness tested on confirm. New "ab"
		 * with confirm "" hides the hint, and confirm "a" shows it.
		 */
		public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			if (
				!newPassword.getText().toString().equals(confirmPassword.getText().toString()) &&
				!"".equals(confirmPassword.getText().toString())
			) {
				hintView.setVisibility(View.VISIBLE);
			} else {
				hintView.setVisibility(View.INVISIBLE);
			}
		}
	}
