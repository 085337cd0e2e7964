/*
 * Decides whether a message URL gets shown; approval marks the message as shown.
 */
package com.prisalor.f;

public interface UrlFilter
{
    boolean shouldShow(String url);
}
