/*
 * Posted when only a message-to-user popup is eligible. If the event is still queued, it clears
 * the in-process mark so later checks can pick it again, then notifies.
 */
package com.prisalor.events;

final class MessageDelayFallbackRunnable implements Runnable {
    private final String eventName;
    final AdvEventHandler owner;

    MessageDelayFallbackRunnable(AdvEventHandler advEventHandler, String str) {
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
