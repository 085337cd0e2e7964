package com.prisalor.womanlogpregnancy.library;

import android.widget.RadioGroup;

/**
 * Sets the chart's metricType from the checked radio button: 0 for weight, 1 for length.
 */
final class WeightChartModeListener implements RadioGroup.OnCheckedChangeListener
{
    final WeightChart chart;

    WeightChartModeListener(WeightChart chart)
    {
        this.chart=chart;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        if (checkedId==R.id.weightChartRadio)
        {
            chart.metricType=0;
        }
        else if (checkedId==R.id.lengthChartRadio)
        {
            chart.metricType=1;
        }

        // An unknown id keeps the previous metricType, but the chart is still redrawn.
        chart.updateChart();
    }
}
