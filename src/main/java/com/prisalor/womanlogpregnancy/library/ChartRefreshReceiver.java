/*
 * Redraws the weight chart it was built with whenever a broadcast carries one of four actions: day
 * note updated, length unit updated, weight unit updated or database restored; any other action is
 * ignored.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ChartRefreshReceiver extends BroadcastReceiver
{
    final WeightChart chart;

    ChartRefreshReceiver(WeightChart chart)
    {
        this.chart=chart;
    }

    public final void onReceive(Context context, Intent intent)
    {
        // getAction() is dereferenced directly, so every intent delivered here must carry an
        // action.
        if (intent.getAction().equals("day_note.updated"))
        {
            chart.updateChart();
        }

        if (intent.getAction().equals("length_unit.updated"))
        {
            chart.updateChart();
        }

        if (intent.getAction().equals("weight_unit.updated"))
        {
            chart.updateChart();
        }

        if (intent.getAction().equals("database.restored"))
        {
            chart.updateChart();
        }
    }
}
