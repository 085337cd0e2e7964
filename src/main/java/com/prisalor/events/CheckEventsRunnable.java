/*
 * Runnable that calls AdvEventHandler.checkEvents again, used to poll until the config has
 * arrived.
 */
package com.prisalor.events;

final class CheckEventsRunnable implements Runnable {
    final AdvEventHandler owner;

    CheckEventsRunnable(AdvEventHandler advEventHandler) {
        owner = advEventHandler;
    }

    public final void run() {
        owner.checkEvents();
    }
}
