/*
 * Runs once autofocus finishes and takes the picture whether or not focus succeeded, passing the
 * activity's picture callback for both the raw and the JPEG data.
 */
package com.prisalor.womanlogpregnancy.library;

import android.hardware.Camera;

final class CameraAutoFocusListener implements Camera.AutoFocusCallback {
    final CameraActivity activity;

    CameraAutoFocusListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        this.activity.camera.takePicture(null, this.activity.pictureCallback, this.activity.pictureCallback);
    }
}
