/*
 * Reports the result of PasswordResetThread on the looper of the thread that built it, which is
 * the click handler in ForgotPasswordCheckListener.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

final class PasswordResetHandler extends Handler {
  final PasswordResetThread thread;
  private final ProgressDialog dialog;

  PasswordResetHandler(final PasswordResetThread passwordResetThread,
                       final ProgressDialog dialog) {
    super();
    thread = passwordResetThread;
    this.dialog = dialog;
  }

  @Override
  public final void handleMessage(Message message) {
    // The progress dialog is dismissed for every message; what 0 shows passwordSent and closes the
    // screen, and what 1 shows dialog 98.
    dialog.dismiss();

    if(message.what == 0) {
      final Toast toast = Toast.makeText(thread.owner.password.context, thread.owner.password.getResources().getString(R.string.passwordSent), Toast.LENGTH_LONG);
      toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
      toast.show();
      thread.owner.password.finish();
    }

    if(message.what == 1) {
      thread.owner.password.showDialog(98);
    }
  }
}
