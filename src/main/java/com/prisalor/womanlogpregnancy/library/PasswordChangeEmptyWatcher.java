/*
 * Text watcher for the password change form. It shows the hint view while the new and confirm
 * fields differ and the new field is not empty, and otherwise sets the hint to GONE.
 */
package com.prisalor.womanlogpregnancy.library;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class PasswordChangeEmptyWatcher implements TextWatcher {
		final PasswordChange change;
		private final EditText newPassword;
		private final EditText confirmPassword;
		private final TextView hintView;

		PasswordChangeEmptyWatcher(final PasswordChange passwordChange, final EditText np, final EditText cp, final TextView hint) {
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
		 * Both fields are re-read on every change and s is ignored, so the watcher works on either
		 * field. New "ab" with confirm "a" shows the hint, while an empty new field hides it
		 * whatever confirm holds.
		 */
		public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			if (
				!newPassword.getText().toString().equals(confirmPassword.getText().toString()) &&
				!"".equals(newPassword.getText().toString())
			) {
				hintView.setVisibility(View.VISIBLE);
			} else {
				hintView.setVisibility(View.GONE);
			}
		}
	}
