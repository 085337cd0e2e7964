/*
 * Keeps the backup server layout in step with a check box: each time the box changes state, the
 * layout is shown if the box is checked and removed from the screen if it is not.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

// Shows or hides the backup settings layout
// together with the check box.
final class AutomaticBackupToggleListener implements
        CompoundButton.OnCheckedChangeListener
{
    private final CheckBox checkBox;
    final AutomaticBackup automaticBackup;

    AutomaticBackupToggleListener(AutomaticBackup automaticBackup,
                                  CheckBox checkBox)
    {
        super();
        this.automaticBackup = automaticBackup;
        this.checkBox = checkBox;
    }

    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked)
    {
        // Reads the stored check box rather than the isChecked argument. GONE, unlike INVISIBLE,
        // gives the hidden layout's space back to the screen.
        if (checkBox.isChecked())
            automaticBackup.findViewById(R.id.backup_server_layout).
                    setVisibility(View.VISIBLE);
        else
            automaticBackup.findViewById(R.id.backup_server_layout).
                    setVisibility(View.GONE);
    }
}
