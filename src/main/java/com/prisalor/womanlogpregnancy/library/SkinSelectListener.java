/*
 * Bound to one skin index, a click records it on the skins screen, commits it under the
 * shared-preference key skin, applies its theme colors, then closes the screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.preference.PreferenceManager;
import android.view.View;

final class SkinSelectListener implements View.OnClickListener
{
    private final int skin;
    final Skins skins;

    SkinSelectListener(Skins skins, int skin)
    {
        this.skins=skins;
        this.skin=skin;
    }

    public final void onClick(View view)
    {
        skins.selectedSkin=skin;
        PreferenceManager.getDefaultSharedPreferences(skins.getApplication()).edit().putInt("skin",skins.selectedSkin).commit();

        ThemeColors.selectIndex(skins.selectedSkin);

        skins.finish();
    }
}
