/*
 * Click handler that starts the activity class returned by getForgotPasswordClass on the
 * application, which must be a Common. The Password screen is not finished, so it stays open
 * beneath.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class PasswordOpenSettingsListener implements View.OnClickListener {
		final Password password;

		PasswordOpenSettingsListener(final Password passwordActivity) {
			password = passwordActivity;
		}

		public final void onClick(final View view) {
			final Intent intent = new Intent(password.getApplication(), ((Common)password.getApplication()).getForgotPasswordClass());
			password.startActivity(intent);
		}
	}
