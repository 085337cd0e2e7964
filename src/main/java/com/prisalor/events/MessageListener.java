/*
 * Receives AdvEventHandler's notice that a message-to-user popup for an event is due.
 */
package com.prisalor.events;

public interface MessageListener {
	public void onMessageReady(String tag);
}
