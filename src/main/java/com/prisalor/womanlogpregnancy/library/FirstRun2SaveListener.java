/*
 * Handles the save button of the e-mail setup step. An empty address with the box checked shows
 * dialog 29 with a message placed in infoText. Otherwise the e-mail flag and address are stored in
 * the app. The app then either records the first launch and opens the main activity class, or, in
 * three-step setup, opens FirstRun3. FirstRun2 is finished in both cases.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

// Saves settings.
final class FirstRun2SaveListener implements
    View.OnClickListener
{
    private final EditText emailEdit;
    private final CheckBox checkBox;
    final FirstRun2 firstRun2;

    FirstRun2SaveListener(FirstRun2 firstRun2,
                          CheckBox checkBox,
                          EditText emailEdit)
    {
        super();
        this.firstRun2 = firstRun2;
        this.checkBox = checkBox;
        this.emailEdit = emailEdit;
    }

    public final void onClick(View v)
    {
        // Same rule as the Next button: an empty address blocks the step only while the box is
        // checked.
        if (checkBox.isChecked() && emailEdit.getText().toString().equals(""))
        {
            firstRun2.infoText = firstRun2.getResources().
                getString(R.string.emptyNameMessage);
            firstRun2.showDialog(29);
        }
        else
        {
            firstRun2.app.setEmailEnabled(checkBox.isChecked());
            // The address is stored even when the box is unchecked, and it may then be an empty
            // string.
            firstRun2.app.setEmail(emailEdit.getText().toString());
            if (!firstRun2.app.isThreeStepSetup())
            {
                // Records the first launch.
                firstRun2.storage.setValue("firstLaunch", String.valueOf(b_2.a().c()));
                ((Common)firstRun2.getApplication()).markFirstLaunchDone();
                final Intent intent = new Intent(firstRun2.getApplication(), ((Common)firstRun2.getApplication()).getMainActivityClass());
                // Sets the boolean extra firstRun to true, the same extra that
                // FirstRun3FinishListener adds.
                intent.putExtra("firstRun", true);
                firstRun2.startActivity(intent);
                firstRun2.finish();
            }
            else
            {
                final Intent intent = new Intent(firstRun2.getApplication(), FirstRun3.class);
                firstRun2.startActivity(intent);
                firstRun2.finish();
            }
        }
    }
}
