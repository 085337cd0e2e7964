/*
 * Form for a baby's birth details: date, time, name, sex, weight and length. onCreate fills the
 * views from settings. The date starts from the Intent's year, month and day extras unless a birth
 * time is stored. Weight and length are kept as plain numbers in fields for the dialogs. The four
 * value texts get click listeners, and managed dialogs 60 to 63 are built once in onCreateDialog
 * and refreshed in onPrepareDialog. Save, exit and clear buttons have their own listeners, and the
 * resume/pause pair loads an ad and sends a log for the same placement.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.r;
import a.a.a.e.a_2;
import a.a.a.e.c;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prisalor.widget.Lineal;

import java.text.DecimalFormat;
import java.util.Locale;

import net.galrelio.manacalc.NumberPicker;

public class BabyBirth extends CommonActivity {
    /**
     * Kilograms: the stored digits divided by 10000, or 0 when nothing is stored; dialog 62 starts
     * from this value.
     */
    Float weight;
    /**
     * Centimetres: the stored digits divided by 100, or 0 when nothing is stored; the ruler in
     * dialog 63 scrolls to this value.
     */
    Float height;

    @Override
    protected final void refreshForNewDay() {
        super.refreshForNewDay();
        ((LinearLayout) findViewById(R.id.main_layout)).setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
        ((Button) findViewById(R.id.birth_save_button)).setBackgroundResource(ThemeColors.getButtonBackground());
        ((Button) findViewById(R.id.birth_exit_button)).setBackgroundResource(ThemeColors.getButtonBackground());
        ((Button) findViewById(R.id.birth_clear_button)).setBackgroundResource(ThemeColors.getButtonBackground());
    }

    /**
     * An ad is loaded for the save placement before the normal back handling finishes the screen.
     */
    @Override
    public void onBackPressed() {
        app.loadAdForPlacement("INT_SAVE_PARAMETER");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window format and features must be set before setContentView, which follows.
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.baby_birth);

        // The extras must be present. This default date is replaced by settingTime.g() when a
        // birth time is stored.
        helper = new r(getIntent().getExtras().getInt("dayOfTheNoteYear"), getIntent().getExtras().getInt("dayOfTheNoteMonth"), getIntent().getExtras().getInt("dayOfTheNoteDay"));

        firstView = (TextView)findViewById(R.id.birth_date_text);
        firstView.setOnClickListener(new BabyBirthDialogClickListener(this));

        secondView = (TextView)findViewById(R.id.birth_time_text);
        secondView.setOnClickListener(new ShowBirthTimeDialogListener(this));

        weightText = (TextView)findViewById(R.id.birth_weight_text);
        weightText.setOnClickListener(new ShowBirthWeightDialogListener(this));

        heightText = (TextView)findViewById(R.id.birth_height_text);
        heightText.setOnClickListener(new ShowBirthHeightDialogListener(this));

        // A null result clears timeSettingDefault, which onPrepareDialog checks for dialog 61.
        b_2 settingTime = settings.getBabyBirthTime();
        if (settingTime != null) {
            helper = settingTime.g();
            timeSettingDefault = settingTime;
        } else {
            timeSettingDefault = null;
        }

        c dateFormatter1 = a_2.d();
        dateFormatter1 = dateFormatter1.a(new Locale(app.getLanguageCode(), app.getCountryCode()));

        firstView = (TextView)findViewById(R.id.birth_date_text);
        firstView.setText(helper.a(dateFormatter1));

        c dateFormatter2 = a_2.b();
        dateFormatter2 = dateFormatter2.a(new Locale(app.getLanguageCode(), app.getCountryCode()));

        secondView = (TextView)findViewById(R.id.birth_time_text);

        // The time text stays empty when nothing is stored or when p() returns 999; in that second
        // case the date still comes from the stored value.
        if (settingTime == null || settingTime.p() == 999) {
            secondView.setText("");
        } else {
            secondView.setText(timeSettingDefault.a(dateFormatter2));
        }

        EditText babyName = (EditText)findViewById(R.id.baby_name_edit);
        babyName.setOnEditorActionListener(new HideKeyboardOnDoneListener(this));

        RadioGroup babyGender = (RadioGroup)findViewById(R.id.baby_gender_group);
        weightText = (TextView)findViewById(R.id.birth_weight_text);
        heightText = (TextView)findViewById(R.id.birth_height_text);

        if (settings.getBabyBirthName() != null)
            babyName.setText(settings.getBabyBirthName());

        // Weight comes from getBabyBirthWeight(), and only the digits before the first non-digit
        // are used, so the string must start with a digit. Example: "35000g" gives 3.5 kg, shown
        // as "7.716" lb.
        if ((settings.getBabyBirthWeight() != null) && !settings.getBabyBirthWeight().equals("")) {
            // Stone is shown in pounds as well, with up to three decimals.
            if (settings.isWeightUnitPounds() || settings.isWeightUnitStone()) {
                weightText.setText(String.valueOf(new DecimalFormat("#.###").format((((float) Integer.valueOf(settings.getBabyBirthWeight().split("[^0-9]")[0])) / 10000) * (float) 2.20462262)) + " " + getResources().getString(R.string.unit_lb));
            } else if (settings.isWeightUnitKg()) {
                weightText.setText(String.valueOf(new DecimalFormat("#.###").format((((float) Integer.valueOf(settings.getBabyBirthWeight().split("[^0-9]")[0])) / 10000))) + " " + getResources().getString(R.string.unit_kg));
            }

            // The field is kept in kilograms whatever the display unit.
            weight = ((float) Integer.valueOf(settings.getBabyBirthWeight().split("[^0-9]")[0])) / 10000;
        } else {
            weight = (float) 0;
            weightText.setText("");
        }

        // Same digit rule as weight, divided by 100 for centimetres: e.g. "5200" gives 52 cm,
        // shown as "20.5" inches (52 / 2.54 = 20.47, one decimal).
        if ((settings.getBabyBirthLength() != null) && !settings.getBabyBirthLength().equals("")) {
            if (settings.isLengthUnitInches()) {
                heightText.setText(String.valueOf(new DecimalFormat("#.#").format((((float) Integer.valueOf(settings.getBabyBirthLength().split("[^0-9]")[0])) / 100) / (float) 2.54)) + " " + getResources().getString(R.string.unit_inch));
            } else if (settings.isLengthUnitCm()) {
                heightText.setText(String.valueOf(new DecimalFormat("#.#").format((((float) Integer.valueOf(settings.getBabyBirthLength().split("[^0-9]")[0])) / 100))) + " " + getResources().getString(R.string.unit_cm));
            }

            height = ((float) Integer.valueOf(settings.getBabyBirthLength().split("[^0-9]")[0])) / 100;
        } else {
            height = (float) 0;
            heightText.setText("");
        }

        // Only "girl" is applied; any other value leaves the group as the layout sets it.
        if ("girl".equals(settings.getBabyBirthSex())) {
            RadioButton girlRadio = (RadioButton) findViewById(R.id.girl_radio);
            girlRadio.setChecked(true);
        }

        ((LinearLayout)findViewById(R.id.install_app_layout)).setOnClickListener(new OpenMarketListener(this));
        ((TextView)findViewById(R.id.install_app_text)).setText("Install " + this.getString(R.string.install_app_name));
        ((Button) findViewById(R.id.birth_save_button)).setOnClickListener(new SaveBabyBirthListener(this, babyGender, babyName));
        ((Button) findViewById(R.id.birth_exit_button)).setOnClickListener(new SaveAndExitListener(this));
        ((Button) findViewById(R.id.birth_clear_button)).setOnClickListener(new ClearAndExitListener(this));
    }

    /**
     * Each id is built once, and later showings reuse the dialog and pass through onPrepareDialog.
     * dialog2 only carries the result of this call.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        case 60:

            {
                AlertDialog.Builder builder;

                // When this activity runs inside a parent activity, such as a tab host, the
                // builder uses the parent as its context.
                if (this.getParent() == null) {
                    builder = new AlertDialog.Builder(this);
                } else {
                    builder = new AlertDialog.Builder(this.getParent());
                }

                DatePicker dp = new DatePicker(this);
                // The fixed id lets onPrepareDialog find this picker with
                // dialog.findViewById(999).
                dp.setId(999);
                builder.setView(dp).setTitle(getResources().getString(R.string.birth_date_title)).setCancelable(false).setPositiveButton(R.string.ok, new BabyBirthDateListener(this, dp))
                        .setNegativeButton(R.string.cancel, new BabyBirthCancelListener(this));

                dialog2 = builder.create();
            }

            break;

        case 61:

            {
                BirthTimeSetListener babyBirthTime = new BirthTimeSetListener(this);

                // Starts at 0:00 because onPrepareDialog sets the real time before each showing;
                // 24-hour mode follows the system setting.
                dialog2 = new TimePickerDialog(this, babyBirthTime, 0, 0, DateFormat.is24HourFormat(this.getApplication()));
            }

            break;

        case 62:

            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The weight layout is inflated without a parent and handed to the builder.
                LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.weight_dialog, null);

                final NumberPicker wholePicker = (NumberPicker) layout.findViewById(R.id.weight_whole_picker);
                final NumberPicker fractionPicker = (NumberPicker) layout.findViewById(R.id.weight_fraction_picker);
                final RadioGroup unitGroup = (RadioGroup) layout.findViewById(R.id.weight_unit_group);
                final TextView weightUnit = (TextView) layout.findViewById(R.id.weight_unit_text);

                // The fraction picker takes 0 to 999, with zero padding enabled.
                fractionPicker.setMaxValue(999);
                fractionPicker.enableZeroPadding();

                // Reset to the kg radio before the listener is attached, so the setChecked calls
                // below for pounds or stone reach the listener.
                selectedUnitId = R.id.unit_kg_radio;
                unitGroup.setOnCheckedChangeListener(new WeightUnitChangeListener(this, wholePicker, fractionPicker, weightUnit));

                if (settings.isWeightUnitPounds()) {
                    RadioButton rb = (RadioButton) unitGroup.findViewById(R.id.unit_pounds_radio);
                    rb.setChecked(true);
                }

                if (settings.isWeightUnitStone()) {
                    RadioButton rb = (RadioButton) unitGroup.findViewById(R.id.unit_stone_radio);
                    rb.setChecked(true);
                }

                if (unitGroup.getCheckedRadioButtonId() == R.id.unit_kg_radio) {
                    // Math.round gives an int, and integer division by 1000 keeps the whole units:
                    // 3.5 kg becomes 3500, then 3; in pounds, 7.716 becomes 7716, then 7.
                    wholePicker.setValue(Math.round(weight * 1000) / 1000);
                    fractionPicker.setDecimalPart(weight.floatValue());
                    weightUnit.setText(getResources().getString(R.string.unit_kg));
                } else if ((unitGroup.getCheckedRadioButtonId() == R.id.unit_pounds_radio) || (unitGroup.getCheckedRadioButtonId() == R.id.unit_stone_radio)) {
                    wholePicker.setValue(Math.round((weight * (float) 2.20462262) * 1000) / 1000);
                    fractionPicker.setDecimalPart(weight * (float) 2.20462262);
                    weightUnit.setText(getResources().getString(R.string.unit_lb));
                }

                builder.setView(layout).setTitle(getResources().getString(R.string.birth_weight_title)).setCancelable(false)
                        .setPositiveButton(R.string.ok, new WeightDialogOkListener(this, unitGroup, wholePicker, fractionPicker)).setNegativeButton(R.string.cancel, new WeightDialogCancelListener(this));
                dialog2 = builder.create();
            }

            break;

        case 63:

            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Kept in a field because onPrepareDialog binds its labels before each showing.
                rulerView = new Lineal(this.getApplication());
                // The ruler is created with the application context and scrolled to the current
                // height in centimetres.
                rulerView.scrollToCentimeters(height);

                builder.setView(rulerView).setTitle(getResources().getString(R.string.birth_height_title)).setCancelable(false).setPositiveButton(R.string.ok, new ValueDialogOkListener(this))
                        .setNegativeButton(R.string.cancel, new HeightDialogDismissListener(this));

                dialog2 = builder.create();
            }

            break;

        default:
            // Unknown ids return null without consulting the superclass.
            dialog2 = null;

            break;
        }

        return dialog2;
    }

    @Override
    protected void onPause() {
        super.onPause();
        app.sendNetLog("ANY_PARAMETER_FORM_OPENED");
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
        case 60:
            DatePicker dp = (DatePicker)dialog.findViewById(999);
            // DatePicker months run from 0, so one is subtracted from i(); h() and j() go in as
            // year and day.
            dp.updateDate(helper.h(), helper.i() - 1, helper.j());

            break;

        case 61:

            // A stored birth time presets the picker; otherwise n() and o() of b_2.a() are used.
            if (timeSettingDefault != null) {
                ((TimePickerDialog) dialog).updateTime(timeSettingDefault.n(), timeSettingDefault.o());
            } else {
                ((TimePickerDialog) dialog).updateTime(b_2.a().n(), b_2.a().o());
            }

            break;

        case 63:
            rulerView.bindLabels();

            break;

        default:
            // Dialog 62 lands here, so its pickers keep the values set when it was first built.
            super.onPrepareDialog(id, dialog);

            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, which logs the same placement name.
        app.loadAdForPlacement("ANY_PARAMETER_FORM_OPENED");
    }

    private AlertDialog dialog2;

    Lineal rulerView;

    TextView heightText;

    TextView weightText;

    /**
     * Set to the kg radio id whenever dialog 62 is built.
     */
    protected int selectedUnitId;
}
