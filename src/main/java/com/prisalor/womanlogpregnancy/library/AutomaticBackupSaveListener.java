package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

final class AutomaticBackupSaveListener implements View.OnClickListener {
  final AutomaticBackup backup;
  private final CheckBox enabledCheckBox;
  private final EditText passwordText;
  private final CheckBox encryptCheckBox;
  private final RadioButton periodRadioButton;

  AutomaticBackupSaveListener(final AutomaticBackup automaticBackup,
                              final CheckBox enabledCheckBox, final EditText passwordText,
                              final CheckBox encryptCheckBox, final RadioButton periodRadioButton) {
    backup = automaticBackup;
    this.enabledCheckBox = enabledCheckBox;
    this.passwordText = passwordText;
    this.encryptCheckBox = encryptCheckBox;
    this.periodRadioButton = periodRadioButton;
  }

  @Override
  public final void onClick(View v) {
    if (enabledCheckBox.isChecked()) {
      // Empty input gets the "required" alert and malformed input gets the "invalid" alert. Both
      // return without saving anything.
      if (passwordText.getText().toString() != null
          && passwordText.getText().toString().length() > 0) {
        if (!DialogUtils.isValidEmail(passwordText.getText().toString())) {
          DialogUtils.showAlert(backup.context, backup.getString(R.string.invalidEmail));
          return;
        }
      } else {
        DialogUtils.showAlert(backup.context, backup.getString(R.string.emailRequired));
        return;
      }
    }

    // All four settings are written together, and only after validation passes.
    backup.preferences.setBackupPassword(passwordText.getText().toString());
    backup.preferences.setBackupEnabled(enabledCheckBox.isChecked());
    backup.preferences.setEncryptBackup(encryptCheckBox.isChecked());
    backup.preferences.setBackupPeriod(periodRadioButton.isChecked());
    backup.finish();
  }
}
