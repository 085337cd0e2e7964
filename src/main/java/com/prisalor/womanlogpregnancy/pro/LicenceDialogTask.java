/*
 * Runnable that shows the licence failure dialog; CommonPro posts it to its main-thread handler
 * with the message to display.
 */
package com.prisalor.womanlogpregnancy.pro;

import android.app.AlertDialog;

final class LicenceDialogTask implements Runnable {
    final CommonPro pro;
    private final String message;

    LicenceDialogTask(CommonPro pro, String message) {
        this.pro = pro;
        this.message = message;
    }

    public final void run() {
        // Built on pro.activity because an alert dialog needs an activity window; this uses
        // whichever activity last triggered a check.
        AlertDialog alert = new AlertDialog.Builder(pro.activity).create();
        alert.setTitle("Licence check");
        alert.setOnDismissListener(new DialogDismissFinisher(this));
        alert.setMessage(message);
        alert.setButton("Close", new DialogDismissClick(this));
        alert.setIcon(R.drawable.icon);
        alert.show();
    }
}
