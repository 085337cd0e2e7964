package com.prisalor.f;

/**
 * Provides interface to notify app about received from server warning
 * 
 */
public interface WarningListener
{
    /**
     * @param text Warning text
     * @param finish Finish flag of the warning
     */
    void onWarning(String text, boolean finish);
}
