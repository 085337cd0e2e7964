/*
 * Click handler that closes the Password activity without starting any other screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class PasswordCloseClickListener implements View.OnClickListener {
		final Password password;

		PasswordCloseClickListener(final Password passwordActivity) {
			password = passwordActivity;
		}

		public final void onClick(final View view) {
			password.finish();
		}
	}
