/*
 * Sends a password-reset request to a server and returns the new password from its reply. init
 * must run before reset, because reset opens a connection to resetUrl, which stays null until init
 * reads the reset.url system property or falls back to the built-in address. reset builds a
 * form-encoded body, writes it over the connection, reads the whole reply as UTF-8 text and parses
 * that text as JSON.
 */
package com.prisalor.password;

import android.content.Context;

import com.prisalor.common.DevicePlatform;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Asks the server to e-mail the user a new password
 * 
 */
public final class ResetService
{
    private static String resetUrl;

    public static void init()
    {
        resetUrl = System.getProperty("reset.url", "https://password.example/password/reset");
    }

    /**
     * POSTs the form-encoded request and reads the JSON reply: {"password": new password} or
     * {"error": message}, which is thrown.
     * 
     * @return the new password
     */
    public static String reset(Context context, String email, String currentPassword) throws Exception
    {
        // Each user-supplied value is URL-encoded as UTF-8, so an & or = inside an e-mail or
        // password cannot split the form fields. protocol and os are appended unencoded.
        String body = "protocol=1&package=" + URLEncoder.encode(context.getPackageName(), "UTF-8") + "&os="
            + DevicePlatform.ANDROID.getCode() + "&email=" + URLEncoder.encode(email, "UTF-8") + "&password="
            + URLEncoder.encode(currentPassword, "UTF-8");

        URLConnection connection = new URL(resetUrl).openConnection();
        // Both timeouts are 60 000 ms, so a stalled server makes reset throw instead of blocking
        // indefinitely.
        connection.setConnectTimeout(60 * 1000);
        connection.setReadTimeout(60 * 1000);
        // Enabling output lets the connection carry a request body. For an HTTP connection this
        // also turns the request into a POST.
        connection.setDoOutput(true);

        OutputStreamWriter outputWriter = new OutputStreamWriter(connection.getOutputStream());
        outputWriter.write(body);
        outputWriter.flush();

        // getInputStream sends the request and waits for the reply. With HTTP, an error status
        // makes it throw before any JSON is read.
        InputStream is = connection.getInputStream();
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];

        try
        {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            // Copies the reply in chunks of up to 1024 chars until read returns -1 at the end of
            // the stream.
            while ((n = reader.read(buffer)) != -1)
            {
                writer.write(buffer, 0, n);
            }
        }
        finally
        {
            is.close();
        }

        JSONObject answer = new JSONObject(writer.toString());
        // An error key wins over any password key in the same reply, and its text becomes the
        // exception message. A reply with neither key makes getString throw a JSONException.
        if (answer.has("error"))
        {
            throw new Exception(answer.getString("error"));
        }

        return answer.getString("password");
    }
}
