/*
 * Base activity for the app's screens: it builds the shared settings dialogs and runs the
 * lifecycle steps every screen needs. onCreateDialog builds each dialog from an integer id and
 * onPrepareDialog refreshes the content held in fields before every showing. Most buttons call
 * removeDialog, so the next showDialog builds the dialog again. The options menu opens the
 * dialogs, and the notification dialogs 23, 24 and 25 share the working copies timeSetting and
 * pickerValue. The resume, pause and start callbacks keep the application's current-activity
 * pointer, a once-per-day refresh and a net-log request up to date.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.r;
import a.a.a.b_2;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.prisalor.common.AppStore;

import java.util.Locale;

import net.galrelio.manacalc.NumberPicker;

/**
 * Runs as an ActivityGroup, so a screen may be hosted inside another activity; this is why every
 * dialog picks its context from getParent().
 */
public abstract class CommonActivity
  extends ActivityGroup
{
  /**
   * Working copy of the notification time: it is loaded in onPrepareDialog(23), replaced by the
   * time picker in dialog 24 and read back in onPrepareDialog(24).
   */
  b_2 timeSetting;
  /**
   * Working copy of how many days ahead to notify: it is loaded in onPrepareDialog(23), shown and
   * changed by dialog 25, and bounded by that picker's maximum of 6.
   */
  int pickerValue;
  /**
   * Assigned only while dialog 23 is built, so onPrepareDialog(23) relies on dialog 23 having been
   * created first, which the framework guarantees.
   */
  TextView reminderOption;
  TextView notificationOption;
  
  /**
   * Redraws the screen once today changes (see onResume) or after the units change; by default it
   * only reapplies the theme.
   */
  protected void refreshForNewDay() { applyTheme(); }
  
  /**
   * Empty hook for subclasses.
   */
  protected void applyTheme() {}
  
  /**
   * Linear search that returns the first index whose element equals value, or -1 when there is
   * none; a null value never matches, but a null element throws.
   */
  protected static int indexOfValue(String[] array, String value)
  {
    int length = array.length;
    for (int n = 0; n < length; n++) {
      if (array[n].equals(value)) {
        return n;
      }
    }
    return -1;
  }
  
  // First decimal digit of the number, rounded to one decimal place
  public static int decimalPartOf(float number)
  {
    int wholeNumber = (int)number;
    float remainder = number - wholeNumber;
    float rounded = Math.round(remainder * 10.0F) / 10.0F;
    // Math.round returns an int here, so dividing by the int 10 truncates and removes any whole
    // unit that rounding carried over.
    float digit = rounded - Math.round(remainder * 10.0F) / 10;
    digit *= 10.0F;
    return (int)digit;
  }
  
  /**
   * Finishes this screen before starting the main activity with a "refresh" flag, so the user
   * lands on a newly built main screen instead of returning to this one.
   */
  void restartActivity()
  {
    finish();
    Intent intent = new Intent(getApplication(), ((Common)getApplication()).getMainActivityClass());
    intent.putExtra("refresh", true);
    startActivity(intent);
  }
  
  /**
   * Caches the application, its settings helper and the store those settings use; every later
   * callback depends on these fields being set here.
   */
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.app = ((Common)getApplication());
    this.settings = this.app.getSettingsHelper();
    this.storage = this.settings.getStore();
    this.context = this;
    // The result is discarded; the call is made only for whatever it does inside the application.
    this.app.isFirstLaunch();
  }
  
  /**
   * Builds a dialog for each known id and returns null for any other id; onPrepareDialog then
   * fills in the parts that change between showings.
   */
  protected Dialog onCreateDialog(int id)
  {
    switch (id)
    {
    case 0: 
    {
      LayoutInflater factory = getLayoutInflater();
      View dialogLayout = factory.inflate(R.layout.x, null);
      AlertDialog.Builder builder;
      // When this activity runs inside a parent group, the dialog is built on the parent so it can
      // attach to a visible window.
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      // The dialog cannot be cancelled, so the button that chains to dialog 1 is the only way to
      // leave it.
      builder.setView(dialogLayout).setTitle(R.string.aZ).setCancelable(false).setPositiveButton(R.string.dp, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int id)
        {
          CommonActivity.this.showDialog(1);
        }
      });
      dialog = builder.create();
      break;
    }
    case 10: 
    {
      String[] dayNames = new String[8];
      dayNames[0] = getResources().getString(R.string.systemDefault);
      dayNames[1] = getResources().getString(R.string.monday);
      dayNames[2] = getResources().getString(R.string.tuesday);
      dayNames[3] = getResources().getString(R.string.wednesday);
      dayNames[4] = getResources().getString(R.string.thursday);
      dayNames[5] = getResources().getString(R.string.friday);
      dayNames[6] = getResources().getString(R.string.saturday);
      dayNames[7] = getResources().getString(R.string.sunday);
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      // The item checked at first is the stored first-day setting, taken as an index into the
      // eight entries above.
      builder.setTitle(R.string.dT).setSingleChoiceItems(dayNames, this.app.getFirstDayOfWeekSetting(), new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int item)
        {
          String[] dayValues = new String[8];
          // Position 0 (system default) is stored as 0; positions 1..7 as 1..7.
          dayValues[0] = "";
          dayValues[1] = "1";
          dayValues[2] = "2";
          dayValues[3] = "3";
          dayValues[4] = "4";
          dayValues[5] = "5";
          dayValues[6] = "6";
          dayValues[7] = "7";
          
          String selectedValue = dayValues[item];
          
          // The work is handed to FirstWeekDayListener, which receives the clicked position.
          new FirstWeekDayListener(CommonActivity.this).onClick(dialog, item);
          
          // Removing the dialog instead of dismissing it means the next showing rebuilds it with
          // the setting just saved.
          CommonActivity.this.removeDialog(10);
        }
      });
      dialog = builder.create();
      break;
    }
    case 12: 
    {
      String[] languageNames = new String[20];
      languageNames[0] = getResources().getString(R.string.systemDefault);
      languageNames[1] = "English (United States)";
      languageNames[2] = "English (United Kingdom)";
      languageNames[3] = "Deutsch";
      languageNames[4] = "Français";
      languageNames[5] = "Italiano";
      languageNames[6] = "Español";
      languageNames[7] = "Português";
      languageNames[8] = "Dansk";
      languageNames[9] = "Latviešu";
      languageNames[10] = "Magyar";
      languageNames[11] = "Nederlands";
      languageNames[12] = "Polski";
      languageNames[13] = "Svenska";
      languageNames[14] = "Čeština";
      languageNames[15] = "Русский ";
      languageNames[16] = "日本語";
      languageNames[17] = "简体中文";
      languageNames[18] = "繁體中文";
      languageNames[19] = "한국어";
      
      // Matched to languageNames by position; an empty string means the system default, and each
      // other entry is a language and country joined by an underscore.
      final String[] languageValues = new String[20];
      languageValues[0] = "";
      languageValues[1] = "en_US";
      languageValues[2] = "EN_GB";
      languageValues[3] = "de_DE";
      languageValues[4] = "fr_FR";
      languageValues[5] = "it_IT";
      languageValues[6] = "es_ES";
      languageValues[7] = "pt_PT";
      languageValues[8] = "da_DK";
      languageValues[9] = "lv_LV";
      languageValues[10] = "hu_HU";
      languageValues[11] = "nl_NL";
      languageValues[12] = "pl_PL";
      languageValues[13] = "sv_SE";
      languageValues[14] = "cs_CZ";
      languageValues[15] = "ru_RU";
      languageValues[16] = "ja_JP";
      languageValues[17] = "zh_CN";
      languageValues[18] = "zh_TW";
      languageValues[19] = "ko_KR";
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      // When the stored language is not in the list, indexOfValue returns -1 and no item starts
      // out checked.
      builder.setTitle(R.string.dQ).setSingleChoiceItems(languageNames, indexOfValue(languageValues, this.app.getLanguage()), new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int item)
        {
          String selectedValue = languageValues[item];
          
          Locale current = CommonActivity.this.getResources().getConfiguration().locale;
          String language;
          String country;
          // An empty value takes the language and country of the device, which Locale.setDefault
          // below leaves unchanged.
          if ((selectedValue != null) && (selectedValue.trim().length() == 0))
          {
            Locale lang = Resources.getSystem().getConfiguration().locale;
            language = lang.getLanguage();
            country = lang.getCountry();
          }
          else
          {
            String lang = selectedValue;
            // The value is lowercased first, so "EN_GB" splits into "en" and "gb"; the country
            // comparison below ignores case to make up for this.
            lang = lang.toLowerCase();
            
            String[] localeData = lang.split("_");
            
            language = localeData[0];
            country = localeData[1];
          }
          boolean hasChanged = false;
          // The choice counts as a change when the language or country differs from the current
          // configuration, or when the stored value differs even though the resulting locale is
          // the same.
          if ((!language.equals(current.getLanguage())) || (!country.equalsIgnoreCase(current.getCountry())) || (!selectedValue.equals(CommonActivity.this.app.getLanguage()))) {
            hasChanged = true;
          }
          if (hasChanged)
          {
            // The choice is saved first, and then the default locale and this activity's resource
            // configuration are replaced.
            CommonActivity.this.app.setLanguage(selectedValue);
            
            Locale locale = new Locale(language, country);
            Locale.setDefault(locale);
            Configuration config = CommonActivity.this.getResources().getConfiguration();
            config.locale = locale;
            CommonActivity.this.getResources().updateConfiguration(config, CommonActivity.this.getResources().getDisplayMetrics());
            
            CommonActivity.this.removeDialog(12);
            // Restarting reloads every screen, so text already on screen is shown again in the new
            // locale.
            CommonActivity.this.restartActivity();
          }
          else
          {
            CommonActivity.this.removeDialog(12);
          }
        }
      });
      dialog = builder.create();
      break;
    }
    case 13: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      LinearLayout options = new LinearLayout(this);
      // An orientation of 1 stacks the four buttons vertically.
      options.setOrientation(1);
      
      Button emailExport = new Button(this);
      emailExport.setText(R.string.dn);
      emailExport.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          // Each button builds a new listener on every click and hands it the clicked view.
          new OpenEmailExportDialogListener(CommonActivity.this).onClick(v);
        }
      });
      Button emailImport = new Button(this);
      emailImport.setText(R.string.de);
      emailImport.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          new OpenEmailImportDialogListener(CommonActivity.this).onClick(v);
        }
      });
      Button backupFile = new Button(this);
      backupFile.setText(R.string.dm);
      backupFile.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          new BackupFileListener(CommonActivity.this).onClick(v);
        }
      });
      Button replaceFile = new Button(this);
      replaceFile.setText(R.string.dd);
      replaceFile.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          new OpenRestoreFileDialogListener(CommonActivity.this).onClick(v);
        }
      });
      options.addView(emailExport);
      options.addView(emailImport);
      options.addView(backupFile);
      options.addView(replaceFile);
      
      builder.setView(options).setTitle(R.string.y).setCancelable(true).setNegativeButton(R.string.O, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int id)
        {
          CommonActivity.this.removeDialog(13);
        }
      });
      dialog = builder.create();
      break;
    }
    case 14: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      TextView message = new TextView(this);
      // Gravity 17 centres the text.
      message.setGravity(17);
      message.setText(R.string.dg);
      
      builder
        .setView(message)
        .setTitle(R.string.dd)
        .setPositiveButton(17039370, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
            // The restore runs before the dialog is removed.
            new RestoreBackupListener(CommonActivity.this).onClick(dialog, id);
            
            CommonActivity.this.removeDialog(14);
          }
        })
        .setNegativeButton(R.string.O, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
            CommonActivity.this.removeDialog(14);
          }
        });
      dialog = builder.create();
      break;
    }
    case 15: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      LayoutInflater factory = getLayoutInflater();
      View unitsLayout = factory.inflate(R.layout.F, null);
      
      final RadioGroup lengthGroup = (RadioGroup)unitsLayout.findViewById(R.id.eh);
      // Only the inches and pounds buttons are checked from code; the other choices keep whatever
      // state the layout gives them.
      if (this.settings.isLengthUnitInches())
      {
        RadioButton selectedButton = (RadioButton)lengthGroup.findViewById(R.id.ec);
        selectedButton.setChecked(true);
      }
      final RadioGroup weightGroup = (RadioGroup)unitsLayout.findViewById(R.id.ep);
      if (this.settings.isWeightUnitPounds())
      {
        RadioButton selectedButton = (RadioButton)weightGroup.findViewById(R.id.ee);
        selectedButton.setChecked(true);
      }
      builder.setView(unitsLayout).setTitle(getResources().getString(R.string.dv)).setCancelable(true).setPositiveButton(R.string.dp, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int id)
        {
          // Any id other than the two known buttons, including none checked, leaves the default of
          // centimetres or kilograms.
          int checked = lengthGroup.getCheckedRadioButtonId();
          boolean lengthInches = false;
          if (checked == R.id.ed) {
            lengthInches = false;
          } else if (checked == R.id.ec) {
            lengthInches = true;
          }
          checked = weightGroup.getCheckedRadioButtonId();
          boolean weightPounds = false;
          if (checked == R.id.eb) {
            weightPounds = false;
          } else if (checked == R.id.ee) {
            weightPounds = true;
          }
          if (lengthInches) CommonActivity.this.settings.setLengthUnitInches(); else CommonActivity.this.settings.setLengthUnitCm();
          if (weightPounds) CommonActivity.this.settings.setWeightUnitPounds(); else CommonActivity.this.settings.setWeightUnitKg();
          
          CommonActivity.this.removeDialog(15);
          
          // Redraws the screen so values appear in the units just chosen.
          CommonActivity.this.refreshForNewDay();
        }
      }).setNegativeButton(R.string.O, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int id)
        {
          CommonActivity.this.removeDialog(15);
        }
      });
      dialog = builder.create();
      break;
    }
    case 17: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      LayoutInflater factory = getLayoutInflater();
      View emailLayout = factory.inflate(R.layout.i, null);
      
      // Kept in a field so onPrepareDialog(17) can refill it with the stored email each time the
      // dialog is shown.
      this.exportEmailInput = ((EditText)emailLayout.findViewById(R.id.W));
      if (this.app.getEmail() != null) {
        this.exportEmailInput.setText(this.app.getEmail());
      }
      TextView emailInfo = (TextView)emailLayout.findViewById(R.id.X);
      String message = getResources().getString(R.string.aO);
      emailInfo.setText(message);
      
      builder
        .setView(emailLayout)
        .setTitle(R.string.dn)
        .setPositiveButton(17039370, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
            String address = CommonActivity.this.exportEmailInput.getText().toString();
            
            // ExportDatabaseListener receives only the dialog and button id, not the address read
            // above.
            new ExportDatabaseListener(CommonActivity.this).onClick(dialog, id);
            
            CommonActivity.this.removeDialog(17);
          }
        })
        .setNegativeButton(R.string.O, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
            CommonActivity.this.removeDialog(17);
          }
        });
      dialog = builder.create();
      break;
    }
    case 18: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      TextView message = new TextView(this);
      message.setGravity(17);
      message.setText(R.string.dg);
      
      builder
        .setView(message)
        .setTitle(R.string.de)
        .setPositiveButton(17039370, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
            CommonActivity.this.removeDialog(18);
            
            // Removes this confirmation first, then restores the backup of restoreUsername and
            // restorePassword.
            new RestoreDatabaseListener(CommonActivity.this).onClick(dialog, id);
          }
        })
        .setNegativeButton(R.string.O, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
            CommonActivity.this.removeDialog(18);
          }
        });
      dialog = builder.create();
      break;
    }
    case 19: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      // The view is kept so onPrepareDialog(19) can replace its text; set messageText before
      // calling showDialog(19).
      this.messageView = new TextView(this);
      this.messageView.setGravity(17);
      this.messageView.setTextSize(15.0F);
      this.messageView.setText(this.messageText);
      
      // With a null listener, the OK button only closes the dialog, and the cached dialog is kept
      // for reuse.
      builder.setView(this.messageView).setTitle(getResources().getString(R.string.aP)).setPositiveButton(17039370, null);
      dialog = builder.create();
      break;
    }
    case 20: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      this.emailView = new TextView(this);
      this.emailView.setTextSize(15.0F);
      // The message is the text of R.string.D, then a line with R.string.A and emailText, then a
      // line with R.string.cV; onPrepareDialog(20) rebuilds the same text.
      String message = String.valueOf(getResources().getString(R.string.D)) + "\n" + getResources().getString(R.string.A) + " " + this.emailText + "\n" + getResources().getString(R.string.cV);
      
      this.emailView.setText(message);
      
      builder.setView(this.emailView).setPositiveButton(17039370, null);
      dialog = builder.create();
      break;
    }
    case 21: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      LayoutInflater factory = getLayoutInflater();
      View importLayout = factory.inflate(R.layout.ah, null);
      
      // Kept in a field for onPrepareDialog. Its text, prefilled with the stored email, is passed
      // as the e-mail by NameInputListener.
      this.importEmailInput = ((EditText)importLayout.findViewById(R.id.dg));
      // Handed to NameInputListener, which reads the password from it when the user confirms.
      final EditText passwordInput = (EditText)importLayout.findViewById(R.id.de);
      if (this.app.getEmail() != null) {
        this.importEmailInput.setText(this.app.getEmail());
      }
      TextView emailInfo = (TextView)importLayout.findViewById(R.id.dh);
      String message = getResources().getString(R.string.aO);
      emailInfo.setText(String.valueOf(message) + "\n");
      
      builder
        .setView(importLayout)
        .setTitle(R.string.de)
        .setPositiveButton(17039370, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
            String filename = CommonActivity.this.importEmailInput.getText().toString();
            String password = passwordInput.getText().toString();
            
            new NameInputListener(CommonActivity.this, passwordInput).onClick(dialog, id);
            
            CommonActivity.this.removeDialog(21);
          }
        })
        .setNegativeButton(R.string.O, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
            CommonActivity.this.removeDialog(21);
          }
        });
      dialog = builder.create();
      break;
    }
    case 23: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      LayoutInflater factory = getLayoutInflater();
      View notificationLayout = factory.inflate(R.layout.au, null);
      
      final CheckBox notificationToggle = (CheckBox)notificationLayout.findViewById(R.id.ei);
      this.reminderOption = ((TextView)notificationLayout.findViewById(R.id.em));
      this.reminderOption.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          new OpenNotificationDaysDialogListener(CommonActivity.this).onClick(v);
        }
      });
      this.notificationOption = ((TextView)notificationLayout.findViewById(R.id.el));
      this.notificationOption.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          new OpenNotificationTimeDialogListener(CommonActivity.this).onClick(v);
        }
      });
      final LinearLayout notifyTimeLayout = (LinearLayout)notificationLayout.findViewById(R.id.ek);
      
      // Shows or hides the time row and the reminder-days option together with the checkbox; the
      // listener fires only when the checked state actually changes.
      notificationToggle.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener()
      {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
          if (isChecked)
          {
            // Visibility 0 shows the views and 8 removes them from the layout.
            notifyTimeLayout.setVisibility(0);
            CommonActivity.this.reminderOption.setVisibility(0);
          }
          else
          {
            notifyTimeLayout.setVisibility(8);
            CommonActivity.this.reminderOption.setVisibility(8);
          }
        }
      });
      builder.setView(notificationLayout).setTitle(getResources().getString(R.string.cH)).setCancelable(true).setPositiveButton(R.string.dl, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int id)
        {
          // Stores the working copies, which dialogs 24 and 25 may have changed, and reschedules.
          new WeekNotificationConfirmListener(CommonActivity.this, notificationToggle).onClick(dialog, id);
          CommonActivity.this.removeDialog(23);
        }
      }).setNegativeButton(R.string.O, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int id)
        {
          CommonActivity.this.removeDialog(23);
        }
      });
      dialog = builder.create();
      break;
    }
    case 24: 
    {
      // Stores the chosen time only in the working copy; nothing is saved until dialog 23 is
      // confirmed.
      TimePickerDialog.OnTimeSetListener timeCallback = new TimePickerDialog.OnTimeSetListener()
      {
        public void onTimeSet(TimePicker view, int hourOfDay, int minutes)
        {
          b_2 time = new b_2(hourOfDay, minutes);
          
          CommonActivity.this.timeSetting = time;
        }
      };
      // The 0:00 start time is always replaced by onPrepareDialog(24), which shows the working
      // copy, or b_2.a() when the working copy is null.
      TimePickerDialog timeDlg = new TimePickerDialog(getParent() == null ? this : getParent(), timeCallback, 0, 0, DateFormat.is24HourFormat(getApplication()));
      // This dialog is returned directly and never removed, so the same picker is reused and
      // refreshed on each showing.
      return timeDlg;
    }
    case 25: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      LinearLayout pickerLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.av, null);
      final NumberPicker counter = (NumberPicker)pickerLayout.findViewById(R.id.ej);
      // Limits the days-before value to at most 6.
      counter.setMaxValue(6);
      
      // Not cancellable, so the user must choose OK or cancel; cancelling leaves pickerValue
      // unchanged.
      builder.setView(pickerLayout).setTitle(getResources().getString(R.string.dt)).setCancelable(false).setPositiveButton(R.string.dl, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int which)
        {
          // Writes only the working copy, which WeekNotificationConfirmListener in dialog 23
          // persists.
          CommonActivity.this.pickerValue = counter.getValue();
          
          CommonActivity.this.removeDialog(25);
        }
      }).setNegativeButton(R.string.O, new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int id)
        {
          CommonActivity.this.removeDialog(25);
        }
      });
      dialog = builder.create();
      break;
    }
    case 27: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      TextView advice = new TextView(this);
      advice.setGravity(17);
      advice.setTextSize(15.0F);
      advice.setText(R.string.db);
      
      builder.setView(advice).setNegativeButton(R.string.T, null);
      dialog = builder.create();
      break;
    }
    case 29: 
    {
      AlertDialog.Builder builder;
      if (getParent() == null) {
        builder = new AlertDialog.Builder(this);
      } else {
        builder = new AlertDialog.Builder(getParent());
      }
      // The view is kept so onPrepareDialog(29) can show the current infoText each time the dialog
      // appears.
      this.infoView = new TextView(this);
      this.infoView.setGravity(17);
      this.infoView.setTextSize(17.0F);
      this.infoView.setText(this.infoText);
      
      builder.setView(this.infoView).setPositiveButton(R.string.T, null);
      dialog = builder.create();
      break;
    }
    default: 
      // A null result tells the framework there is no dialog for this id.
      dialog = null;
      break;
    }
    return dialog;
  }
  
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.options, menu);
    return true;
  }
  
  // Detaches background callbacks and child views so the hierarchy can be collected
  private void releaseViews(View v)
  {
    if (v.getBackground() != null) {
      v.getBackground().setCallback(null);
    }
    if ((v instanceof ViewGroup))
    {
      for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++) {
        releaseViews(((ViewGroup)v).getChildAt(i));
      }
      try
      {
        ((ViewGroup)v).removeAllViews();
      }
      catch (Exception ignore) {}
    }
  }
  
  protected void onDestroy()
  {
    super.onDestroy();
    
    // The walk starts at the view with this id after the activity is destroyed, and System.gc only
    // asks for a collection.
    releaseViews(findViewById(16908290));
    System.gc();
  }
  
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Each recognised item opens a dialog or starts an activity and reports the item as handled;
    // any other item goes to the superclass.
    boolean handled = false;
    // R.id.ei doubles as the toggle checkbox id inside dialog 23.
    if (item.getItemId() == R.id.aV)
    {
      showDialog(10);
      handled = true;
    }
    else if (item.getItemId() == R.id.cI)
    {
      // Dialog 11 is not built in this class's onCreateDialog, so a subclass must supply it.
      showDialog(11);
      handled = true;
    }
    else if (item.getItemId() == R.id.eg)
    {
      showDialog(12);
      handled = true;
    }
    else if (item.getItemId() == R.id.U)
    {
      showDialog(13);
      handled = true;
    }
    else if (item.getItemId() == R.id.br)
    {
      showDialog(15);
      handled = true;
    }
    else if (item.getItemId() == R.id.bf)
    {
      startActivity(new Intent(getApplication(), ((Common)getApplication()).getHelpAboutActivityClass()));
      
      handled = true;
    }
    else if (item.getItemId() == R.id.ei)
    {
      showDialog(23);
      handled = true;
    }
    else if (item.getItemId() == R.id.dt)
    {
      startActivity(new Intent(getApplication(), ((Common)getApplication()).getPasswordChangeClass()));
      
      handled = true;
    }
    else
    {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }
  
  protected void onPause()
  {
    super.onPause();
    
    // Clears the application's current-activity pointer only while it still points at this screen,
    // so a pointer that another activity has already set is kept.
    Activity current = this.app.getCurrentActivity();
    if ((current != null) && (current.equals(this))) {
      this.app.setCurrentActivity(null);
    }
    // Setting suppressNetLog skips resetting the application's last-activity state.
    if (!this.suppressNetLog) {
      this.app.resetLastActivity();
    }
  }
  
  protected void onPrepareDialog(int id, Dialog dialog)
  {
    switch (id)
    {
    case 24: 
      // The working copy takes priority; b_2.a() supplies the time only when no working copy is
      // set.
      if (this.timeSetting != null) {
        ((TimePickerDialog)dialog).updateTime(this.timeSetting.n(), this.timeSetting.o());
      } else {
        ((TimePickerDialog)dialog).updateTime(b_2.a().n(), b_2.a().o());
      }
      break;
    case 17: 
      if (this.app.getEmail() != null) {
        this.exportEmailInput.setText(this.app.getEmail());
      }
      break;
    case 23: 
      // Loads both working copies from the stored settings, so changes made earlier without
      // confirming are thrown away.
      this.timeSetting = this.app.getNotificationTime();
      this.pickerValue = this.app.getNotificationBefore();
      CheckBox toggle = (CheckBox)dialog.findViewById(R.id.ei);
      // The checkbox is checked exactly when a notification time is stored.
      if (this.app.getNotificationTime() != null)
      {
        toggle.setChecked(true);
      }
      else
      {
        // Unchecking an already unchecked box fires no listener, so the time row and reminder
        // option are hidden here directly.
        toggle.setChecked(false);
        LinearLayout notificationsLayout = (LinearLayout)dialog.findViewById(R.id.ek);
        
        notificationsLayout.setVisibility(8);
        this.reminderOption.setVisibility(8);
      }
      break;
    case 25: 
      NumberPicker counter = (NumberPicker)dialog.findViewById(R.id.ej);
      // Shows the working copy, which onPrepareDialog(23) has just loaded or dialog 25 has set.
      counter.setValue(this.pickerValue);
      break;
    case 19: 
      // The cached dialog would otherwise keep showing the text it had when first built.
      this.messageView.setText(this.messageText);
      break;
    case 21: 
      if (this.app.getEmail() != null) {
        this.importEmailInput.setText(this.app.getEmail());
      }
      break;
    case 20: 
      String message = String.valueOf(getResources().getString(R.string.D)) + "\n" + getResources().getString(R.string.A) + " " + this.emailText + "\n" + getResources().getString(R.string.cV);
      
      this.emailView.setText(message);
      break;
    case 29: 
      this.infoView.setText(this.infoText);
      break;
    default: 
      // Any id not listed above is left to the superclass.
      super.onPrepareDialog(id, dialog);
    }
  }
  
  public boolean onPrepareOptionsMenu(Menu menu)
  {
    // Sends a "change.settings" broadcast each time the menu is about to be shown, before the
    // superclass prepares it.
    Intent event = new Intent("change.settings");
    sendBroadcast(event);
    
    return super.onPrepareOptionsMenu(menu);
  }
  
  protected void onResume()
  {
    super.onResume();
    // Registers this screen as the current one; onPause clears the pointer only if it still refers
    // here.
    this.app.setCurrentActivity(this);
    // The daily refresh is skipped while a password is set and the interstitial should be shown.
    if ((!this.app.hasPassword()) || (!this.app.shouldShowInterstitial()))
    {
      int todayOrdinal = ThemeColors.getToday();
      // lastDayShown starts at -1, so the first resume that gets here refreshes, and later resumes
      // refresh only after the value from ThemeColors.getToday() changes.
      if (this.lastDayShown != todayOrdinal)
      {
        refreshForNewDay();
        this.lastDayShown = todayOrdinal;
      }
    }
  }
  
  protected void onStart()
  {
    super.onStart();
    
    // No net log is requested on the first launch, nor while a password is set and the
    // interstitial should be shown.
    boolean isFirstLaunch = this.app.isFirstLaunch();
    if (!isFirstLaunch) {
      if ((this.app.hasPassword()) && (this.app.shouldShowInterstitial()))
      {
        Log.i("CommonActivity", "Not logged in, do not execute net log request");
      }
      else
      {
        Log.i("CommonActivity", "Performing net log");
        // Passes the first-launch date and ThemeColors.getToday() plus one to the registry's
        // net-log request.
        this.app.getListenerRegistry().requestNetLog(this, AppStore.GOOGLE_PLAY, this.app.getFirstLaunchDate(), ThemeColors.getToday() + 1);
      }
    }
    // Runs on every start, whether or not the net log was requested.
    this.app.scheduleInterstitialReload();
  }
  
  protected void onStop()
  {
    super.onStop();
  }
  
  int selectedItem;
  Context context;
  r helper;
  /**
   * Shared by every case of onCreateDialog: each case assigns it and the method returns it, except
   * case 24, which returns its picker directly.
   */
  protected AlertDialog dialog;
  b_2 timeSettingDefault;
  TextView firstView;
  TextView secondView;
  TextView thirdView;
  EditText exportEmailInput;
  TextView infoView;
  String infoText;
  TextView messageView;
  String messageText;
  /**
   * The value from ThemeColors.getToday() at the last refresh; -1 until the first one.
   */
  int lastDayShown = -1;
  TextView emailView;
  String emailText;
  EditText importEmailInput;
  /**
   * Not assigned or read in this class; the listeners it creates, which receive this activity, may
   * use them.
   */
  String restoreUsername;
  String restorePassword;
  public Common app;
  PregnancyData settings;
  PregnancyDatabase storage;
  /**
   * Makes onPause skip resetLastActivity while it is true; this class never sets it.
   */
  boolean suppressNetLog = false;
}
