package com.prisalor.womanlogpregnancy.library;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class ImportDatabaseListener implements DialogInterface.OnClickListener
{
    final CommonActivity activity;

    ImportDatabaseListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	// The typed value is stored as the name, and ImportDatabaseThread reads it again for the
    	// upload.
    	activity.app.setName(activity.valueInput.getText().toString());
    	dialoginterface.dismiss();
    	// Indeterminate progress dialog; ImportDatabaseHandler dismisses it when the upload
    	// reports back.
    	final ProgressDialog progressdialog = ProgressDialog.show(activity.context, "", activity.getResources().getString(R.string.cW), true);
    	final ImportDatabaseThread importthread = new ImportDatabaseThread(this, progressdialog);
    	importthread.start();
    }
}
