/*
 * Queues app events and decides, once config has arrived, whether each one leads to an
 * interstitial or a message-to-user popup after a configured delay. trackEvent records an event,
 * adding APP_STARTED at session start and rewriting two known two-step sequences, then calls
 * checkEvents. checkEvents takes the first queued event not yet in process, marks it, looks up its
 * configs in EventStore and posts one delayed runnable on the Handler, then recurses. Until
 * onConfigReceived is called, it re-polls itself every second. The runnables call the listeners
 * only if the event is still in eventList, so removeEvent silences a popup already posted.
 */
package com.prisalor.events;

import a.a.a.b_2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.prisalor.common.PopupType;
import com.prisalor.d.EventConfig;
import com.prisalor.d.EventStore;

import java.util.ArrayList;
import java.util.List;

public final class AdvEventHandler {
	private static String TAG = "AdvEventHandler";
	private Context context;
	InterstitialListener interstitialListener;
	MessageListener messageListener;
	/**
	 * Ordered queue of events with no duplicates. It is package-visible so the delay runnables can
	 * check it.
	 */
	List<String> eventList;
	/**
	 * Raw events, newest last, capped at 10 entries. It is used only for sequence matching.
	 */
	private List<String> eventHistory;
	/**
	 * Events checkEvents has already scheduled or dropped in this pass. They are skipped until
	 * removeEvent or removeInProgress clears them.
	 */
	private List<String> inProcessEvents;
	private List<String> pendingEvents;
	private Boolean configReceived;
	private long appStartedTime = 0;
	/**
	 * One hour. It is measured from appStartedTime, which is reset only when a new session starts,
	 * not on every event.
	 */
	private long sessionTimeoutMillis = 3600000;
	private String currentEvent;
	/**
	 * Bound to the Looper of the constructing thread, so the handler must be built on a looper
	 * thread such as the main thread.
	 */
	private Handler handler = new Handler();
	private b_2 lastInterstitialTime;
	private b_2 lastMessageToUserTime;
	private int requestCount = 0;
	private int interstitialShowCount = 0;
	private int failLoadCount = 0;

	public static void log(String msg) {
		Log.d(TAG, msg);
	}

	public AdvEventHandler(Context appContext) {
		context = appContext;
		eventList = new ArrayList<String>();
		eventHistory = new ArrayList<String>();
		inProcessEvents = new ArrayList<String>();
		pendingEvents = new ArrayList<String>();
		configReceived = false;
	}

	public void setInterstitialListener(InterstitialListener listener) {
		interstitialListener = listener;
	}

	public void setMessageListener(MessageListener listener) {
		messageListener = listener;
	}

	public void trackEvent(String event) {
		// Example: the first event at t=0 starts a session. An event at t=61 min exceeds 3600000
		// ms, so APP_STARTED is queued again if it was removed.
		if (appStartedTime == 0
				|| (appStartedTime != 0 && (System.currentTimeMillis()
						- appStartedTime > sessionTimeoutMillis))) {
			log("Added app started event!");
			appStartedTime = System.currentTimeMillis();
			if (!eventList.contains("APP_STARTED")) {
				eventList.add("APP_STARTED");
			}
		}
		currentEvent = event;
		eventHistory.add(event);
		// lastEventsMatch checks the newest entry against its first argument. So history ending
		// INT_LEAVE_DAY_FORM, MONTH_CALENDAR_TAB_FORM_CHOSEN queues the synthetic event instead,
		// while history keeps the raw one.
		if (lastEventsMatch("MONTH_CALENDAR_TAB_FORM_CHOSEN",
				"INT_LEAVE_DAY_FORM")) {
			currentEvent = "BACK_TO_ONE_MONTH_FORM_FROM_DAY_FORM";
		}
		if (lastEventsMatch("MONTH_CALENDAR_TAB_FORM_CHOSEN",
				"INT_SAVE_PARAMETER")) {
			currentEvent = "BACK_TO_ONE_MONTH_FORM_FROM_SAVE_PARAMETER";
		}
		// Trimming runs after matching, so the match always sees the event just added.
		while (eventHistory.size() > 10) {
			eventHistory.remove(0);
		}
		log("currentEvent: " + currentEvent);
		if (!eventList.contains(currentEvent)) {
			eventList.add(currentEvent);
		}
		checkEvents();
	}

	public void onConfigReceived() {
		configReceived = true;
	}

	public void removeEvent(String event) {
		// List.remove(Object) drops only the first occurrence, hence the loops.
		while (eventList.contains(event)) {
			eventList.remove(event);
		}
		while (inProcessEvents.contains(event)) {
			inProcessEvents.remove(event);
		}
	}

	public void markInterstitialShown() {
		lastInterstitialTime = b_2.a();
	}

	public void resetShownTimes() {
		lastInterstitialTime = b_2.a();
		lastMessageToUserTime = b_2.a();
	}

	public void markMessageShown() {
		lastMessageToUserTime = b_2.a();
	}

	/**
	 * Hands the event's interstitial to the listener to be shown now.
	 */
	public void show(String event) {
		interstitialListener.onInterstitialReady(event);
	}

	/**
	 * Drops every pending check and popup task.
	 */
	public void cancel() {
		// inProcessEvents is left as it is, so cancelled events stay marked and are not
		// rescheduled until removed.
		handler.removeCallbacksAndMessages(null);
	}

