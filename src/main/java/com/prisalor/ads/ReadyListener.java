package com.prisalor.ads;

/**
 * Called once the ad is ready to be shown.
 */
public interface ReadyListener {
	public void onReady();
}
