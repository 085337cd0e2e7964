/*
 * Broadcast receiver that reloads PhotoAudio's photos when it receives photo_list.updated and
 * ignores other actions.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PhotoAudioReceiver extends BroadcastReceiver {
        final PhotoAudio audio;

        PhotoAudioReceiver(final PhotoAudio photoAudio) {
            audio = photoAudio;
        }

        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();

            // PhotoAudioDeleteListener sends this same action after it deletes a photo.
            if (action.equals("photo_list." + "updated")) {
                audio.reloadPhotos();
            }
        }
    }
