/*
 * Cancels the dialog its button belongs to; the stored contractions list goes unused by onClick.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class ContractionsPromptCancelListener implements DialogInterface.OnClickListener
{
    final ContractionsList list;

	ContractionsPromptCancelListener(ContractionsList list)
    {
        this.list = list;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Cancelling runs any OnCancelListener on the dialog before it is dismissed.
        dialoginterface.cancel();
    }
}
