/*
 * Runs one config request as an AsyncTask. doInBackground reads the response of the first URL as a
 * UTF-8 string, and onPostExecute, on the main thread, parses it into a ServerConfig. The parsed
 * messages, events and ad platform lists are stored through the injected tracker, event store and
 * platform manager. After that, at most one unshown message, an interstitial and a warning are
 * scheduled on a Handler with their server-given delays. Listeners are attached by the setters
 * before execute, and the error field carries a background failure over to onPostExecute.
 */
package com.prisalor.f;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.prisalor.platform.AdPlatformManager;
import com.prisalor.d.EventConfig;
import com.prisalor.d.EventStore;
import com.prisalor.g.MessageConfig;
import com.prisalor.g.MessageTracker;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Fetches config from server via HTTP
 * 
 */
@SuppressWarnings("rawtypes")
public final class LogSender extends AsyncTask implements ErrorListener
{
    /**
     * Package-private so the delayed show tasks can reach it when they run.
     */
    WarningListener warningListener;

    InterstitialListener interstitialListener;

    MessageTracker messageTracker;

    UrlFilter urlFilter;

    /**
     * Defaults to this object, so a failure reaches onError unless another listener is set.
     */
    private ErrorListener listener = this;

    private ResultListener resultListener;

    private CompletionListener completeListener;

    /**
     * Created with the object, so posted tasks run on the Looper of the thread that constructed
     * it.
     */
    private Handler handler = new Handler();

    /**
     * When set, its time in milliseconds is added to each message URL as firstlaunch.
     */
    private Date lastLaunch;

    private AdPlatformManager platformSelector;

    private EventStore eventStore;

    /**
     * Written on the background thread when the fetch fails, then read in onPostExecute.
     */
    private Exception error;

    public final void setPlatformSelector(AdPlatformManager platformSelector)
    {
        this.platformSelector = platformSelector;
    }

    public final void setEventStore(EventStore eventStore)
    {
        this.eventStore = eventStore;
    }

    public final void setResultListener(ResultListener listener)
    {
        this.resultListener = listener;
    }

    public final void setListener(ErrorListener listener)
    {
        this.listener = listener;
    }

    public final void setInterstitialListener(InterstitialListener listener)
    {
        this.interstitialListener = listener;
    }

    public final void setUrlFilter(UrlFilter filter)
    {
        this.urlFilter = filter;
    }

    public final void setWarningListener(WarningListener listener)
    {
        this.warningListener = listener;
    }

    public final void setCompleteListener(CompletionListener completeListener)
    {
        this.completeListener = completeListener;
    }

    public final void setMessageTracker(MessageTracker tracker)
    {
        this.messageTracker = tracker;
    }

    public final void setLastLaunch(Date lastLaunch)
    {
        this.lastLaunch = lastLaunch;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        // Only the first URL among the arguments is fetched.
        return fetchLog((URL[]) params);
    }

    /**
     * Scans messages in server order and schedules the first one that has an ID and a URL and is
     * not yet shown; returns that message, or null.
     */
    private MessageConfig pickMessage(ServerConfig sc)
    {
        MessageConfig candidate;
        String url, messageId;
        boolean messageIsShown;
        MessageConfig returnMessage = null;

        for (int i = 0; i < sc.getMessages().size(); i++)
        {
            candidate = sc.getMessages().get(i);

            Log.d("NetLogSender", "Processing message " + candidate.getId() + "...");
            messageIsShown = false;

            // Without a URL filter no message qualifies, which also ensures MessageShowTask always
            // has a filter to call.
            if (urlFilter != null && candidate.getId() != null && candidate.getUrl() != null)
            {
                url = candidate.getUrl();

                if (lastLaunch != null)
                {
                    // Example: lastLaunch at 1000 ms turns '/m' into '/m?firstlaunch=1000' and
                    // '/m?a=1' into '/m?a=1&firstlaunch=1000'.
                    if (!url.contains("?"))
                    {
                        url += "?";
                    }
                    else
                    {
                        url += "&";
                    }

                    url += "firstlaunch=" + lastLaunch.getTime();
                }

                // The message is not recorded as shown here; MessageShowTask does that only if the
                // filter approves when the task runs.
                if (!messageTracker.isShown(candidate.getId()))
                {
                    Log.d("NetLogSender", "Showing message " + candidate.getId());

                    messageIsShown = true;
                    messageId = candidate.getId();

                    handler.postDelayed(new MessageShowTask(this, url, messageId), candidate.getDelay());
                }
                else
                {
                    Log.d("NetLogSender", "Message " + candidate.getId() + " already shown");
                }
            }

            // Stops after the first scheduled message, so at most one is posted per response.
            if (messageIsShown)
            {
                returnMessage = candidate;
                break;
            }
        }

        return returnMessage;
    }

