package com.prisalor.report;

/**
 * The exception thrown when a submit cannot be completed.
 */
public final class ReportException extends Exception
{
    public ReportException()
    {
    }

    public ReportException(String s)
    {
        super(s);
    }

    /**
     * Used when the reply could not be parsed; the parse failure is kept as the cause.
     */
    public ReportException(String s, Throwable throwable)
    {
        super(s, throwable);
    }
}
