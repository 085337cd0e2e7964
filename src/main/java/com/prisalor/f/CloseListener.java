/*
 * Click handler for WebPopup's close image; a click cancels the dialog passed in at construction.
 */
package com.prisalor.f;

import android.app.Dialog;
import android.view.View;

final class CloseListener implements View.OnClickListener
{
    final WebPopup popup;
    final Dialog dialog;

    CloseListener(WebPopup popup, Dialog dialog)
    {
        this.popup = popup;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.cancel();
    }
}
