package com.prisalor.g;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stores the {@link MessageConfig} objects received from server and the IDs of the ones shown
 * 
 */
public final class MessageTracker
{
    private SharedPreferences prefs;

    private MessageTracker(Context context)
    {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static MessageTracker getInstance(Context context)
    {
        return new MessageTracker(context);
    }

    /**
     * Replaces the stored messages with the ones received from server
     * 
     * @param messages List of {@link MessageConfig} objects
     */
    public final void saveMessages(List<MessageConfig> messages)
    {
        try
        {
            JSONArray messagesJson = new JSONArray();

            for (MessageConfig message : messages)
            {
                messagesJson.put(message.toJson());
            }

            prefs.edit().putString(PREF_MESSAGES, messagesJson.toString()).commit();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * @return the first stored message with an ID and a URL that is not yet shown, or null
     */
    public final MessageConfig getCurrent()
    {
        try
        {
            JSONArray messagesArr = new JSONArray(prefs.getString(PREF_MESSAGES, "[]"));

            for (int i = 0; i < messagesArr.length(); i++)
            {
                MessageConfig message = new MessageConfig(messagesArr.getJSONObject(i));

                if (message.getId() != null && message.getUrl() != null && !isShown(message.getId()))
                {
                    return message;
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    public final boolean isShown(String id)
    {
        return prefs.getBoolean(PREF_SHOWN + id, false);
    }

    public final void markShown(String id)
    {
        prefs.edit().putBoolean(PREF_SHOWN + id, true).commit();
    }

    private static final String PREFS_NAME = "app_messages";

    private static final String PREF_MESSAGES = "app_messages";

    private static final String PREF_SHOWN = "shown_";
}
