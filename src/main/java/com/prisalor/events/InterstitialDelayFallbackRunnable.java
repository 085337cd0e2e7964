/*
 * Posted when only an interstitial is eligible. After the delay it notifies the listener unless
 * removeEvent dropped the event, and it leaves the in-process mark set.
 */
package com.prisalor.events;

final class InterstitialDelayFallbackRunnable implements Runnable {
    private final String eventName;
    final AdvEventHandler owner;

    InterstitialDelayFallbackRunnable(AdvEventHandler advEventHandler, String str) {
        owner = advEventHandler;
        eventName = str;
    }

    public final void run() {
        if (owner.eventList.contains(eventName)) {
            owner.interstitialListener.onInterstitialReady(eventName);
        }
    }
}
