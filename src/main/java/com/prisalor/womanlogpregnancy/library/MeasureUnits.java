/*
 * Settings dialog that preselects the length and weight radio buttons from the stored units. Both
 * groups go to the save listener, which applies the checked choices; cancel goes to its own
 * listener. The application object is stored in app2, set in onCreate, and the pause logging and
 * resume ad loading rely on it.
 */
package com.prisalor.womanlogpregnancy.library;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class MeasureUnits extends CommonActivity {

    Common app2;

    @Override
    protected final void refreshForNewDay() {
        super.refreshForNewDay();
        ((LinearLayout) findViewById(R.id.HelpAboutLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getDialogBackgroundColor()));
        ((Button) findViewById(R.id.MeasureUnitsSaveButton)).setBackgroundResource(ThemeColors.getButtonBackground());
        ((Button) findViewById(R.id.MeasureUnitsCancelButton)).setBackgroundResource(ThemeColors.getButtonBackground());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(R.layout.measure_units);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);
        ((TextView) findViewById(R.id.HelpAboutAppVersion)).setText(R.string.measure_units_title);

        app2 = (Common) getApplication();

        RadioGroup lengthUnitRadioGroup = (RadioGroup) this.findViewById(R.id.MeasureUnitsWhoWithLengthRadioGroup);

        // Only inches is checked in code; otherwise the group keeps the selection the
        // measure_units layout defines.
        if (settings.isLengthUnitInches()) {
            ((RadioButton) lengthUnitRadioGroup.findViewById(R.id.MeasureUnitsWhoWithLengthRadioInches)).setChecked(true);
        }

        RadioGroup weightUnitRadioGroup = (RadioGroup) this.findViewById(R.id.MeasureUnitsWhoWithWeightRadioGroup);

        // Pounds and stone are tested separately. If both flags were true, stone would end up
        // checked, because a RadioGroup keeps only the last button checked.
        if(settings.isWeightUnitPounds()) {
            ((RadioButton) weightUnitRadioGroup.findViewById(R.id.MeasureUnitsWhoWithWeightRadioPounds)).setChecked(true);
        }

        if(settings.isWeightUnitStone()) {
            ((RadioButton) weightUnitRadioGroup.findViewById(R.id.MeasureUnitsWhoWithWeightRadioStone)).setChecked(true);
        }

        Button cancel = (Button) findViewById(R.id.MeasureUnitsCancelButton);
        cancel.setOnClickListener(new MeasureUnitsCloseListener(this));
        Button save = (Button) findViewById(R.id.MeasureUnitsSaveButton);
        // The groups themselves are passed rather than their current values, so the listener reads
        // the selection at the moment Save is tapped.
        save.setOnClickListener(new MeasureUnitsSaveListener(this, lengthUnitRadioGroup, weightUnitRadioGroup));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This logs the same placement name that onResume uses for the ad, using the app2
        // reference set in onCreate.
        app2.sendNetLog("SETTINGS_MENU_FORM_CHOSEN");
    }

    @Override
    protected void onResume() {
        super.onResume();
        app2.loadAdForPlacement("SETTINGS_MENU_FORM_CHOSEN");
    }
}
