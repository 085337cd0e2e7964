package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class ForgotBackupSendListener implements View.OnClickListener
{
    final ForgotBackup forgotBackup;

    ForgotBackupSendListener(final ForgotBackup forgotBackup)
    {
        super();
        this.forgotBackup = forgotBackup;
    }

    /**
     * Calls the static sendBackup with the stored activity rather than an instance method.
     */
    @Override
    public final void onClick(View v)
    {
        ForgotBackup.sendBackup(forgotBackup);
    }
}
