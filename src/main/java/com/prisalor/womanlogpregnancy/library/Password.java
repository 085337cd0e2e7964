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

/**
 * Password prompt shown as an ActivityGroup. The unlock, forgot and close actions live in their
 * listeners.
 */
public class Password extends ActivityGroup {
    Common common;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        common = (Common)getApplication();
        common.setLastActivityPlusOne();
        // Must come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutIds.password);
        // The custom title layout can only be set after setContentView.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutIds.customTitle);
        
        TextView appText = (TextView)findViewById(ViewIds.titleText);
        
        // Lookup of this app's own package. On failure the title keeps its layout text.
        try{
	        appText.setText(getPackageManager().getApplicationLabel(getApplicationInfo()) + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e){}

        final TextView errorText = (TextView)findViewById(ViewIds.passwordErrorText);
        // Opaque red in ARGB.
        errorText.setTextColor(0xFFFF0000);
        
        Button passwordUnlockButton = (Button)findViewById(ViewIds.passwordOkButton);
        passwordUnlockButton.setOnClickListener(new PasswordCheckClickListener(this, errorText));
        
        Button passwordForgotButton = (Button)findViewById(ViewIds.passwordForgotButton);
        // Forced visible whatever the layout default is.
        passwordForgotButton.setVisibility(View.VISIBLE);
        passwordForgotButton.setOnClickListener(new PasswordOpenSettingsListener(this));
        
        Button passwordCloseButton = (Button)findViewById(ViewIds.passwordCloseButton);
        passwordCloseButton.setOnClickListener(new PasswordCloseClickListener(this));

        ((LinearLayout)findViewById(ViewIds.mainLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getBackgroundColor()));
        ((Button)findViewById(ViewIds.passwordOkButton)).setBackgroundResource(ThemeColors.getButtonBackground());
        ((Button)findViewById(ViewIds.passwordCloseButton)).setBackgroundResource(ThemeColors.getButtonBackground());
        ((Button)findViewById(ViewIds.passwordForgotButton)).setBackgroundResource(ThemeColors.getButtonBackground());
    }
}
