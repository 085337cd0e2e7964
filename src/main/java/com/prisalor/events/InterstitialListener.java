/*
 * Receives AdvEventHandler's notices that an interstitial was scheduled and is due.
 */
package com.prisalor.events;

public interface InterstitialListener {
	public void onInterstitialReady(String event);
	public void onInterstitialScheduled(String tag);
}
