/*
 * Turns a tap in the settings list into an action: most rows start another activity, two open
 * numbered dialogs on the settings screen, and row 1 opens a store listing. The tapped position is
 * remapped exactly as SettingsListAdapter does, so rows keep their meaning whether or not row 5 is
 * shown; positions with no branch do nothing.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class SettingsMenuClickListener implements AdapterView.OnItemClickListener
{
    final Settings settings;

    SettingsMenuClickListener(Settings settings)
    {
        this.settings=settings;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Row 5 is hidden in this mode, so the rows after it are shifted by one
        if (!settings.app.isAdsEnabled() && position>=5)
        {
            // Keep this shift identical to the adapter's; with ads off, a tap on position 5
            // becomes 6 and opens Notification, and the row 5 branch is never reached.
            position++;
        }

        if (position==12)
        {
            // Row 12, whose summary is the first day of week, opens dialog id 10; row 7, the
            // language row, opens id 12.
            settings.showDialog(10);
        }
        else if (position==4)
        {
            Intent menuIntent=new Intent(settings.getApplication(),PregnancyPeriod.class);
            settings.startActivity(menuIntent);
        }
        else if (position==5)
        {
            Intent menuIntent=new Intent(settings.getApplication(),PregPeriodOverview.class);
            settings.startActivity(menuIntent);
        }
        else if (position==7)
        {
            settings.showDialog(12);
        }
        else if (position==9)
        {
            Intent menuIntent=new Intent(settings.getApplication(),Backup.class);
            settings.startActivity(menuIntent);
        }
        else if (position==10)
        {
            Intent menuIntent=new Intent(settings.getApplication(),Restore.class);
            settings.startActivity(menuIntent);
        }
        else if (position==11)
        {
            Intent menuIntent=new Intent(settings.getApplication(),MeasureUnits.class);
            settings.startActivity(menuIntent);
        }
        else if (position==13)
        {
            // The help, password and skins screen classes come from the application object, which
            // must be a Common or the cast throws.
            Intent menuIntent=new Intent(settings.getApplication(),((Common) settings.getApplication()).getHelpAboutActivityClass());
            settings.startActivity(menuIntent);
        }
        else if (position==6)
        {
            Intent menuIntent=new Intent(settings.getApplication(),Notification.class);
            settings.startActivity(menuIntent);
        }
        else if (position==8)
        {
            Intent menuIntent=new Intent(settings.getApplication(),((Common) settings.getApplication()).getPasswordChangeClass());
            settings.startActivity(menuIntent);
        }
        else if (position==1)
        {
            // With ads on the pro listing opens, otherwise the free one; a market URI needs an
            // installed app to handle it, or startActivity throws ActivityNotFoundException.
            if (settings.app.adsEnabled)
            {
                Uri uri=Uri.parse("market://details?id=com.prisalor.womanlogpregnancy.pro");
                Intent menuIntent=new Intent(Intent.ACTION_VIEW,uri);
                settings.startActivity(menuIntent);
            }
            else
            {
                Uri uri=Uri.parse("market://details?id=com.prisalor.womanlogpregnancy.free");
                Intent menuIntent=new Intent(Intent.ACTION_VIEW,uri);
                settings.startActivity(menuIntent);
            }
        }
        else if (position==0)
        {
            Intent menuIntent=new Intent(settings.getApplication(),((Common) settings.getApplication()).getSkinsClass());
            settings.startActivity(menuIntent);
        }
        else if (position==2)
        {
            Intent menuIntent=new Intent(settings.getApplication(),MoreApps.class);
            settings.startActivity(menuIntent);
        }
        else if (position==3)
        {
            Intent menuIntent=new Intent(settings.getApplication(),OtherCalendars.class);
            settings.startActivity(menuIntent);
        }
    }
}
