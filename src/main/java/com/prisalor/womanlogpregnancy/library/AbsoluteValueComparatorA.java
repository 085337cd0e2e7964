/*
 * Orders Float objects by absolute value, so an ascending sort puts values nearest zero first.
 */
package com.prisalor.womanlogpregnancy.library;

import java.util.Comparator;

final class AbsoluteValueComparatorA implements Comparator
{
    final WeightChart chart;

    AbsoluteValueComparatorA(WeightChart chart)
    {
        this.chart=chart;
    }

    public final int compare(Object float1, Object float2)
    {
        Float float1Temp=(Float) float1;
        Float float2Temp=(Float) float2;

        Float difference=Math.abs(float1Temp)-Math.abs(float2Temp);

        // For -3 and 2 the gap is 3-2=1, giving 1; a NaN gap fails both tests and gives 0.
        return difference>0?1:(difference<0?-1:0);
    }
}
