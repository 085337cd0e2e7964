package com.prisalor.g;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration of a message to user: a web page shown once
 * 
 */
public final class MessageConfig
{
    private String id;

    private String url;

    private int delay;

    private boolean interstitial;

    private int interstitialDelay;

    /**
     * Reads one message from the server JSON. Every key is optional: id and url stay null, delays
     * 0 and interstitial false.
     */
    public MessageConfig(JSONObject jsonConf) throws JSONException
    {
        this.id = jsonConf.optString("id", null);
        this.url = jsonConf.optString("url", null);
        this.delay = jsonConf.optInt("delay");
        this.interstitial = jsonConf.optBoolean("interstitial");
        this.interstitialDelay = jsonConf.optInt("interstitial_delay");
    }

    /**
     * Converts message configuration to JSON
     * 
     * @return JSON representation of this class object
     * @throws JSONException
     */
    public final JSONObject toJson() throws JSONException
    {
        JSONObject jobj = new JSONObject();
        jobj.put("id", id);
        jobj.put("url", url);
        jobj.put("delay", delay);
        jobj.put("interstitial", interstitial);
        jobj.put("interstitial_delay", interstitialDelay);

        return jobj;
    }

    public final String getId()
    {
        return id;
    }

    public final String getUrl()
    {
        return url;
    }

    /**
     * @return delay before the message is shown, in ms
     */
    public final int getDelay()
    {
        return delay;
    }

    public final boolean isInterstitial()
    {
        return interstitial;
    }

    /**
     * @return delay before the interstitial is shown, in ms
     */
    public final int getInterstitialDelay()
    {
        return interstitialDelay;
    }
}
