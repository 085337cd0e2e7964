package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

/**
 * This class shows the contractions recorded for a given day.
 * 
 */
public class ContractionsList extends CommonActivity {
    ListView contractionListView;
    String[] from;
    int[] to;
    /**
     * This is used for retrieving the contractions. The contract is retrieving
     * them for a given day
     */
    a.a.a.r dateToBeUsed;
    /**
     * This receiver is used to update the UI in case there is a new
     * contractions that was saved
     */
    BroadcastReceiver receiver;
    /**
     * It holds the selected item position
     */
    int selectedItemPosition = -2;
    /**
     * Cursor with the contractions of the day, handed to the adapter
     */
    Cursor cursor;
    /**
     * Provides the views for the objects in the associated cursor.
     */
    HighlightingCursorAdapter adapter;
    b_2 contractionStart;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, and the custom title layout can
        // only be set after it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        // use the layout
        setContentView(R.layout.contractionsList);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
        // get the date for this list of contractions
        dateToBeUsed = new a.a.a.r(getIntent().getExtras().getInt("dayOfTheNoteYear"), getIntent()
                .getExtras().getInt("dayOfTheNoteMonth"), getIntent().getExtras().getInt(
                "dayOfTheNoteDay"));
        // show the application name and version in the footer
        TextView tvVersion = (TextView)findViewById(R.id.versionText);
        PackageManager pm = this.getPackageManager();
        try {
            // If the package lookup fails, the footer text is left unchanged.
            String appName = pm.getApplicationLabel(getApplicationInfo()) + " v."
                    + pm.getPackageInfo(this.getPackageName(), 0).versionName;
            tvVersion.setText(appName);
        }
        catch (PackageManager.NameNotFoundException e) {
            // do nothing
        }
        receiver = new ContractionsReceiver(this);
        IntentFilter f = new IntentFilter();
        // sent when the contractions have changed
        f.addAction("contractions_list.updated");
        // Registered here and unregistered only in onDestroy, so updates also arrive while the
        // activity is paused.
        registerReceiver(receiver, f);
        TextView tv = (TextView)findViewById(R.id.dateText);
        a.a.a.e.c formatInstance = a.a.a.e.a_2.d().a(
                new Locale(app.getLanguageCode()));
        tv.setText(dateToBeUsed.a(formatInstance));
        Button btnContraction = (Button)findViewById(R.id.newContractionButton);
        btnContraction.setOnClickListener(new ContractionNewListener(this));
        Button btnDelete = (Button)findViewById(R.id.editButton);
        btnDelete.setOnClickListener(new ContractionDeleteClickListener(this));
        // create an adapter
        from = new String[0];
        to = new int[0];
        cursor = settings.getContractionsCursor(dateToBeUsed);
        adapter = new HighlightingCursorAdapter(this, this, R.layout.contractionRow, cursor, from, to);
        // set up the list view for the contractions
        contractionListView = (ListView)findViewById(R.id.contractionsListView);
        contractionListView.setDivider(getResources().getDrawable(R.drawable.listDivider));
        contractionListView.setOnItemLongClickListener(new ContractionLongClickListener(this));
        contractionListView.setOnItemClickListener(new ContractionItemClickListener(this));
        contractionListView.setAdapter(adapter);
        refreshTimes();
        Button btnReturn = (Button)findViewById(R.id.returnButton);
        btnReturn.setOnClickListener(new SaveParametersClickListener(this));
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog dialog = null;
        switch (id) {
        // Ids 70 and 71 must match those used in onPrepareDialog. The dialog is built once per id
        // and then reused, so its changing content is filled in onPrepareDialog.
        case 70:
            // shows the dialog to ask if the user wants to delete the selected
            // time
            AlertDialog.Builder alert;
            // When this activity is embedded in a parent activity, the dialog is built on the
            // parent's context, because a child activity's window cannot host a dialog.
            if (getParent() == null) {
                alert = new AlertDialog.Builder(this);
            }
            else {
                alert = new AlertDialog.Builder(getParent());
            }
            TextView tv = new TextView(this);
            tv.setTextSize(20);
            tv.setGravity(Gravity.CENTER);
            tv.setId(999);
            alert.setView(tv).setCancelable(true).setPositiveButton(R.string.confirmDelete,
                    new ContractionDeleteConfirmListener(this)).setNegativeButton(R.string.cancelDelete,
                    new ContractionsPromptCancelListener(this));
            AlertDialog al;
            al = alert.create();
            dialog = al;
            break;
        case 71:
            // shows the dialog to add a new contraction which has a
            // chronometer and a button
            AlertDialog.Builder alertAdd;
            if (getParent() == null) {
                alertAdd = new AlertDialog.Builder(this);
            }
            else {
                alertAdd = new AlertDialog.Builder(getParent());
            }

            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);

            Button btn = new Button(this);
            Chronometer chron = new Chronometer(this);
            chron.setGravity(Gravity.CENTER_HORIZONTAL);
            chron.setId(999);
            chron.setOnChronometerTickListener(new ContractionsTickListener(this));
            btn.setText(R.string.contractionStart);
            btn.setOnClickListener(new ContractionAddListener(this));
            layout.addView(btn);
            layout.addView(chron);

