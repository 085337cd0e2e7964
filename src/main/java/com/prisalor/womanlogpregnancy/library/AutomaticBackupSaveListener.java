/*
 * Validates and saves the automatic backup settings screen: the email is checked only when server
 * backup is enabled, and the four settings are written and the screen closed only after that check
 * passes.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

final class AutomaticBackupSaveListener implements View.OnClickListener {
  final AutomaticBackup backup;
  private final CheckBox enabledCheckBox;
  private final EditText emailText;
  private final CheckBox sdCheckBox;
  private final RadioButton eachTimeRadioButton;

  AutomaticBackupSaveListener(final AutomaticBackup automaticBackup,
                              final CheckBox enabledCheckBox, final EditText emailText,
                              final CheckBox sdCheckBox, final RadioButton eachTimeRadioButton) {
    backup = automaticBackup;
    this.enabledCheckBox = enabledCheckBox;
    this.emailText = emailText;
    this.sdCheckBox = sdCheckBox;
    this.eachTimeRadioButton = eachTimeRadioButton;
  }

  @Override
  public final void onClick(View v) {
    // With server backup enabled, an empty email shows emailRequired and text rejected by
    // DialogUtils.isValidEmail shows invalidEmail; both return early, so nothing is saved and the
    // screen stays open.
    if (enabledCheckBox.isChecked()) {
      if (emailText.getText().toString() != null
          && emailText.getText().toString().length() > 0) {
        if (!DialogUtils.isValidEmail(emailText.getText().toString())) {
          DialogUtils.showAlert(backup.context, backup.getString(R.string.invalidEmail));
          return;
        }
      } else {
        DialogUtils.showAlert(backup.context, backup.getString(R.string.emailRequired));
        return;
      }
    }

    // When server backup is off, the email is stored as typed, even if it is empty or invalid.
    backup.app.setEmail(emailText.getText().toString());
    backup.app.setAutomaticBackupServer(enabledCheckBox.isChecked());
    backup.app.setAutomaticBackupSD(sdCheckBox.isChecked());
    backup.app.setSendEmailEachTime(eachTimeRadioButton.isChecked());
    backup.finish();
  }
}
