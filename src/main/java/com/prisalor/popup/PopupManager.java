/*
 * Holds four listeners set through setters and passes them, with helpers built from the activity,
 * to a new LogSender that fetches the configuration. Set the listeners before calling
 * requestNetLog, because each call copies the listeners present at that moment, so a later change
 * does not reach a request already started. The request URL is the config.url system property, or
 * a default, followed by the store code, package name and day as query parameters.
 */
package com.prisalor.popup;

import android.app.Activity;

import com.prisalor.common.AppStore;
import com.prisalor.d.EventStore;
import com.prisalor.f.CompletionListener;
import com.prisalor.f.ErrorListener;
import com.prisalor.f.LogSender;
import com.prisalor.f.ResultListener;
import com.prisalor.f.UrlFilter;
import com.prisalor.f.WarningListener;
import com.prisalor.g.MessageTracker;
import com.prisalor.platform.AdPlatformManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

/**
 * Starts the config request and hands it the listeners set here
 * 
 */
public final class PopupManager
{
    private ResultListener resultListener;

    private WarningListener warningListener;

    private ErrorListener errorListener;

    private CompletionListener completionListener;

    public final void setResultListener(ResultListener listener)
    {
        this.resultListener = listener;
    }

    public final void setWarningListener(WarningListener listener)
    {
        this.warningListener = listener;
    }

    public final void setErrorListener(ErrorListener listener)
    {
        this.errorListener = listener;
    }

    public final void setCompletionListener(CompletionListener listener)
    {
        this.completionListener = listener;
    }

    /**
     * Fetches the config for this app store, package and day in the background. The application
     * is the URL filter that shows the messages.
     */
    public final void requestNetLog(Activity activity, AppStore store, Date firstLaunch, int day)
    {
        LogSender sender = new LogSender();
        sender.setResultListener(resultListener);
        sender.setWarningListener(warningListener);
        sender.setListener(errorListener);
        sender.setCompleteListener(completionListener);
        // The cast requires the application object to implement UrlFilter. If it does not, a
        // ClassCastException is thrown here, before any request starts.
        sender.setUrlFilter((UrlFilter) activity.getApplication());
        sender.setMessageTracker(MessageTracker.getInstance(activity));
        sender.setEventStore(EventStore.newInstance(activity));
        sender.setPlatformSelector(AdPlatformManager.create(activity));
        sender.setLastLaunch(firstLaunch);

        try
        {
            // Query values are appended without URL encoding. For example, day 5 makes the URL end
            // in &day=5.
            sender.execute(new URL[] {new URL(System.getProperty("config.url", "https://config.example/config/get")
                + "?store=" + store.getCode() + "&package=" + activity.getPackageName() + "&day=" + day)});
        }
        catch (MalformedURLException e)
        {
            // A malformed base URL, for example from a bad config.url property, is only printed.
            // No listener is told and no request runs.
            e.printStackTrace();
        }
    }
}
