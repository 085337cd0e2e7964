/*
 * Button handler that simply closes the AddPhoto screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class FinishAddPhotoClickListener implements View.OnClickListener {

  final AddPhoto photo;

  FinishAddPhotoClickListener(AddPhoto photo) {
    this.photo = photo;
  }

  @Override
  public final void onClick(View v) {
    photo.finish();
  }
}
