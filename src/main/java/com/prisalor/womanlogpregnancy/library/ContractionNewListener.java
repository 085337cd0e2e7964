package com.prisalor.womanlogpregnancy.library;

import thirdparty.time.core.Clock;

import android.view.View;

final class ContractionNewListener implements View.OnClickListener
{
    final ContractionsList list;

	ContractionNewListener(ContractionsList list)
    {
        this.list = list;
    }
    
    @Override
    public final void onClick(View view)
    {
    	// The start time is captured at the click, before dialog 71 opens.
    	list.c = Clock.now();
        list.showDialog(71);
    }
}
