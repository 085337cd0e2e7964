/*
 * Checked exception raised when a backup lookup or recovery request finds nothing.
 */
package com.prisalor.e;

public final class BackupNotFoundException extends Exception
{

    public BackupNotFoundException()
    {
    }

    public BackupNotFoundException(String detailMessage)
    {
        super(detailMessage);
    }
}
