/*
 * On any broadcast it receives, it asks the settings list adapter to redraw its rows, so the
 * summaries built in SettingsListAdapter.getView show current values.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SettingsChangeReceiver extends BroadcastReceiver
{
    final Settings settings;

    SettingsChangeReceiver(Settings settings)
    {
        this.settings=settings;
    }

    public final void onReceive(Context context, Intent intent)
    {
        settings.settingsAdapter.notifyDataSetChanged();
    }
}
