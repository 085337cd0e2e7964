/*
 * Click handler that opens dialog 70 of the held PhotoAudio on every click.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class PhotoAudioDialogClickListener implements View.OnClickListener {
        final PhotoAudio audio;

        PhotoAudioDialogClickListener(final PhotoAudio photoAudio) {
            audio = photoAudio;
        }

        public void onClick(final View view) {
            audio.showDialog(70);
        }
    }
