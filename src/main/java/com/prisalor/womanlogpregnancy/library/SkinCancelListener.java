/*
 * Closes the skins screen without storing a skin or changing theme colors.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class SkinCancelListener implements View.OnClickListener
{
    final Skins skins;

    SkinCancelListener(Skins skins)
    {
        this.skins=skins;
    }

    public final void onClick(View view)
    {
        skins.finish();
    }
}
