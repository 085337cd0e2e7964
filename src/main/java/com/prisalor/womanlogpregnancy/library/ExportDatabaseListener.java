package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class ExportDatabaseListener implements DialogInterface.OnClickListener
{
    final CommonActivity activity;

    ExportDatabaseListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	// The typed value is stored as the name, and ExportDatabaseThread reads it again for the
    	// upload.
    	activity.app.setEmail(activity.exportEmailInput.getText().toString());
    	dialoginterface.dismiss();
    	// Indeterminate progress dialog; ExportDatabaseHandler dismisses it when the upload
    	// reports back.
    	final ProgressDialog progressdialog = ProgressDialog.show(activity.context, "", activity.getResources().getString(R.string.cW), true);
    	final ExportDatabaseThread exportThread = new ExportDatabaseThread(this, progressdialog);
    	exportThread.start();
    }
}
