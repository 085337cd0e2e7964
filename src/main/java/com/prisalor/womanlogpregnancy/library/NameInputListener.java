package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.widget.EditText;

final class NameInputListener implements DialogInterface.OnClickListener
{
    final CommonActivity activity;
	private final EditText passwordInput;

    NameInputListener(CommonActivity commonActivity, final EditText passwordInput)
    {
        activity = commonActivity;
        this.passwordInput = passwordInput;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	// restoreUsername and restorePassword are the values RestoreDatabaseThread later passes to
    	// retrieveBackup; the name is also stored in the app.
    	activity.restoreUsername = activity.importEmailInput.getText().toString();
    	activity.app.setEmail(activity.importEmailInput.getText().toString());
    	activity.restorePassword = passwordInput.getText().toString();
    	activity.showDialog(18);
    	dialoginterface.dismiss();
    }
}
