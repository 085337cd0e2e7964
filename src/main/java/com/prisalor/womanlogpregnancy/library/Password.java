/*
 * Shows a lock screen with the installed app's label and version, and hands the unlock, forgot and
 * close buttons to helper listeners. It extends ActivityGroup rather than CommonActivity, so it
 * applies theme colors itself, once, at the end of onCreate. The red error text view goes to the
 * unlock listener along with this activity.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.ActivityGroup;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Password extends ActivityGroup {
    /**
     * The application object cast to Common, set at the start of onCreate.
     */
    Common common;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        common = (Common)getApplication();
        common.setLastActivityPlusOne();
        // The custom title must be requested before setContentView, and setFeatureInt applies its
        // layout afterwards; requesting a window feature after the content is set throws.
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.password);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customTitle);
        
        TextView appText = (TextView)findViewById(R.id.HelpAboutAppVersion);
        
        // On a NameNotFoundException the version text keeps whatever the layout gave it.
        try{
	        appText.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e){}

        final TextView errorText = (TextView)findViewById(R.id.passwordErrorText);
        // Opaque red in ARGB (0xFFFF0000) for the error text.
        errorText.setTextColor(0xFFFF0000);
        
        Button passwordUnlockButton = (Button)findViewById(R.id.passwordOkButton);
        passwordUnlockButton.setOnClickListener(new PasswordCheckClickListener(this, errorText));
        
        Button passwordForgotButton = (Button)findViewById(R.id.passwordForgotButton);
        // The forgot button is made visible here, whatever its state in the layout.
        passwordForgotButton.setVisibility(View.VISIBLE);
        passwordForgotButton.setOnClickListener(new PasswordOpenSettingsListener(this));
        
        Button passwordCloseButton = (Button)findViewById(R.id.passwordCloseButton);
        passwordCloseButton.setOnClickListener(new PasswordCloseClickListener(this));

        ((LinearLayout)findViewById(R.id.mainLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
        ((Button)findViewById(R.id.passwordOkButton)).setBackgroundResource(ThemeColors.getButtonBackground());
        ((Button)findViewById(R.id.passwordCloseButton)).setBackgroundResource(ThemeColors.getButtonBackground());
        ((Button)findViewById(R.id.passwordForgotButton)).setBackgroundResource(ThemeColors.getButtonBackground());
    }
}
