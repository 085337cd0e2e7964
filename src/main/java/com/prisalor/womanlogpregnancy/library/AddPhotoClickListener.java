/*
 * Opens CameraActivity from the AddPhoto screen for a result under request code 0, so the
 * picture's URI comes back to AddPhoto's onActivityResult.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class AddPhotoClickListener implements View.OnClickListener {
    final AddPhoto photo;

    AddPhotoClickListener(AddPhoto photo) {
        this.photo = photo;
    }

    @Override
    public final void onClick(View v) {
        this.photo.startActivityForResult(new Intent(this.photo.getApplicationContext(), CameraActivity.class), 0);
    }
}
