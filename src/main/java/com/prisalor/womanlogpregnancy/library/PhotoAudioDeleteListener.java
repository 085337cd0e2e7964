/*
 * Confirm handler for deleting a photo that takes the grid adapter's id at
 * PhotoAudio.selectedPosition and deletes that photo through settings. It then reloads the photos,
 * broadcasts the photo-list and day-note update actions and dismisses the dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Adapter;

final class PhotoAudioDeleteListener implements DialogInterface.OnClickListener {
        final PhotoAudio audio;

        PhotoAudioDeleteListener(final PhotoAudio photoAudio) {
            audio = photoAudio;
        }

        public void onClick(final DialogInterface dialog, final int which) {
            final Adapter adapter = audio.photoGrid.getAdapter();
            final Long id = adapter.getItemId(audio.selectedPosition);

            // An id of Long.MIN_VALUE skips the delete, but the reload and broadcasts still
            // happen.
            if (id != Long.MIN_VALUE) {
                audio.settings.deletePhoto(id);
            }

            audio.reloadPhotos();

            Intent listIntent = new Intent("photo_list." + "updated");
            audio.sendBroadcast(listIntent);

            final Intent dayNoteIntent = new Intent("day_note." + "updated");
            audio.sendBroadcast(dayNoteIntent);

            dialog.dismiss();
        }
    }
