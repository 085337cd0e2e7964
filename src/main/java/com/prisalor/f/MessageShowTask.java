/*
 * Delayed runnable for one message: it asks the sender's URL filter about the message URL and
 * marks the message shown only if the filter approves.
 */
package com.prisalor.f;

final class MessageShowTask implements Runnable
{
    final LogSender sender;
    final String url;
    final String messageId;

    MessageShowTask(LogSender sender, String url, String messageId)
    {
        this.sender = sender;
        this.url = url;
        this.messageId = messageId;
    }

    @Override
    public final void run()
    {
        if (sender.urlFilter.shouldShow(url))
        {
            sender.messageTracker.markShown(messageId);
        }
    }
}