    private String fetchLog(URL... params)
    {
        String result = null;

        try
        {
            Log.d("NetLogSender", "Starting log request");

            URL url = params[0];

            URLConnection connection = url.openConnection();
            // Ten-second connect and read timeouts; a timeout lands in the catch below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            connection.connect();

            Log.d("NetLogSender", "Log server connected");

            InputStream is = connection.getInputStream();
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];

            try
            {
                Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1)
                {
                    writer.write(buffer, 0, n);
                }
            }
            finally
            {
                is.close();
            }

            // Set only after the whole body was read, so any failure leaves the result null.
            result = writer.toString();

            Log.d("NetLogSender", "Received result: " + result);
        }
        catch (Exception ex)
        {
            Log.e("NetLogSender", "Log error", ex);
            // Any exception, including a missing URL argument, is kept for onPostExecute instead
            // of ending the task abnormally.
            error = ex;
        }

        return result;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        MessageConfig message;
        String resultStr = (String) result;

        // A failed fetch always returns null, so after the error callback the parsing below does
        // not run.
        if (error != null && listener != null)
        {
            listener.onError();
        }

        // A null or empty result skips everything below, including the completion callback.
        if (resultStr != null && resultStr.length() > 0)
        {
            try
            {
                JSONObject resultObj = new JSONObject(resultStr);
                // A malformed config throws here, before anything is stored.
                ServerConfig sc = new ServerConfig(resultObj);

                List<MessageConfig> messages = sc.getMessages();
                // Storing comes before any scheduling, so stored state is updated even if a later
                // step throws.
                this.messageTracker.saveMessages(messages);

                List<EventConfig> events = sc.getEvents();
                this.eventStore.saveEvents(events);

                this.platformSelector.saveBannerPlatforms(sc.getBannerPlatforms());
                this.platformSelector.saveInterstitialPlatforms(sc.getInterstitialPlatforms());

                message = pickMessage(sc);

                /* Handle interstitial */
                if (sc.isInterstitial() && this.interstitialListener != null)
                {
                    // With no message scheduled, the interstitial shows after interstitial_delay;
                    // with a message, it shows only if interstitial_if_message or the message's
                    // own flag is set, and then uses the message's interstitial delay.
                    boolean showInterstitial = false;
                    int interstitialDelay = sc.getInterstitialDelay();
                    int warningDelay = sc.getInterstitialWarningDelay();

                    if (message != null)
                    {
                        if (sc.isInterstitialIfMessage() || message.isInterstitial())
                        {
                            // Example: interstitial_delay 5000 and a message whose interstitial
                            // delay is 2000 post the task after 2000 ms.
                            interstitialDelay = message.getInterstitialDelay();
                            showInterstitial = true;

                            Log.d("NetLogSender", "Message-to-user is shown, but must show interstitial with delay "
                                + interstitialDelay + " ms");
                        }
                        else
                        {
                            Log.d("NetLogSender", "Message-to-user is shown, do not show interstitial");
                        }
                    }
                    else
                    {
                        Log.d("NetLogSender", "Must show interstitial with delay " + interstitialDelay + " ms");

                        showInterstitial = true;
                    }

                    if (showInterstitial)
                    {
                        // The warning delay from the config travels with the task, while the
                        // posting delay decides when the task runs.
                        handler.postDelayed(new InterstitialShowTask(this, warningDelay), interstitialDelay);
                    }
                }
                else
                {
                    Log.d("NetLogSender", "Do not show interstitial");
                }

                /* Handle warning */
                WarningConfig warning = sc.getWarning();

                if (warning != null)
                {
                    Log.d("NetLogSender", "Warning exists");

                    // A warning without text, or with no listener set, is skipped; an absent delay
                    // is 0, so the task is queued right away.
                    if (this.warningListener != null && warning.getText() != null)
                    {
                        Log.d("NetLogSender", "Warning handler called");

                        handler.postDelayed(new WarningShowTask(this, warning), warning.getDelay());
                    }
                }
                else
                {
                    Log.d("NetLogSender", "No warning");
                }

                if (resultListener != null)
                {
                    // Reports the accept flag, which is false when the server left it out.
                    this.resultListener.onResult(sc.isAccept());
                }
            }
            catch (Exception ex)
            {
                // Errors after parsing are only logged; whatever was stored or posted before them
                // stays.
                Log.e("NetLogSender", "Post execute error", ex);
            }

            // Runs whenever the response was non-empty, even if parsing failed.
            if (completeListener != null)
            {
                completeListener.onComplete();
            }
        }
    }

    @Override
    public final void onError()
    {
        if (interstitialListener != null)
        {
            // InterstitialListener declares no callbacks to invoke
            InterstitialListener interstitial = interstitialListener;
        }
    }
}
