/*
 * Close-image handler for FullscreenPopup: it cancels the dialog, then calls the popup's close
 * callback, which must be set by then.
 */
package com.prisalor.f;

import android.app.Dialog;
import android.view.View;

final class FullscreenCloseListener implements View.OnClickListener
{
    final FullscreenPopup popup;
    final Dialog dialog;

    FullscreenCloseListener(FullscreenPopup popup, Dialog dialog)
    {
        this.popup = popup;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.cancel();
        popup.callback.onClose();
    }
}
