/*
 * Dialog button handler for the PregnancyPeriod screen that cancels its dialog, which also fires
 * any cancel listener set on that dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {

    private final PregnancyPeriod period;

    DialogCancelListener(PregnancyPeriod period) {
        this.period = period;
    }

    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
