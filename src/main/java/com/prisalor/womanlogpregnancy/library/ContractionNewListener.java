/*
 * Stores the result of b_2.a() as list.contractionStart and opens dialog 71;
 * ContractionAddListener later saves a contraction from that start.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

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
    	list.contractionStart = b_2.a();
        list.showDialog(71);
    }
}
