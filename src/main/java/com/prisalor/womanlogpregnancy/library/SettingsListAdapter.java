package com.prisalor.womanlogpregnancy.library;

import a.a.a.e.a_2;
import a.a.a.e.c;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adds a value column to each settings row. Row numbers are logical, shifted the same way as in
 * SettingsMenuClickListener.
 */
public final class SettingsListAdapter extends SimpleAdapter
{
    final Settings settings;

    public SettingsListAdapter(Settings settings, Context context, ArrayList items, int resourceId, String[] columnNames, int[] rowNames)
    {
        super(context,items,resourceId,columnNames,rowNames);
        this.settings=settings;
    }

    @Override
    public final View getView(int pos, View inputView, ViewGroup parent)
    {
        LinearLayout view=(LinearLayout) super.getView(pos,inputView,parent);
        // Assumes the row layout has a LinearLayout as child 1 with a TextView as its child 1. A
        // different layout makes these casts throw.
        LinearLayout controlLayout=(LinearLayout) view.getChildAt(1);
        TextView textView=(TextView) controlLayout.getChildAt(1);

        // Row 5 is hidden in this mode, so the rows after it are shifted by one
        if (!settings.app.isAdsEnabled() && pos>=5)
        {
            pos++;
        }

        // defaultIcons needs an entry for every logical position, including the hidden one. A
        // nonzero entry is shown as the value text, and the branches below may override it.
        if (settings.defaultIcons[pos]!=0)
        {
            textView.setVisibility(View.VISIBLE);
            textView.setText(settings.defaultIcons[pos]);
        }
        else
        {
            textView.setVisibility(View.GONE);
        }

        if (pos==0)
        {
            int currentSkinIndex = PreferenceManager.getDefaultSharedPreferences(settings).getInt("skin", 0);
            textView.setVisibility(View.VISIBLE);
            // The stored skin index is 0-based and shown 1-based. With the default 0, this
            // displays "#1".
            textView.setText("#"+(currentSkinIndex+1));
        }
        else if (pos==4)
        {
            // Dates are formatted with the app's own language and country, not the device locale.
            c formatter=a_2.d().a(new Locale(settings.app.getLanguageCode(),settings.app.getCountryCode()));
            textView.setVisibility(View.VISIBLE);

            String resultString="";

            if (settings.settings.isDueDateMode())
            {
                resultString=settings.getResources().getString(R.string.dueDate)+": ";
            }
            else if (settings.settings.isLastPeriodMode())
            {
                resultString=settings.getResources().getString(R.string.lastPeriod)+": ";
            }
            else if (settings.settings.isConceptionMode())
            {
                resultString=settings.getResources().getString(R.string.conceptionDate)+": ";
            }

            // When none of the three modes matches, only the date is shown, with no label.
            resultString+=settings.settings.getPeriodDate().a(formatter);

            textView.setText(resultString);
        }
        else if (pos==6)
        {
            if (settings.app.getNotificationTime()!=null)
            {
                textView.setVisibility(View.VISIBLE);
                // "HH:mm" is 24-hour with zero padding, so 7:05 in the evening shows as "19:05".
                textView.setText(settings.app.getNotificationTime().a("HH:mm"));
            }
            else
            {
                textView.setVisibility(View.GONE);
            }
        }
        else if (pos==7)
        {
            // The two arrays are matched by index and must keep the same length and order. When no
            // code matches, index 0 is used.
            String[] languageNames=new String[] {settings.getResources().getString(R.string.systemDefault), "English (United States)","English (United Kingdom)","Deutsch","Français","Italiano","Español","Português","Dansk","Latviešu","Magyar","Nederlands","Polski","Svenska","Čeština","Русский ","日本語","简体中文","繁體中文","한국어"};
            String[] languageCodes=new String[] {"","en_US","EN_GB","de_DE","fr_FR","it_IT","es_ES","pt_PT","da_DK","lv_LV","hu_HU","nl_NL","pl_PL","sv_SE","cs_CZ","ru_RU","ja_JP","zh_CN","zh_TW","ko_KR"};
            int languageIndex=0;

            for (int i=0; i<languageCodes.length; i++)
            {
                if (languageCodes[i].equals(settings.app.getLanguage()))
                {
                    languageIndex=i;
                    break;
                }
            }

            textView.setVisibility(View.VISIBLE);
            textView.setText(languageNames[languageIndex]);
        }
        else if (pos==11)
        {
            textView.setVisibility(View.VISIBLE);
            String resultString="";

            if (settings.settings.isLengthInCentimeters())
            {
                resultString=settings.getResources().getString(R.string.centimeters);
            }
            else
            {
                resultString=settings.getResources().getString(R.string.inches);
            }

            // The length unit is always shown. A weight unit is appended only when one of the
            // three weight checks matches.
            if (settings.settings.isWeightInKilograms())
            {
                resultString=resultString+", "+settings.getResources().getString(R.string.kilograms);
            }
            else if (settings.settings.isWeightInPounds())
            {
                resultString=resultString+", "+settings.getResources().getString(R.string.pounds);
            }
            else if (settings.settings.isWeightInStones())
            {
                resultString=resultString+", "+settings.getResources().getString(R.string.stones);
            }

            textView.setText(resultString);
        }
        else if (pos==12)
        {
            String[] daysOfTheWeek=new String[] {settings.getResources().getString(R.string.systemDefault),settings.getResources().getString(R.string.monday),settings.getResources().getString(R.string.tuesday),settings.getResources().getString(R.string.wednesday),settings.getResources().getString(R.string.thursday),settings.getResources().getString(R.string.friday),settings.getResources().getString(R.string.saturday),settings.getResources().getString(R.string.sunday)};
            textView.setVisibility(View.VISIBLE);
            // The setting is used directly as an index. 0 picks the first entry and 1 to 7 pick
            // Monday to Sunday. Any other value throws.
            textView.setText(daysOfTheWeek[settings.app.getFirstDayOfWeekSetting()]);
        }
        else if (pos==3)
        {
            textView.setVisibility(View.VISIBLE);
            String calendarName=settings.settings.getCalendarName();

            // An empty calendar name is replaced by the noCalendar string.
            if (calendarName.equals(""))
            {
                calendarName=settings.getResources().getString(R.string.noCalendar);
            }

            textView.setText(calendarName);
        }

        return view;
    }
}
