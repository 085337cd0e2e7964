/*
 * Talks to a backup server over HTTP using URL-encoded form parameters. createBackup POSTs the app
 * data with package, version, platform and email fields and returns the ID text from the reply,
 * making up to three attempts while the reply is empty. retrieveBackup GETs a stored copy by email
 * and ID, and recoverBackup GETs a recovery request and reads a JSON success flag. All three build
 * their parameters with appendParam, read the response as UTF-8 in 1024-char chunks and use
 * 60-second timeouts. System properties can replace each endpoint URL.
 */
package com.prisalor.e;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.prisalor.common.DevicePlatform;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used to access backups from app
 * 
 */
public final class BackupClient
{
    private static final BackupClient INSTANCE = new BackupClient();

    private BackupClient()
    {
    }

    public static BackupClient getInstance()
    {
        return INSTANCE;
    }

    /**
     * Sends copy of app data to server. This user data may be retrieved later using
     * {@link #retrieveBackup(String, String)}.
     * 
     * @param context Context to get application package name
     * @param email Used to recover copy of app data
     * @param backup Copy of app data
     * @return Backup ID
     */
    public static String createBackup(Context context, String email, String backup)
        throws BackupException, IOException
    {
        // Manual backup: automatic is false, no previous ID is sent, and the server is asked to
        // send mail.
        return postBackup(context, email, backup, false, null, true);
    }

    /**
     * Sends copy of app data to server. This user data may be retrieved later using
     * {@link #retrieveBackup(String, String)}.
     * 
     * @param context Context to get application package name
     * @param email Used to recover copy of app data
     * @param backup Copy of app data
     * @param prevId Previous backup ID
     * @param sendmail True, if need to send email to user
     * @return Backup ID
     */
    public static String createBackup(Context context, String email, String backup, String prevId, boolean sendmail)
        throws BackupException, IOException
    {
        // Automatic backup: automatic is true, and the caller's previous ID and mail flag are
        // passed on; a null previous ID is left out of the form.
        return postBackup(context, email, backup, true, prevId, sendmail);
    }

