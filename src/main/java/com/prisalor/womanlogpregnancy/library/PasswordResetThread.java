/*
 * Resets the password off the UI thread: ResetService.reset receives the context, the typed answer
 * and the current password, and its result becomes the new password.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.EditText;

import com.prisalor.password.ResetService;

final class PasswordResetThread extends Thread {
  final ForgotPasswordCheckListener owner;
  private final EditText        text;
  private Handler               handler;

  PasswordResetThread(final ForgotPasswordCheckListener forgotPasswordCheckListener,
                      final EditText text, final ProgressDialog progressDialog) {
    super();
    owner = forgotPasswordCheckListener;
    this.text = text;
    handler = new PasswordResetHandler(this, progressDialog);
  }

  @Override
  public final void run() {
    try {
      ResetService.init();
      owner.password.app.setPassword(ResetService.reset(owner.password.context, text.getText().toString(), owner.password.app.getPassword()));
      handler.sendEmptyMessage(0);
    } catch (final Exception e) {
      e.printStackTrace();
      owner.password.message = e.getMessage();
      // password.message is set before this send, so it is already in place when the handler shows
      // dialog 98; it is null if the exception has no message.
      handler.sendEmptyMessage(1);
    }
  }
}
