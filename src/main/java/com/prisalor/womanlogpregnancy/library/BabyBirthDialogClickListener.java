/*
 * Click handler that makes the held BabyBirth activity show its managed dialog 60 on every click.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class BabyBirthDialogClickListener implements View.OnClickListener {
		final BabyBirth birth;

		BabyBirthDialogClickListener(final BabyBirth babyBirth) {
			birth = babyBirth;
		}

		public final void onClick(final View view) {
			birth.showDialog(60);
		}
	}
