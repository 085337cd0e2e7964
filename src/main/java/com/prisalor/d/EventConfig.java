package com.prisalor.d;

import com.prisalor.common.PopupType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration of full-screen ad popup for an app event
 * 
 */
public final class EventConfig
{
    private String eventTypeCode;

    private PopupType adType;

    private int delay;

    /**
     * Reads one popup event from the server JSON. event_type_code and full_screen_ad_type are
     * required and throw JSONException when absent; delay is optional and stays 0.
     */
    public EventConfig(JSONObject jsonConf) throws JSONException
    {
        this.eventTypeCode = jsonConf.getString("event_type_code");
        this.adType = PopupType.fromKey(jsonConf.getString("full_screen_ad_type"));

        if (jsonConf.has("delay"))
        {
            this.delay = jsonConf.getInt("delay");
        }
    }

    /**
     * Converts event configuration to JSON
     * 
     * @return JSON representation of this class object
     * @throws JSONException
     */
    public final JSONObject toJson() throws JSONException
    {
        JSONObject jobj = new JSONObject();
        jobj.put("event_type_code", eventTypeCode);
        // delay is written even when 0, so the output always has all three keys the constructor
        // reads.
        jobj.put("delay", delay);
        // An ad type this version does not know is written as an empty key and read back as null.
        jobj.put("full_screen_ad_type", adType != null ? adType.getKey() : "");

        return jobj;
    }

    public final String getEventTypeCode()
    {
        return eventTypeCode;
    }

    public final PopupType getAdType()
    {
        return adType;
    }

    public final int getDelay()
    {
        return delay;
    }
}
