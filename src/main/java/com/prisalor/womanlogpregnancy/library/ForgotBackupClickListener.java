package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class ForgotBackupClickListener implements View.OnClickListener
{
    final ForgotBackup forgotBackup;

    ForgotBackupClickListener(final ForgotBackup forgotBackup)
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
