/*
 * Robolectric tests of BackupClient against local servers, which are started before each test and
 * stopped after it. One test checks how a manual backup is stored and read back. The other checks
 * that the server's errors reach the caller as exceptions.
 */
package com.prisalor.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.prisalor.servers.LocalServers;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Server backups through the backup server. */
@RunWith(RobolectricTestRunner.class)
public class BackupClientTest {

    private LocalServers servers;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServers() throws Exception {
        servers = LocalServers.start();
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    // J56
    @Test
    public void backupComesBack() throws Exception {
        String id = BackupClient.createBackup(context, "a@b.c", "<data>\n<x/></data>");

        // The first backup the server recorded. The three-argument createBackup is expected to
        // send automatic "false" and sendemail "true".
        Map<String, String> stored = servers.backup.backups.get(0);
        assertEquals("false", stored.get("automatic"));
        assertEquals("true", stored.get("sendemail"));
        // The newline between the tags is gone from the data that comes back, so
        // "<data>\n<x/></data>" returns as "<data><x/></data>".
        assertEquals("<data><x/></data>", BackupClient.retrieveBackup("a@b.c", id));
        BackupClient.recoverBackup(context, "a@b.c");
    }

    // J56: the server's error answer and a backup it does not have
    @Test
    public void errorsReachTheCaller() throws Exception {
        try {
            // The server rejects "nobody", and its error reaches the caller prefixed with "Error
            // creating backup: ".
            BackupClient.createBackup(context, "nobody", "<data/>", "7", false);
            fail();
        } catch (BackupException e) {
            assertEquals("Error creating backup: invalid e-mail", e.getMessage());
        }
        String id = BackupClient.createBackup(context, "a@b.c", "<data/>");
        try {
            // Appending "0" to a real id gives an id the server does not hold.
            BackupClient.retrieveBackup("a@b.c", id + "0");
            fail();
        } catch (BackupNotFoundException e) {
            assertEquals("Backup not found", e.getMessage());
        }
        try {
            // No backup was ever made for this address.
            BackupClient.recoverBackup(context, "x@y.z");
            fail();
        } catch (BackupNotFoundException expected) {
        }
    }
}