	public void removeInProgress(String event) {
		while (inProcessEvents.contains(event)) {
			inProcessEvents.remove(event);
		}
	}

	private Boolean lastEventsMatch(String event0, String event1) {
		// With fewer than two events in history there is no sequence, so the result is false.
		if (eventHistory.size() > 1) {
			int last0 = eventHistory.size() - 1;
			int last1 = eventHistory.size() - 2;
			if (eventHistory.get(last0).equals(event0)
					&& eventHistory.get(last1).equals(event1))
				return true;
		}
		return false;
	}

	public void countRequest() {
		requestCount++;
	}

	public void countInterstitialShow() {
		interstitialShowCount++;
	}

	public void countFailLoad() {
		failLoadCount++;
	}

	public String getStats() {
		// lastInterstitialTime is concatenated directly and prints "null" before any mark. The
		// message line is skipped instead.
		String stats = "\n\nLast interstitial shown: "
				+ lastInterstitialTime + "\n";
		if (lastMessageToUserTime != null) {
			stats += "Last message to user shown: "
					+ lastMessageToUserTime.toString() + "\n";
		}
		stats += "Requests: " + requestCount + "\n";
		stats += "Interstitial shows: " + interstitialShowCount + "\n";
		stats += "Fail loads: " + failLoadCount + "\n";
		Log.d(TAG, stats);
		return stats;
	}

	final void checkEvents() {
		if (configReceived) {
			log("checkEvents: Config already received.");
			String firstEvent = "";
			for (String event : eventList) {
				if (!inProcessEvents.contains(event)) {
					firstEvent = event;
					break;
				}
			}
			log("checkEvents: inProcess: " + inProcessEvents);
			log("checkEvents: List: " + eventList);
			if (firstEvent.equals("")) {
				log("checkEvents: eventList is empty.");
			} else {
				// The event is marked before lookup so the recursive call below moves on. Each
				// pass marks one more event, so recursion ends once every queued event is marked.
				inProcessEvents.add(firstEvent);
				log("checkEvents: eventList size: " + eventList.size() + ".");
				log("checkEvents: first event: " + firstEvent + ".");
				EventStore eventStore = EventStore.newInstance(context);
				EventConfig eventConfigInterstitial = eventStore.findEvent(
						PopupType.INTERSTITIAL, firstEvent);
				EventConfig eventConfigMessageToUser = eventStore.findEvent(
						PopupType.MESSAGE_TO_USER, firstEvent);

				// A popup kind is offered again only an hour after it was last shown.
				int interstitialDelay = -1;
				if (eventConfigInterstitial != null) {
					if (lastInterstitialTime != null) {
						log("checkEvents: lastInterstitialTime - "
								+ lastInterstitialTime.toString());
					}
					if (lastInterstitialTime == null || lastInterstitialTime
							.a(b_2.a().e(3600))) {
						interstitialDelay = eventConfigInterstitial.getDelay();
					}
				}
				int messageToUserDelay = -1;
				if (eventConfigMessageToUser != null) {
					if (lastMessageToUserTime != null) {
						log("checkEvents: lastMessageToUserTime - "
								+ lastMessageToUserTime.toString());
					}
					if (lastMessageToUserTime == null || lastMessageToUserTime
							.a(b_2.a().e(3600))) {
						messageToUserDelay = eventConfigMessageToUser.getDelay();
					}
				}
				// If both are eligible, the shorter delay wins and a tie goes to the interstitial.
				// Example: interstitial 5000 and message 2000 post only the message runnable, at
				// 2000 ms.
				if (interstitialDelay >= 0 && messageToUserDelay >= 0) {
					if (interstitialDelay <= messageToUserDelay) {
						// The listener hears of the scheduling at once, before the delay runs.
						interstitialListener.onInterstitialScheduled(firstEvent);
						log("checkEvents: interstitialDelay - "
								+ String.valueOf(interstitialDelay));
						handler.postDelayed(new InterstitialDelayRunnable(this, firstEvent),
										interstitialDelay);
					} else {
						log("checkEvents: messageToUserDelay: "
								+ String.valueOf(messageToUserDelay));
						handler.postDelayed(new MessageDelayRunnable(this, firstEvent),
										messageToUserDelay);
					}
				} else {
					if (interstitialDelay >= 0) {
						interstitialListener.onInterstitialScheduled(firstEvent);
						log("checkEvents: interstitialDelay: "
								+ String.valueOf(interstitialDelay));
						handler.postDelayed(
								new InterstitialDelayFallbackRunnable(this, firstEvent),
								interstitialDelay);
					} else if (messageToUserDelay >= 0) {
						log("checkEvents: messageToUserDelay: "
								+ String.valueOf(messageToUserDelay));
						handler.postDelayed(new MessageDelayFallbackRunnable(this, firstEvent),
										messageToUserDelay);
					} else {
						log("checkEvents: no rules for event or reset: "
								+ firstEvent + ".");
						// Covers events with no config and events whose popup kinds were all
						// blocked by the last-shown check. The event is dropped from both lists
						// and can return on a later trackEvent.
						removeEvent(firstEvent);
					}
				}
				// Go on with the next event that is not in process yet.
				checkEvents();
			}
		} else {
			log("checkEvents: Waiting for response...");
			// Config has not arrived yet, so the check is retried after 1000 ms.
			handler.postDelayed(new CheckEventsRunnable(this), 1000);
		}
	}
}
