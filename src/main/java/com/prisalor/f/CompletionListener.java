/*
 * Called by LogSender once a non-empty server response has been handled.
 */
package com.prisalor.f;

public interface CompletionListener
{
    void onComplete();
}
