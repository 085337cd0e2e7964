/*
 * Tests the report screen and ReportSender against local servers that are started before each test
 * and stopped after it. The screen tests open the report screen from the settings list, type an
 * address and press send. They then poll until the progress dialog closes and check what the
 * report server recorded, the toast, the message view and whether the screen finished. The sender
 * tests call ReportSender.send directly and check the posted fields or the ReportException it
 * throws.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.prisalor.report.ReportException;
import com.prisalor.report.ReportSender;
import com.prisalor.servers.LocalServers;
import com.prisalor.womanlogpregnancy.pro.Start;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Data reports sent to an e-mail address through the report server. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * A fresh set per test: report keeps what was posted to it, and config answers with whatever
     * setConfig last gave it.
     */
    private LocalServers servers;

    @Before
    public void startServers() throws Exception {
        servers = LocalServers.start();
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    private Activity openReport() throws Exception {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ListView list = (ListView) settings.findViewById(R.id.settingsList);
        // Position 5 is the row that asks for the report screen; the click only records the
        // intent, so Start.start is what launches it.
        list.performItemClick(null, 5, 5);
        return Start.start(shadowOf(settings).getNextStartedActivity());
    }

    /** Sends with the e-mail typed and waits, bounded, until the answer has reached the screen. */
    private void send(Activity report, String email) throws Exception {
        ((TextView) report.findViewById(R.id.reportEmailEdit)).setText(email);
        // Clicking only starts the send; the progress dialog it shows is what the loop below waits
        // on.
        report.findViewById(R.id.reportSendButton).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // At most 500 rounds of 10 ms, about five seconds: the sleep lets the send finish off the
        // main thread, and idling delivers its result, which hides the dialog and ends the loop
        // early.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // J47
    @Test
    public void sendReport() throws Exception {
        Activity report = openReport();
        ((TextView) report.findViewById(R.id.reportEmailEdit)).setText("");
        // With the address empty the send button stays disabled.
        assertFalse(report.findViewById(R.id.reportSendButton).isEnabled());
        // Ticking the weight box is why the server receives "weight" as the options.
        report.findViewById(R.id.reportWeightCheck).performClick();
        send(report, "a@b.c");

        // The first report the server received; the checks below read its fields by name.
        Map<String, String> sent = servers.report.reports.get(0);
        assertEquals("a@b.c", sent.get("email"));
        assertEquals("weight", sent.get("options"));
        assertTrue(sent.get("data").length() > 0);
        assertEquals(report.getString(R.string.sentMessage), ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        // A successful send also keeps the address in the application.
        assertEquals("a@b.c", ((Common) RuntimeEnvironment.getApplication()).getEmail());
    }

    // J47: the server's error answer is shown in dialog 19 and the screen stays.
    @Test
    public void errorAnswerIsShown() throws Exception {
        Activity report = openReport();
        // The server rejects "nobody", so nothing is recorded and its error text reaches the
        // message view while the screen stays open.
        send(report, "nobody");

        assertTrue(servers.report.reports.isEmpty());
        TextView message = (TextView) ((CommonActivity) report).messageView;
        assertEquals("Invalid e-mail", message.getText().toString());
        assertTrue(message.isShown());
        assertFalse(report.isFinishing());
    }

    // J55
    @Test
    public void senderPostsTheReport() throws Exception {
        // The data holds a newline and two options, to check how each is posted.
        ReportSender.send(RuntimeEnvironment.getApplication(), "a@b.c", "<x>\n<y/></x>", Arrays.asList("a", "b"));

        Map<String, String> sent = servers.report.reports.get(0);
        // Besides the protocol number, the options arrive joined with commas and the data with its
        // newline removed.
        assertEquals("2", sent.get("protocol"));
        assertEquals("a,b", sent.get("options"));
        assertEquals("<x><y/></x>", sent.get("data"));
    }

    // J55: a reply that is not JSON
    @Test
    public void replyThatIsNotJsonFails() throws Exception {
        // The config server is made to answer with HTML, and report.url is pointed at it, so the
        // sender gets a reply it cannot parse.
        servers.config.setConfig("<html>busy</html>");
        System.setProperty("report.url", System.getProperty("config.url"));
        try {
            ReportSender.send(RuntimeEnvironment.getApplication(), "a@b.c", "x", null);
            // Reached only if no exception was thrown.
            fail();
        } catch (ReportException e) {
            assertEquals("Error parsing JSON response", e.getMessage());
        }
    }
}
