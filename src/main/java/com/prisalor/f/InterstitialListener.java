/*
 * Type with no methods; LogSender schedules interstitials only while one is set.
 */
package com.prisalor.f;

public interface InterstitialListener
{
}
