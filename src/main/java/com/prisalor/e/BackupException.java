/*
 * Checked exception for a failed backup upload, carrying the server's error text.
 */
package com.prisalor.e;

public final class BackupException extends Exception
{
    public BackupException()
    {
    }

    public BackupException(String detailMessage)
    {
        super(detailMessage);
    }
}
