/*
 * Opens the system picker for images on external storage when its view is clicked, using the
 * activity given at construction to start the picker and receive the result.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class ChoosePhotoClickListener implements View.OnClickListener {
    final Activity activity;

    ChoosePhotoClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The picked image comes back to the activity with request code 1.
        this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }
}
