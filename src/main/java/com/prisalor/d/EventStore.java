/*
 * Keeps a cached list of event popup configurations, persisted as one JSON array string in private
 * SharedPreferences. The constructor reads the stored array into the list. saveEvents serializes a
 * new list, commits it, then reloads from preferences, so the cache always matches what was
 * stored. findEvent scans the cache in order and returns the first match.
 */
package com.prisalor.d;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.prisalor.common.PopupType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides access to stored {@link EventConfig} objects
 * 
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EventStore
{
    private Context context;

    private List<EventConfig> events;

    private EventStore(Context context)
    {
        this.context = context;
        this.events = new ArrayList();
        loadEvents();
    }

    public static EventStore newInstance(Context context)
    {
        return new EventStore(context);
    }

    private void loadEvents()
    {
        // Cleared first so a reload replaces the list rather than appending; if an entry fails to
        // parse, entries before it stay and the rest are dropped.
        events.clear();

        String eventsJson = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_APP_EVENTS, "");

        // A missing key yields the empty default, which leaves the list empty.
        if (eventsJson.length() > 0)
        {
            try
            {
                JSONArray eventsArr = new JSONArray(eventsJson);
                for (int i = 0; i < eventsArr.length(); i++)
                {
                    JSONObject eventJson = eventsArr.getJSONObject(i);
                    EventConfig event = new EventConfig(eventJson);
                    events.add(event);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Searches for event configuration by ad type and event type code
     * 
     * @param adType
     * @param eventTypeCode
     * @return event configuration or null if it was not found
     */
    public final EventConfig findEvent(PopupType adType, String eventTypeCode)
    {
        for (EventConfig event : events)
        {
            // Ad type is compared by identity, so an entry whose type was stored as null matches
            // only a null argument; the first match in stored order wins.
            if (event.getAdType() == adType && event.getEventTypeCode().equals(eventTypeCode))
            {
                return event;
            }
        }

        return null;
    }

    /**
     * Saves received from server events configuration
     * 
     * @param events List of {@link EventConfig} objects
     */
    public final void saveEvents(List<EventConfig> events)
    {
        try
        {
            JSONArray eventsJson = new JSONArray();

            for (EventConfig event : events)
            {
                eventsJson.put(event.toJson());
            }

            String jsonStr = eventsJson.toString();

            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
            editor.putString(PREF_APP_EVENTS, jsonStr);
            // commit writes synchronously, so the reload below sees the new string.
            editor.commit();

            Log.d("AppEventConfig", "App events saved:\n" + jsonStr);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Runs even when serialization failed; in that case the previously stored list is reloaded
        // unchanged.
        loadEvents();
    }

    private static final String PREFS_NAME = "app_events";

    private static final String PREF_APP_EVENTS = "app_events";
}
