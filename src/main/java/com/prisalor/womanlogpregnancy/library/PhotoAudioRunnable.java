/*
 * Runnable that creates a new PhotoAudioLoadTask for the held PhotoAudio and executes it with one
 * string argument each time it runs.
 */
package com.prisalor.womanlogpregnancy.library;

final class PhotoAudioRunnable implements Runnable {
        final PhotoAudio audio;

        PhotoAudioRunnable(final PhotoAudio photoAudio) {
            audio = photoAudio;
        }

        public void run() {
            final PhotoAudioLoadTask task = new PhotoAudioLoadTask(audio);
            task.execute("");
        }
    }
