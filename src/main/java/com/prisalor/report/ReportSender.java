/*
 * Builds a URL-encoded form body from the app's package, version, platform code, locale, an email,
 * a data string and optional flags, posts it over a URLConnection, and reads the whole reply as
 * UTF-8 text. The reply must be a JSON object; an "error" key in it, or a reply that does not
 * parse, becomes a ReportException, while I/O failures surface as IOException. send is static and
 * touches no instance state, so it can be called without getInstance. appendParam does all the
 * name=value joining and encoding.
 */
package com.prisalor.report;

import android.content.Context;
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
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class responsible for sending a report to the backend.
 */
public final class ReportSender
{
    private static final ReportSender instance = new ReportSender();

    private ReportSender()
    {
    }

    public static ReportSender getInstance()
    {
        return instance;
    }

    public static void send(Context context,
                            String email,
                            String data,
                            List<String> options) throws ReportException, IOException
    {
        String packageName = context.getPackageName();

        // Prepare the POST data
        StringBuffer postData = new StringBuffer();
        // Newlines are removed before encoding, so "a\nb" is sent as "ab".
        data = data.replace("\n", "");
        // Parameters appear in the body in the order appended; protocol goes first, so it gets no
        // leading '&'.
        appendParam(postData, "protocol", String.valueOf(2));
        appendParam(postData, "package", packageName);

        String appVersion = "";
        try {
          // If the package lookup throws NameNotFoundException, appversion is still sent, with an
          // empty value ("appversion=").
          appVersion = context.getPackageManager().getPackageInfo(
              context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        appendParam(postData, "appversion", appVersion);
        appendParam(postData, "os", DevicePlatform.ANDROID.getCode());
        String locale = "";
        Locale configLocale = context.getResources().getConfiguration().locale;
        if (configLocale != null) {
          locale = configLocale.toString();
        }
        // The locale parameter is left out entirely when the configured locale is null or its
        // string is empty.
        if (locale.length() > 0) {
            appendParam(postData, "locale", locale);
        }
        // Options are joined with commas into one value before encoding, so ["a","b"] becomes
        // "a,b" and is sent as "a%2Cb". An empty list sends "options=", and a null list omits the
        // parameter.
        if (options != null) {
            StringBuffer optionsBuffer = new StringBuffer();
            for (String option : options) {
                if (optionsBuffer.length() > 0) {
                    optionsBuffer.append(",");
                }
                optionsBuffer.append(option);
            }
            appendParam(postData, "options", optionsBuffer.toString());
        }
        appendParam(postData, "email", email);
        appendParam(postData, "data", data);

        // Send data
        URL url = new URL(System.getProperty("report.url", "https://reports.example/report/send"));
        URLConnection conn = url.openConnection();
        // Output must be enabled before getOutputStream, or the request body cannot be written.
        conn.setDoOutput(true);
        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());

        try {
            writer.write(postData.toString());
            writer.flush();
        } finally {
            // Closing in finally releases the output stream even when write or flush throws.
            writer.close();
        }

        // For an HTTP connection, reading the response is what completes the exchange, and an
        // error status throws IOException here, which propagates to the caller.
        InputStream is = conn.getInputStream();
        Writer contentWriter = new StringWriter();

        char buf[] = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            // Copies the reply in chunks of up to 1024 chars until read returns -1.
            while ((n = reader.read(buf)) != -1) {
                contentWriter.write(buf, 0, n);
            }
        } finally {
            is.close();
        }

        String content = contentWriter.toString();

        JSONObject jsonResponse;
        try {
            jsonResponse = new JSONObject(content);
            // Any reply object with an "error" key fails the send with that message; a JSON reply
            // without it counts as success. Non-JSON text raises JSONException, which is wrapped
            // below.
            if (jsonResponse.has("error")) {
                throw new ReportException(jsonResponse.getString("error"));
            }
        } catch (JSONException e) {
            throw new ReportException("Error parsing JSON response", e);
        }
    }

    private static void appendParam(StringBuffer stringBuffer, String name, String value) {
        // '&' is written only before the second and later pairs, giving "protocol=2&package=...".
        if (stringBuffer.length() > 0) {
            stringBuffer.append("&");
        }
        stringBuffer.append(name);
        stringBuffer.append("=");
        // A null value yields "name=" with nothing after the '='.
        if (value != null) {
            try {
              // URLEncoder turns spaces into '+' and reserved characters into %XX escapes; the
              // catch appends the raw value instead.
              stringBuffer.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
              stringBuffer.append(value);
            }
        }
    }
}
