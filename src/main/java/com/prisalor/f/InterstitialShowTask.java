/*
 * Runnable that LogSender posts after the interstitial delay, holding the sender and the config's
 * interstitial warning delay.
 */
package com.prisalor.f;

final class InterstitialShowTask implements Runnable
{
    final LogSender sender;
    final int delay;

    InterstitialShowTask(LogSender sender, int delay)
    {
        this.sender = sender;
        this.delay = delay;
    }

    @Override
    public final void run()
    {
        // InterstitialListener declares no callbacks to invoke
    }
}
