package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

final class FirstRun2NextListener implements
    View.OnClickListener
{
    private final EditText emailEdit;
    private final CheckBox checkBox;
    final FirstRun2 firstRun2;

    FirstRun2NextListener(FirstRun2 firstRun2,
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
        // An address is required only while the box is checked. infoText is set before dialog 29
        // is shown. Otherwise the address is saved even when unchecked, and FirstRun opens.
        if (checkBox.isChecked() && emailEdit.getText().toString().equals(""))
        {
            firstRun2.infoText = firstRun2.getResources().
                getString(R.string.emptyNameMessage);
            firstRun2.showDialog(29);
        }
        else
        {
            firstRun2.app.setEmailEnabled(checkBox.isChecked());
            firstRun2.app.setEmail(emailEdit.getText().toString());
            final Intent intent = new Intent(firstRun2.getApplication(), FirstRun.class);
            firstRun2.startActivity(intent);
            firstRun2.finish();
        }
    }
}
