/*
 * Receives the server's accept flag after LogSender parses a config response.
 */
package com.prisalor.f;

public interface ResultListener
{
    void onResult(boolean result);
}