            alertAdd.setView(layout).setCancelable(true).setNegativeButton(R.string.close,
                    new ContractionsCancelListener(this));
            dialog = alertAdd.create();
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        switch (id) {
        // This runs on every show, so the question always names the row that is checked now, not
        // the one checked when the dialog was first built.
        case 70:
            // shows the dialog to ask if the user wants to delete the selected
            // time
            String startTime, endTime, title;
            // get the text from the list view
            LinearLayout llSelected = (LinearLayout)contractionListView.getAdapter().getView(contractionListView
                    .getCheckedItemPosition(), null, contractionListView);
            TextView hourCont;
            // The adapter binds a row for the checked position, which may have scrolled off
            // screen.
            hourCont = (TextView)llSelected.getChildAt(0);
            startTime = hourCont.getText().toString();
            TextView minutesContraction;
            minutesContraction = (TextView)llSelected.getChildAt(1);
            endTime = minutesContraction.getText().toString();
            // The id 999 set in onCreateDialog is how the prepared dialog finds its own text view;
            // the chronometer in dialog 71 uses the same id, but each lookup searches only its own
            // dialog.
            TextView message = (TextView)dialog.findViewById(999);
            title = getResources().getString(R.string.deleteContractionQuestion);
            title += "\n" + startTime + " " + endTime;
            message.setText(title);
            break;
        case 71:
            Chronometer chronometer = (Chronometer)dialog.findViewById(999);
            // The base is reset and the chronometer restarted on every show, so a reopened dialog
            // does not continue the previous count.
            chronometer.setBase(b_2.a().c());
            chronometer.start();
            break;
        default:
            super.onPrepareDialog(id, dialog);
            break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Must stay paired with the registration in onCreate. A second unregister of the same
        // receiver throws.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The flag is set only while this form is in the foreground and is cleared as soon as it
        // pauses.
        app.sendNetLog("ANY_PARAMETER_FORM_OPENED");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        app.loadAdForPlacement("ANY_PARAMETER_FORM_OPENED");
    }

    @Override
    public void onBackPressed()
    {
        // The flag is set before super.onBackPressed, which finishes the activity.
        app.loadAdForPlacement("INT_SAVE_PARAMETER");
        super.onBackPressed();
    }

    /**
     * Refreshes the time between the contractions and the duration for the last
     * contraction. It uses this.dateToBeUsed
     */
    final void refreshTimes()
    {
        Cursor cur = settings.getContractionsCursor(dateToBeUsed);
        // changeCursor closes the previous cursor, so after the first refresh the cursor field
        // refers to a closed cursor.
        adapter.changeCursor(cur);
        adapter.notifyDataSetChanged();
        // A zero value means there is nothing to show, and the text is cleared instead of showing
        // zeros.
        if (settings.getAverageContractionGap(dateToBeUsed).c() != 0L) {
            // The second field rounds the milliseconds to a whole second first, e.g. 65,600 ms
            // becomes 66,000 ms; "%02d" pads each field to two digits, e.g. 5 becomes "05".
            String timeBetween = String.format("%02d",
                    new a.a.a.w(settings.getAverageContractionGap(dateToBeUsed).c()).c())
                    + ":"
                    + String.format("%02d", new a.a.a.w((Math.round(settings
                            .getAverageContractionGap(dateToBeUsed).c()
                            / 1000.0F)) * 1000)
                            .e().d());
            ((TextView)findViewById(R.id.timeBetweenText))
                    .setText(timeBetween);
        }
        else {
            ((TextView)findViewById(R.id.timeBetweenText))
                    .setText("");
        }
        if (settings.getAverageContractionDuration(dateToBeUsed).c() != 0L) {
            String duration = String.format("%02d",
                    new a.a.a.w(settings.getAverageContractionDuration(dateToBeUsed).c())
                    .c())
                    + ":"
                    + String.format("%02d", new a.a.a.w((Math.round(settings
                            .getAverageContractionDuration(dateToBeUsed).c()
                            / 1000.0F)) * 1000)
                            .e().d());
            ((TextView)findViewById(R.id.durationText))
                    .setText(duration);
        }
        else {
            ((TextView)findViewById(R.id.durationText))
                    .setText("");
        }
    }

    @Override
    protected final void refreshForNewDay()
    {
        // The base class refresh runs first, then the list divider, the footer and the buttons are
        // re-themed.
        super.refreshForNewDay();
        // apply the changes for background and subject
        // set up the divider line between rows in day list
        contractionListView.setDivider(getResources().getDrawable(ThemeColors.getListDivider()));
        LinearLayout llFooter = (LinearLayout)findViewById(R.id.footerLayout);
        llFooter.setBackgroundColor(Color.parseColor(ThemeColors.footerColor()));
        Button btnDelete = (Button)findViewById(R.id.editButton);
        btnDelete.setBackgroundResource(ThemeColors.getButtonBackground());
        Button btnContNew = (Button)findViewById(R.id.newContractionButton);
        btnContNew.setBackgroundResource(ThemeColors.getButtonBackground());
        Button btnReturn = (Button)findViewById(R.id.returnButton);
        btnReturn.setBackgroundResource(ThemeColors.getButtonBackground());
    }
}
