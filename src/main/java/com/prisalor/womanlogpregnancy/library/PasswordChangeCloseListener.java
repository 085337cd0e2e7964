/*
 * Click handler that closes the PasswordChange screen without saving anything.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class PasswordChangeCloseListener implements android.view.View.OnClickListener {
		final PasswordChange change;

		PasswordChangeCloseListener(final PasswordChange passwordChange) {
			change = passwordChange;
		}

		public final void onClick(final View view) {
			change.finish();
		}
	}
