/*
 * Settings screen for automatic backup. onCreate fills the e-mail field, the server and SD
 * checkboxes and the each-time/weekly radios from app, and shows last-backup lines read from the
 * default SharedPreferences. Changes are applied by the listeners wired at the end: a toggle
 * listener on the server checkbox, a save listener that receives the input views, and a close
 * listener. refreshForNewDay reapplies theme colors to the layout and both buttons.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.e.a_2;
import a.a.a.e.c;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Locale;

public class AutomaticBackup extends CommonActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only inside onCreate, for the two last-backup timestamps and the backup ID.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The custom title must be requested before setContentView, and its layout set after it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.automatic_backup);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title);
        TextView title = (TextView) findViewById(R.id.HelpAboutAppVersion);
        Resources res = getResources();
        title.setText(res.getString(R.string.automatic_backup_title));

        final EditText automaticBackupEmail = (EditText) this.findViewById(R.id.backup_email_edit);
        final CheckBox automaticBackupServer = (CheckBox) this.findViewById(R.id.backup_server_check);
        final CheckBox automaticBackupSD = (CheckBox) this.findViewById(R.id.backup_sd_check);
        final RadioButton autoBacEach = (RadioButton) this.findViewById(R.id.backup_each_time_radio);
        final RadioButton autoBacWeekly = (RadioButton) this.findViewById(R.id.backup_weekly_radio);
        // The two radios always get opposite values. Only autoBacEach goes to the save listener,
        // so its state alone carries the choice.
        autoBacEach.setChecked(app.isSendEmailEachTime());
        autoBacWeekly.setChecked(!app.isSendEmailEachTime());

        automaticBackupServer.setChecked(app.isAutomaticBackupServer());
        automaticBackupSD.setChecked(app.isAutomaticBackupSD());

        // Only the initial visibility is set here; later checkbox changes go to
        // AutomaticBackupToggleListener.
        if (app.isAutomaticBackupServer()) {
            ((LinearLayout) this.findViewById(R.id.backup_server_layout)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) this.findViewById(R.id.backup_server_layout)).setVisibility(View.GONE);
        }

        TextView lastBackupServer = (TextView) this.findViewById(R.id.last_backup_server_text);
        // One formatter, built from this pattern and the app's locale, serves both last-backup
        // lines.
        c dateFormatter = a_2.a("EEE MMM d HH:mm:ss Y").a(new Locale(app.getLanguageCode(), app.getCountryCode()));
        // A missing preference passes 0; the line is shown only when c() is non-zero.
        b_2 lastBackupServerClock = new b_2(preferences.getLong("lastAutomaticBackupServer", 0));

        if (lastBackupServerClock.c() != 0) {
            lastBackupServer.setVisibility(View.VISIBLE);

            String backupId = preferences.getString("lastAutomaticBackupID", "");

            // A non-empty ID is wrapped as "( label ID )" and appended right after the date with
            // no separating space.
            if (!backupId.equals("")) {
                backupId = "( " + getResources().getString(R.string.backup_id_label) + " " + backupId + " )";
            }

            lastBackupServer.setText(getResources().getString(R.string.last_backup_server_label) + " " + lastBackupServerClock.a(dateFormatter) + backupId);
        } else {
            lastBackupServer.setVisibility(View.GONE);
        }

        TextView lastBackupSD = (TextView) this.findViewById(R.id.last_backup_sd_text);
        // The SD line follows the same rule and uses the same formatter, but shows no ID.
        b_2 lastBackupSDClock = new b_2(preferences.getLong("lastAutomaticBackupSD", 0));

        if (lastBackupSDClock.c() != 0) {
            lastBackupSD.setVisibility(View.VISIBLE);
            lastBackupSD.setText(getResources().getString(R.string.last_backup_sd_label) + " " + lastBackupSDClock.a(dateFormatter));
        } else {
            lastBackupSD.setVisibility(View.GONE);
        }

        Button saveButton = (Button) findViewById(R.id.backup_save_button);
        automaticBackupEmail.setText(app.getEmail());

        automaticBackupServer.setOnCheckedChangeListener(new AutomaticBackupToggleListener(this, automaticBackupServer));
        saveButton.setOnClickListener(new AutomaticBackupSaveListener(this, automaticBackupServer, automaticBackupEmail, automaticBackupSD, autoBacEach));
        ((Button) this.findViewById(R.id.backup_close_button)).setOnClickListener(new AutomaticBackupCloseListener(this));
    }

    /**
     * The ids looked up here must exist in the automatic_backup layout, or the calls on the null
     * views throw.
     */
    @Override
    protected final void refreshForNewDay() {
        super.refreshForNewDay();
        ((LinearLayout) findViewById(R.id.main_layout)).setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
        ((Button) findViewById(R.id.backup_save_button)).setBackgroundResource(ThemeColors.getButtonBackground());
        ((Button) findViewById(R.id.backup_close_button)).setBackgroundResource(ThemeColors.getButtonBackground());
    }

    /**
     * Both dialog hooks only delegate to the superclass.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = super.onCreateDialog(id);
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    SharedPreferences preferences;
}
