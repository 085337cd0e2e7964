/*
 * Called by LogSender after a failed config request; LogSender is the default listener.
 */
package com.prisalor.f;

public interface ErrorListener
{
    void onError();
}
