/*
 * Unlock handler for the password screen that compares the text typed in field aG with the stored
 * password. On a match it resets the last-activity record, then starts the app's main activity
 * with enteredPassword true and closes itself.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class PasswordCheckClickListener implements View.OnClickListener {
		final Password password;
		private final TextView errorView;

		PasswordCheckClickListener(final Password passwordActivity, final TextView error) {
			password = passwordActivity;
			errorView = error;
		}

		public final void onClick(final View view) {
			final EditText passwordInput = (EditText)this.password.findViewById(
				R.id.aG
			);
			final String confirmed = passwordInput.getText().toString();
			if (confirmed.equals(this.password.common.getPassword())) {
				this.password.common.resetLastActivity();

				// The application object must be a Common, because the cast supplies the main
				// activity class.
				final Intent intent = new Intent(this.password.getApplication(), ((Common)this.password.getApplication()).getMainActivityClass());
				intent.putExtra("enteredPassword", true);
				this.password.startActivity(intent);
				this.password.finish();
			} else {
				final EditText passPhrase = (EditText)this.password.findViewById(
					R.id.aG
				);
				passPhrase.setText("");
				errorView.setVisibility(View.VISIBLE);
			}
		}
	}
