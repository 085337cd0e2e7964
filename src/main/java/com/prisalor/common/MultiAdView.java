/*
 * LinearLayout subclass that keeps its Context; the two constructors cover creation from code and
 * from XML inflation with attributes.
 */
package com.prisalor.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MultiAdView extends LinearLayout
{
    private Context context = null;

    public MultiAdView(Context context)
    {
        super(context);
        this.context = context;
    }

    public MultiAdView(Context context, AttributeSet attributes)
    {
        super(context, attributes);
        this.context = context;
    }
}