    private static String postBackup(Context context, String email, String backup, boolean automatic, String prevId,
        boolean sendmail) throws BackupException, IOException
    {
        // Holds the last reply; every attempt that gets a response sets it, because I/O exceptions
        // propagate out instead of leading to another attempt.
        String retbackup = null;
        
        // At most three attempts; only an empty reply leads to another one, while an ERROR reply
        // or an I/O exception leaves at once.
        for (int repeat = 0; repeat < 3; repeat++)
        {
            String applicationPackage = context.getPackageName();

            // The form is rebuilt from scratch on each attempt, so repeats do not pile up
            // parameters.
            StringBuffer output = new StringBuffer();
            // Newlines are removed from the data before encoding; repeating this on later attempts
            // changes nothing.
            backup = backup.replace("\n", "");

            appendParam(output, PROTOCOL_HEADER, String.valueOf(CURRENT_PROTOCOL_VERSION));
            appendParam(output, PACKAGE_HEADER, applicationPackage);
            
            String appVersion = "";
            try
            {
                PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = pinfo.versionName;
            }
            catch (PackageManager.NameNotFoundException e)
            {
            }
            // The version stays empty when the package lookup fails; a null versionName is sent as
            // an empty parameter.
            appendParam(output, APPVERSION_HEADER, appVersion); 
            
            appendParam(output, PLATFORM_HEADER, DevicePlatform.ANDROID.getCode());
            appendParam(output, AUTOMATIC_HEADER, automatic ? "true" : "false");
            if (prevId != null)
            {
                /* Previous backup ID is not null */
                appendParam(output, PREV_BACKUP_ID, prevId);
            }
            appendParam(output, SENDEMAIL_HEADER, sendmail ? "true" : "false");
            appendParam(output, EMAIL_HEADER, email);
            appendParam(output, BACKUP_HEADER, backup);
            /*
             * Create connection, obtain output stream and write backup body to it
             */
            URL url = new URL(System.getProperty("backup.create.url", CREATE_METHOD));
            // The system property backup.create.url, when set, replaces the built-in endpoint.
            URLConnection connection = url.openConnection();

            connection.setReadTimeout(60 * 1000);
            connection.setConnectTimeout(60 * 1000);
            // Enabling output makes the HTTP connection send the form as a POST body.
            connection.setDoOutput(true);

            // After URL encoding the body is all ASCII, so the writer's default charset does not
            // change it.
            OutputStreamWriter outputWriter = new OutputStreamWriter(connection.getOutputStream());
            try
            {
                outputWriter.write(output.toString());
                outputWriter.flush();
            }
            finally
            {
                // Closing the stream finishes the request body before the response is read.
                outputWriter.close();
            }

            /*
             * Acquire server response and get backup ID
             */
            InputStream inputStream = connection.getInputStream();
            Writer responseWriter = new StringWriter();

            char[] buffer = new char[1024];

            try
            {
                Reader responseReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                int responseReadItemCount;

                while ((responseReadItemCount = responseReader.read(buffer)) != -1)
                {
                    responseWriter.write(buffer, 0, responseReadItemCount);
                }
            }
            finally
            {
                inputStream.close();
            }

            // Newlines are stripped and whitespace trimmed, so a reply made only of blank lines
            // counts as empty.
            retbackup = responseWriter.toString().replace("\n", "").trim();

            /*
             * Check server response for errors and if none found, return backup ID
             */
            if (retbackup.contains(ERROR_TOKEN))
            {
                // A reply containing ERROR anywhere aborts without retry; for example 'ERROR:
                // quota' becomes the message 'Error creating backup: quota'.
                throw new BackupException("Error creating backup: " + retbackup.replace(ERROR_TOKEN + ":", "").trim());
            }

            if (retbackup.length() >0)
            {
                break;
            }

            else
            {
                // An empty reply waits one second before the next attempt.
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    // An interrupt ends the attempts and stays set for the caller.
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            
        }
        
        // Reached with an empty reply after three empty attempts, or after an interrupt during the
        // wait.
        if (retbackup.length() == 0)
        {
            throw new BackupException("Error creating backup: No response");
        }

        return retbackup;
    }

    /**
     * Retrieves copy of application data from server.
     * 
     * @param email Email, which was used in {@link #createBackup(Context, String, String)}
     * @param backupId Backup ID
     * @return Copy of app data
     */
    public static String retrieveBackup(String email, String backupId) throws BackupNotFoundException, IOException
    {
        // The base endpoint ends in '?', so the first appended parameter gets a leading '&',
        // giving a query such as '?&protocol=4&email=...'.
        StringBuffer parameters = new StringBuffer(System.getProperty("backup.retrieve.url", RETRIEVE_METHOD));

        appendParam(parameters, PROTOCOL_HEADER, String.valueOf(CURRENT_PROTOCOL_VERSION));
        appendParam(parameters, EMAIL_HEADER, email);
        appendParam(parameters, ID_HEADER, backupId);

        // The parameters travel in the query string of a GET request.
        URL url = new URL(parameters.toString());
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(60 * 1000);
        connection.setReadTimeout(60 * 1000);
        connection.connect();

        InputStream is = connection.getInputStream();

        Writer writer = new StringWriter();

        char[] buffer = new char[1024];

        try
        {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            int n;
            while ((n = reader.read(buffer)) != -1)
            {
                writer.write(buffer, 0, n);
            }
        }
        finally
        {
            is.close();
        }

        // Returned as received, without the newline stripping and trimming that createBackup
        // applies.
        String retbackup = writer.toString();

        // An empty body is taken to mean no backup exists for that email and ID.
        if (retbackup == null || retbackup.length() == 0)
        {
            throw new BackupNotFoundException("Backup not found");
        }

        return retbackup;
    }

    /**
     * Asks the server to start recovery for this app and email; a JSON reply whose success flag is
     * false raises BackupNotFoundException.
     */
    public static void recoverBackup(Context context, String email) throws BackupNotFoundException, IOException
    {
        String applicationPackage = context.getPackageName();

        // Can be replaced by the backup.recover.url system property; the parameters follow its
        // trailing '?'.
        StringBuffer output = new StringBuffer(System.getProperty("backup.recover.url", RECOVERY_METHOD));

        appendParam(output, PROTOCOL_HEADER, String.valueOf(CURRENT_PROTOCOL_VERSION));
        appendParam(output, PACKAGE_HEADER, applicationPackage);
        
        String appVersion = "";
        try
        {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pinfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
        appendParam(output, APPVERSION_HEADER, appVersion); 
        
        appendParam(output, PLATFORM_HEADER, DevicePlatform.ANDROID.getCode());
        appendParam(output, EMAIL_HEADER, email);

        URL url = new URL(output.toString());
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(60 * 1000);
        connection.setReadTimeout(60 * 1000);
        connection.connect();

        InputStream is = connection.getInputStream();

        Writer writer = new StringWriter();

        char[] buffer = new char[1024];

        try
        {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            int n;
            while ((n = reader.read(buffer)) != -1)
            {
                writer.write(buffer, 0, n);
            }
        }
        finally
        {
            is.close();
        }

        String retbackup = writer.toString();
        JSONObject backupResponse;
        try
        {
            // A reply that is not JSON, or that lacks a success key, throws JSONException, which
            // is only printed, so the method then returns normally.
            backupResponse = new JSONObject(retbackup);
            if(!backupResponse.getBoolean("success"))
            {
                // This is not a JSONException, so it passes the catch below and reaches the
                // caller.
                throw new BackupNotFoundException();
            }
            
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Appends name=value to the buffer, with '&' between it and anything already there.
     */
    private static void appendParam(StringBuffer output, String name, String value)
    {
        // Only an empty buffer skips the separator, which is how the POST body starts without one.
        if (output.length() > 0)
        {
            output.append("&");
        }

        output.append(name);
        output.append("=");

        // A null value leaves just 'name=' in the output.
        if (value != null)
        {
            try
            {
                // URLEncoder applies form encoding: 'a b@c' becomes 'a+b%40c'.
                output.append(URLEncoder.encode(value, "UTF-8"));
            }
            catch (UnsupportedEncodingException e1)
            {
                // UTF-8 support is required on every Java platform, so this raw fallback is not
                // expected to run.
                output.append(value);
            }
        }
    }

    /**
     * POST endpoint for createBackup; replaced by the backup.create.url system property when that
     * is set.
     */
    private static final String CREATE_METHOD = "https://backup.example/backup/create";

    private static final String RETRIEVE_METHOD = "https://backup.example/backup/retrieve?";
    
    private static final String RECOVERY_METHOD = "https://backup.example/backup/recover?";

    private static final String AUTOMATIC_HEADER = "automatic";
    
    private static final String SENDEMAIL_HEADER = "sendemail";

    private static final String PROTOCOL_HEADER = "protocol";

    private static final String PACKAGE_HEADER = "package";
    
    private static final String APPVERSION_HEADER = "appversion";

    private static final String PLATFORM_HEADER = "os";

    private static final String EMAIL_HEADER = "email";
    
    private static final String PREV_BACKUP_ID = "prevbackupid";

    private static final String BACKUP_HEADER = "data";

    private static final String ID_HEADER = "id";

    /**
     * Substring whose presence anywhere in a create reply marks a server error.
     */
    private static final String ERROR_TOKEN = "ERROR";

    /**
     * Sent as the protocol parameter on every request.
     */
    private static final int CURRENT_PROTOCOL_VERSION = 4;
}
