/*
 * On click, asks the app to load an ad for the INT_SAVE_PARAMETER placement, then finishes the
 * contractions screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class SaveParametersClickListener implements View.OnClickListener
{
    final ContractionsList list;

	SaveParametersClickListener(ContractionsList list)
    {
        this.list = list;
    }
    
    @Override
    public final void onClick(View view)
    {
        list.app.loadAdForPlacement("INT_SAVE_PARAMETER"); 
        list.finish();
    }
}
