/*
 * Save handler that stores the typed new password and email text through change.common and then
 * closes the screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.EditText;

final class PasswordChangeSaveListener implements android.view.View.OnClickListener {
		final PasswordChange change;
		private final EditText newPassword;
		private final EditText emailEdit;

		PasswordChangeSaveListener(final PasswordChange passwordChange, final EditText np, final EditText email) {
			change = passwordChange;
			newPassword = np;
			emailEdit = email;
		}

		public final void onClick(final View view) {
			// The password is set first and then the email, and the activity finishes only after
			// both setters return.
			change.common.setPassword(newPassword.getText().toString());
			change.common.setEmail(emailEdit.getText().toString());
			change.finish();
		}
	}
