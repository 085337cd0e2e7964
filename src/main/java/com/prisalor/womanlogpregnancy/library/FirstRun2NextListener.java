package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

final class FirstRun2NextListener implements
    View.OnClickListener
{
    private final EditText nameEdit;
    private final CheckBox checkBox;
    final FirstRun2 firstRun2;

    FirstRun2NextListener(FirstRun2 firstRun21,
                          CheckBox checkBox1,
                          EditText nameEdit1)
    {
        super();
        this.firstRun2 = firstRun21;
        this.checkBox = checkBox1;
        this.nameEdit = nameEdit1;
    }

    public final void onClick(View v)
    {
        // A name is required only while the box is checked. infoText is set before dialog 29
        // is shown. Otherwise the name is saved even when unchecked, and FirstRun opens.
        if (checkBox.isChecked() && nameEdit.getText().toString().equals(""))
        {
            firstRun2.infoText = firstRun2.getResources().
                getString(R.string.emptyNameMessage);
            firstRun2.showDialog(29);
        }
        else
        {
            firstRun2.app.setEmailEnabled(checkBox.isChecked());
            firstRun2.app.setEmail(nameEdit.getText().toString());
            final Intent intent = new Intent(firstRun2.getApplication(), FirstRun.class);
            firstRun2.startActivity(intent);
            firstRun2.finish();
        }
    }
}
