/*
 * Dialog button handler that only cancels its dialog; the held PhotoAudio is stored but never
 * read.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class PhotoAudioDeleteCancelListener implements DialogInterface.OnClickListener {
        final PhotoAudio audio;

        PhotoAudioDeleteCancelListener(final PhotoAudio photoAudio) {
            audio = photoAudio;
        }

        public final void onClick(final DialogInterface dialog, final int which) {
            dialog.cancel();
        }
    }
