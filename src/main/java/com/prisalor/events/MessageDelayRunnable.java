/*
 * Posted when the message delay is strictly smaller than the interstitial's. A still-queued event
 * is unmarked from in-process, then the listener is notified.
 */
package com.prisalor.events;

final class MessageDelayRunnable implements Runnable {
    private final String eventName;
    final AdvEventHandler owner;

    MessageDelayRunnable(AdvEventHandler advEventHandler, String str) {
        owner = advEventHandler;
        eventName = str;
    }

    public final void run() {
        if (owner.eventList.contains(eventName)) {
            owner.removeInProgress(eventName);
            owner.messageListener.onMessageReady(eventName);
        }
    }
}
