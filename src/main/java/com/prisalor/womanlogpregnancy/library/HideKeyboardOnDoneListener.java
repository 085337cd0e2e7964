/*
 * Editor-action handler that hides the soft keyboard when the field reports Done or IME_NULL, the
 * id that Android passes for an Enter key press.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class HideKeyboardOnDoneListener implements
		TextView.OnEditorActionListener {

	final BabyBirth activity;

	HideKeyboardOnDoneListener(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final boolean onEditorAction(final TextView v, final int actionId,
			final KeyEvent event) {
		boolean handled = false;
		if (actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_NULL) {
			final InputMethodManager imm = (InputMethodManager) v.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			handled = true;
		}
		// True consumes Done and Enter so no default action follows; any other action returns
		// false and goes on to the default handling.
		return handled;
	}
}
