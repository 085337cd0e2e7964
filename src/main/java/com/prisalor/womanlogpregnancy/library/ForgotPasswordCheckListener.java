/*
 * Checks the typed answer against the stored email and, on a match, shows a cancelable wait dialog
 * and starts PasswordResetThread, which carries out the reset.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

final class ForgotPasswordCheckListener implements View.OnClickListener {
  final ForgotPassword password;
  private final EditText answerText;

  ForgotPasswordCheckListener(final ForgotPassword forgotPassword, final EditText answerText) {
    password = forgotPassword;
    this.answerText = answerText;
  }

  @Override
  public final void onClick(View v) {
    // Case is ignored and only the stored email is trimmed, e.g. stored " Ab " matches typed "ab"
    // but not typed "ab ".
    if (!answerText.getText().toString().equalsIgnoreCase(password.app.getEmail()
        .trim())) {
      password.message = password.getResources()
          .getString(R.string.invalidEmail);
      password.showDialog(98);
    } else {
      ProgressDialog progressDialog = ProgressDialog.show(password.context, "", password
          .getResources()
          .getString(R.string.pleaseWait), true, true);
      new PasswordResetThread(this, answerText, progressDialog).start();
    }
  }
}
