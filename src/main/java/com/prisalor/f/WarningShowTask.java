/*
 * Delayed runnable that passes a warning's text and finish flag to the sender's warning listener,
 * read when it runs.
 */
package com.prisalor.f;

final class WarningShowTask implements Runnable
{
    final LogSender sender;
    final WarningConfig warning;

    WarningShowTask(LogSender sender, WarningConfig warning)
    {
        this.sender = sender;
        this.warning = warning;
    }

    @Override
    public final void run()
    {
        sender.warningListener.onWarning(warning.getText(), warning.isFinish());
    }
}
