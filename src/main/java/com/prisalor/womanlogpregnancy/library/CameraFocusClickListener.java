/*
 * A tap starts autofocus on the activity's camera; the picture itself is taken later, from the
 * activity's autofocus callback.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class CameraFocusClickListener implements View.OnClickListener {
    final CameraActivity activity;

    CameraFocusClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.camera.autoFocus(this.activity.autoFocusCallback);
    }
}
