/*
 * Parses one server config JSON object into ad and message settings. Every key is optional: absent
 * booleans stay false, delays stay 0, the warning and platform lists stay null, and the message
 * and event lists stay empty. Event and message arrays become EventConfig and MessageConfig
 * objects in array order. Any malformed entry throws JSONException out of the constructor, so no
 * partial config is produced. LogSender reads the result through the getters, once per response.
 */
package com.prisalor.f;

import com.prisalor.common.AdPlatformList;
import com.prisalor.d.EventConfig;
import com.prisalor.g.MessageConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerConfig
{
    private List<MessageConfig> messages;

    private List<EventConfig> events;

    private AdPlatformList bannerPlatforms;

    private AdPlatformList interstitialPlatforms;

    private boolean interstitial;

    private boolean interstitialIfMessage;

    private boolean accept;

    private WarningConfig warning;

    private int interstitialDelay;

    private int interstitialWarningDelay;

    public ServerConfig(JSONObject jsonConf) throws JSONException
    {
        // Created before parsing, so getMessages and getEvents never return null, even when those
        // keys are missing.
        this.messages = new ArrayList<MessageConfig>();
        this.events = new ArrayList<EventConfig>();

        // has() guards each optional key, but a present key of the wrong type still throws.
        if (jsonConf.has("interstitial"))
        {
            this.interstitial = jsonConf.getBoolean("interstitial");
        }

        if (jsonConf.has("interstitial_if_message"))
        {
            this.interstitialIfMessage = jsonConf.getBoolean("interstitial_if_message");
        }

        if (jsonConf.has("interstitial_delay"))
        {
            this.interstitialDelay = jsonConf.getInt("interstitial_delay");
        }

        if (jsonConf.has("interstitial_warning_delay"))
        {
            this.interstitialWarningDelay = jsonConf.getInt("interstitial_warning_delay");
        }

        if (jsonConf.has("accept"))
        {
            this.accept = jsonConf.getBoolean("accept");
        }

        // Inside a warning object, text and finish are required, so a warning missing either one
        // fails the whole config.
        if (jsonConf.has("warning"))
        {
            this.warning = new WarningConfig(jsonConf.getJSONObject("warning"));
        }

        // Events keep their array order, which is the order EventStore saves them in and searches
        // them in.
        if (jsonConf.has("events"))
        {
            JSONArray eventsArr = jsonConf.getJSONArray("events");

            for (int i = 0; i < eventsArr.length(); i++)
            {
                JSONObject eventJson = eventsArr.getJSONObject(i);
                EventConfig event = new EventConfig(eventJson);
                this.events.add(event);
            }
        }

        if (jsonConf.has("messages"))
        {
            JSONArray messagesArr = jsonConf.getJSONArray("messages");

            for (int i = 0; i < messagesArr.length(); i++)
            {
                JSONObject messageJson = messagesArr.getJSONObject(i);
                MessageConfig message = new MessageConfig(messageJson);
                this.messages.add(message);
            }
        }

        // Platform lists arrive as strings and stay null when the key is missing.
        if (jsonConf.has("banner_ad_platforms"))
        {
            this.bannerPlatforms = AdPlatformList.parse(jsonConf.getString("banner_ad_platforms"));
        }

        if (jsonConf.has("interstitial_ad_platforms"))
        {
            this.interstitialPlatforms = AdPlatformList.parse(jsonConf.getString("interstitial_ad_platforms"));
        }
    }

    /**
     * @return all messages that were received from server
     */
    public final List<MessageConfig> getMessages()
    {
        // Returns the held list itself, not a copy.
        return this.messages;
    }

    /**
     * @return all ad popup events that were received from server
     */
    public final List<EventConfig> getEvents()
    {
        return this.events;
    }

    /**
     * @return true, if interstitial ad needs to be shown to user
     */
    public final boolean isInterstitial()
    {
        return this.interstitial;
    }

    /**
     * @return true, if interstitial ad needs to be shown when message is shown
     */
    public final boolean isInterstitialIfMessage()
    {
        return this.interstitialIfMessage;
    }

    /**
     * @return Warning configuration that was received from server
     */
    public final WarningConfig getWarning()
    {
        return this.warning;
    }

    /**
     * @return Accept flag that was received from server
     */
    public final boolean isAccept()
    {
        return this.accept;
    }

    /**
     * @return Delay before interstitial show
     */
    public final int getInterstitialDelay()
    {
        return this.interstitialDelay;
    }

    /**
     * Value of interstitial_warning_delay, 0 if absent; LogSender hands it to
     * InterstitialShowTask.
     */
    public final int getInterstitialWarningDelay()
    {
        return this.interstitialWarningDelay;
    }

    public final AdPlatformList getBannerPlatforms()
    {
        return this.bannerPlatforms;
    }

    public final AdPlatformList getInterstitialPlatforms()
    {
        return this.interstitialPlatforms;
    }
}
