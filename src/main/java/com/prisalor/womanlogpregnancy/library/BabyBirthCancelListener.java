/*
 * Dialog button handler whose click cancels the dialog it belongs to, which also fires any cancel
 * listener set on that dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class BabyBirthCancelListener implements DialogInterface.OnClickListener {

    private final BabyBirth birth;

    BabyBirthCancelListener(BabyBirth birth) {
        this.birth = birth;
    }

    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
