package com.prisalor.f;

import org.json.JSONException;
import org.json.JSONObject;

public final class WarningConfig
{
    private String text;

    private boolean finish;

    private int delay;

    /**
     * text and finish are required. delay is optional and defaults to 0 ms.
     */
    public WarningConfig(JSONObject jsonConf) throws JSONException
    {
        this.text = jsonConf.getString("text");
        this.finish = jsonConf.getBoolean("finish");

        if (jsonConf.has("delay"))
        {
            this.delay = jsonConf.getInt("delay");
        }
    }

    /**
     * @return Warning text
     */
    public final String getText()
    {
        return this.text;
    }

    /**
     * @return Finish flag of the warning
     */
    public final boolean isFinish()
    {
        return this.finish;
    }

    /**
     * @return delay between this warning config was received from server and moment when warning dialog must be
     *         shown
     */
    public final int getDelay()
    {
        return this.delay;
    }
}
