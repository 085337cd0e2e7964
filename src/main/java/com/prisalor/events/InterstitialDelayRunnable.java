/*
 * Posted when both popups are eligible and the interstitial delay is not larger. It fires only if
 * the event is still queued.
 */
package com.prisalor.events;

final class InterstitialDelayRunnable implements Runnable {
    private final String eventName;
    final AdvEventHandler owner;

    InterstitialDelayRunnable(AdvEventHandler advEventHandler, String str) {
        owner = advEventHandler;
        eventName = str;
    }

    public final void run() {
        if (owner.eventList.contains(eventName)) {
            owner.interstitialListener.onInterstitialReady(eventName);
        }
    }
}
