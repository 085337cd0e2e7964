/*
 * Exercises the backup and restore screens against Robolectric's external storage and a
 * LocalServers instance started fresh for each test. Every test begins with two saved weights,
 * 61.5 on DAY1 and 62.5 on DAY2. Most tests back these up, change or delete them, restore, and
 * then call assertWeights to check that the original values are back. Server calls finish on other
 * threads, so the tests poll with waitFor, which sleeps and idles the main looper until a
 * condition holds. Small helpers click list rows, open the options-menu backup dialog and start
 * activities from recorded intents.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.a.a.r;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prisalor.servers.LocalServers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Backup and restore (jobs.md J31-J38), on Robolectric's external storage and the local backup server. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * The two days whose weights setUp saves and assertWeights checks.
     */
    static final r DAY1 = new r(2026, 1, 5);
    static final r DAY2 = new r(2026, 1, 12);

    /**
     * Started in setUp and stopped in tearDown. servers.backup.backups holds each received backup
     * as a map of its fields, such as email, id, data and sendemail.
     */
    LocalServers servers;
    Common app;
    PregnancyData data;
    File file;

    @Before
    public void setUp() throws Exception {
        servers = LocalServers.start();
        app = (Common) RuntimeEnvironment.getApplication();
        // The weights are saved through this helper, and restores are checked through it after
        // reload().
        data = app.getSettingsHelper();
        data.saveWeight(DAY1, 61.5f);
        data.saveWeight(DAY2, 62.5f);
        // The SD backup file that the SD backups write and the SD restores read.
        file = new File(Environment.getExternalStorageDirectory(), "WomanLogPregnancy/backup.xml");
    }

    @After
    public void tearDown() {
        // Stopped after every test, including a failed one, because @After always runs.
        servers.stop();
    }

    // J31: Backup row 1 writes the SD backup; Restore row 1 brings the records back after they are changed.
    @Test
    public void backupToSdCard() throws Exception {
        Backup backup = Robolectric.buildActivity(Backup.class).setup().get();
        // Row 1 of the Backup list is the SD card backup. It writes the file synchronously, so the
        // file can be read right after the click.
        click(backup.listView, 1);
        String xml = new String(Files.readAllBytes(file.toPath()));
        assertTrue(xml.contains("2026-01-05") && xml.contains("62.5"));
        assertEquals("Backup saved", ShadowToast.getTextOfLatestToast());
        // The time of the manual SD backup is stored, and the row's second text shows it.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("lastManualBackupSD", 0) > 0);
        // Row 1 is built again straight from the adapter. Its first child is a LinearLayout whose
        // second TextView holds the last-backup line.
        LinearLayout row = (LinearLayout) ((LinearLayout) backup.adapter.getView(1, null, backup.listView)).getChildAt(0);
        assertTrue(((TextView) row.getChildAt(1)).getText().toString().startsWith("Last manual SD backup: "));

        // One weight is overwritten and the other deleted, so the restore has to both replace a
        // value and bring a missing one back.
        data.saveWeight(DAY1, 70f);
        data.getStore().deleteDayValue("WEIGHT", DAY2, data.getStore().getCurrentProfileId());
        Restore restore = Robolectric.buildActivity(Restore.class).setup().get();
        click(restore.listView, 1);
        assertWeights();
        assertEquals("Data restored", ShadowToast.getTextOfLatestToast());
        // The restore also broadcasts "database.restored".
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "database.restored".equals(i.getAction())));
    }

    // J32: BackupServer sends the data under the e-mail; dialog 20 shows the new id; the stored data restores.
    @Test
    public void backupToServer() throws Exception {
        BackupServer screen = Robolectric.buildActivity(BackupServer.class).setup().get();
        View ok = screen.findViewById(R.id.serverOkButton);
        // The OK button stays disabled until the e-mail field has text.
        assertFalse(ok.isEnabled());
        ((EditText) screen.findViewById(R.id.serverInput)).setText("anna@example.org");
        assertTrue(ok.isEnabled());
        ok.performClick();
        // emailView is only set once the server's answer is shown, which marks the end of the
        // background upload.
        waitFor(() -> screen.emailView != null);
        // The backup stored first; setUp started a fresh server, so it is the only one.
        Map<String, String> stored = servers.backup.backups.get(0);
        assertEquals("anna@example.org", stored.get("email"));
        assertEquals("true", stored.get("sendemail"));
        // The answer shows the id that the server gave to the stored backup.
        assertTrue(screen.emailView.getText().toString().contains("Backup ID: " + stored.get("id")));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("lastManualBackupServer", 0) > 0);

        data.saveWeight(DAY2, 80f);
        // The data the server received is imported straight into the store. reload() then
        // refreshes the helper's cached values before they are checked.
        data.getStore().importXml(stored.get("data"));
        data.reload();
        assertWeights();
    }

    // J33: the automatic backup settings are stored and shown again when the screen reopens.
    @Test
    public void automaticBackupSettings() {
        AutomaticBackup screen = Robolectric.buildActivity(AutomaticBackup.class).setup().get();
        View serverLayout = screen.findViewById(R.id.backup_server_layout);
        // The server settings stay hidden until the server checkbox is ticked.
        assertEquals(View.GONE, serverLayout.getVisibility());
        ((CheckBox) screen.findViewById(R.id.backup_server_check)).performClick();
        assertEquals(View.VISIBLE, serverLayout.getVisibility());
        ((EditText) screen.findViewById(R.id.backup_email_edit)).setText("anna@example.org");
        screen.findViewById(R.id.backup_sd_check).performClick();
        screen.findViewById(R.id.backup_weekly_radio).performClick();
        screen.findViewById(R.id.backup_save_button).performClick();
        // A valid save closes the screen, and the application object reports the stored flags and
        // e-mail.
        assertTrue(screen.isFinishing());
        assertTrue(app.isAutomaticBackupServer() && app.isAutomaticBackupSD() && !app.isSendEmailEachTime());
        assertEquals("anna@example.org", app.getEmail());

        // A new instance reads the stored settings back into its checkboxes, radio button and
        // e-mail field.
        AutomaticBackup again = Robolectric.buildActivity(AutomaticBackup.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.backup_server_check)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.backup_sd_check)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.backup_weekly_radio)).isChecked());
        assertEquals("anna@example.org", ((EditText) again.findViewById(R.id.backup_email_edit)).getText().toString());
    }

    // J34: opening the app makes the due SD and server backups, and not again within the week.
    @Test
    public void automaticBackupsWhenAppOpens() throws Exception {
        // The automatic backup settings are made before MainPro starts, because the backups fall
        // due when it opens.
        app.setEmail("anna@example.org");
        app.setAutomaticBackupServer(true);
        app.setAutomaticBackupSD(true);
        app.setSendEmailEachTime(false);
        data.getStore().setValue("firstLaunch", "1");
        app.markFirstLaunchDone();
        com.prisalor.womanlogpregnancy.pro.Start.refuseLicensing(app);
        Robolectric.buildActivity(com.prisalor.womanlogpregnancy.pro.MainPro.class).setup();
        // The server upload and the stored backup id land at different times, so the wait covers
        // both.
        waitFor(() -> !servers.backup.backups.isEmpty()
                && PreferenceManager.getDefaultSharedPreferences(app).getString("lastAutomaticBackupID", null) != null);
        Map<String, String> stored = servers.backup.backups.get(0);
        assertEquals("true", stored.get("automatic"));
        // The first automatic backup has no previous id, and with send-each-time off it asks for
        // no e-mail.
        assertEquals("", stored.get("prevbackupid"));
        assertEquals("false", stored.get("sendemail"));
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(stored.get("id"), prefs.getString("lastAutomaticBackupID", null));
        long sdTime = prefs.getLong("lastAutomaticBackupSD", 0);
        assertTrue(sdTime > 0 && prefs.getLong("lastAutomaticBackupServer", 0) > 0);

        data.saveWeight(DAY1, 70f);
        // The file written by the automatic SD backup restores the original weights.
        data.getStore().importXml(new String(Files.readAllBytes(file.toPath())));
        data.reload();
        assertWeights();

        // A second start within the week: after a short wait and an idle there is still one server
        // backup, and the SD backup time is unchanged.
        Robolectric.buildActivity(com.prisalor.womanlogpregnancy.pro.MainPro.class).setup();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, servers.backup.backups.size());
        assertEquals(sdTime, prefs.getLong("lastAutomaticBackupSD", 0));
    }

    // J35: "Back up to file" and "Restore from file" of the options-menu backup dialog.
    @Test
    public void restoreFromSdCard() throws Exception {
        Backup screen = Robolectric.buildActivity(Backup.class).setup().get();
        // Button 2 of the backup dialog writes the file. Button 3 restores from it after the
        // confirmation below.
        menuButton(screen, 2).performClick();
        assertEquals("Backup saved", ShadowToast.getTextOfLatestToast());
        assertTrue(new String(Files.readAllBytes(file.toPath())).contains("61.5"));
        data.saveWeight(DAY1, 70f);
        data.saveWeight(DAY2, 71f);
        menuButton(screen, 3).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.backupRestored), ShadowToast.getTextOfLatestToast());
        data.reload();
        assertWeights();
    }

    // J35: a backup written before profiles kept a period length restores with the default 280 days.
    @Test
    public void restoreBackupWithoutPeriodLength() throws Exception {
        file.getParentFile().mkdirs();
        String xml = data.getStore().exportXml(false);
        // The regex removes the whole attribute and its leading space. For example, `
        // pregnancyPeriodLength="266"` is dropped, leaving a profile without a period length.
        Files.write(file.toPath(), xml.replaceAll(" pregnancyPeriodLength=\"\\d+\"", "").getBytes());
        Restore restore = Robolectric.buildActivity(Restore.class).setup().get();
        click(restore.listView, 1);
        assertWeights();
        // A restored profile without the attribute gets 280 days.
        assertEquals(280, data.getPregnancyPeriodLength());
    }

    // J36: Restore row 0 opens RestoreServer; e-mail and backup id, confirmed, bring the server backup back.
    @Test
    public void restoreFromServer() throws Exception {
        // createBackup posts to the local server and returns the id that the screen later needs.
        String id = com.prisalor.e.BackupClient.createBackup(app, "anna@example.org", data.getStore().exportXml(false));
        app.setEmail("anna@example.org");
        data.saveWeight(DAY1, 70f);
        data.getStore().deleteDayValue("WEIGHT", DAY2, data.getStore().getCurrentProfileId());
        Restore restore = Robolectric.buildActivity(Restore.class).setup().get();
        click(restore.listView, 0);
        // Row 0 of Restore starts RestoreServer. The recorded intent is turned into a running
        // activity.
        RestoreServer screen = (RestoreServer) start(shadowOf(restore).getNextStartedActivity());
        assertEquals("anna@example.org", ((EditText) screen.findViewById(R.id.serverLoginEdit)).getText().toString());
        ((EditText) screen.findViewById(R.id.serverPasswordEdit)).setText(id);
        screen.findViewById(R.id.serverSubmitButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Data restored".equals(ShadowToast.getTextOfLatestToast()));
        assertWeights();
        // The restore also broadcasts "pregnancy_period.updated".
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "pregnancy_period.updated".equals(i.getAction())));
    }

    // J37: ForgotBackup asks the server, which has backups for the e-mail; the screen closes with its answer.
    @Test
    public void forgotBackupCode() throws Exception {
        com.prisalor.e.BackupClient.createBackup(app, "anna@example.org", data.getStore().exportXml(false));
        app.setEmail("anna@example.org");
        RestoreServer restore = Robolectric.buildActivity(RestoreServer.class).setup().get();
        restore.findViewById(R.id.forgotButton).performClick();
        // The forgot button starts ForgotBackup with the stored e-mail already filled in.
        ForgotBackup screen = (ForgotBackup) start(shadowOf(restore).getNextStartedActivity());
        assertEquals("anna@example.org", ((EditText) screen.findViewById(R.id.backupEmailInput)).getText().toString());
        screen.findViewById(R.id.backupSendButton).performClick();
        // The screen finishes once the server's answer arrives, and that answer is shown as a
        // toast.
        waitFor(screen::isFinishing);
        assertEquals("Backup IDs sent to your e-mail", ShadowToast.getTextOfLatestToast());
    }

    // J38: the options-menu backup dialog exports the data to the e-mail's server backup and imports it back.
    @Test
    public void exportAndImportByEmail() throws Exception {
        app.setEmail("anna@example.org");
        Backup screen = Robolectric.buildActivity(Backup.class).setup().get();
        // Button 0 of the backup dialog opens the export dialog with the stored e-mail in its
        // field.
        menuButton(screen, 0).performClick();
        AlertDialog export = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("anna@example.org", screen.exportEmailInput.getText().toString());
        export.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !servers.backup.backups.isEmpty());
        Map<String, String> stored = servers.backup.backups.get(0);
        assertEquals("anna@example.org", stored.get("email"));
        assertEquals("true", stored.get("sendemail"));
        // Waits until the export dialog has been replaced by the answer dialog, so that the next
        // dialog lookup does not return the old one.
        waitFor(() -> screen.emailText != null && ShadowAlertDialog.getLatestAlertDialog() != export);

        data.saveWeight(DAY1, 70f);
        data.saveWeight(DAY2, 71f);
        menuButton(screen, 1).performClick();
        AlertDialog imp = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) imp.findViewById(R.id.de)).setText(stored.get("id"));
        imp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The import finishes on another thread, so each poll reloads the data before comparing.
        waitFor(() -> { data.reload(); return data.getWeightValue(DAY1) == 61.5f; });
        assertWeights();
    }

    // J33, J37: an empty or malformed e-mail is refused before anything is stored or sent.
    @Test
    public void invalidEmailIsRefused() {
        AutomaticBackup settings = Robolectric.buildActivity(AutomaticBackup.class).setup().get();
        settings.findViewById(R.id.backup_server_check).performClick();
        // With the server box ticked and no e-mail, saving shows an alert. A malformed address
        // shows a different alert, and nothing is stored.
        settings.findViewById(R.id.backup_save_button).performClick();
        assertEquals("E-mail is required for server backup", alertMessage());
        ((EditText) settings.findViewById(R.id.backup_email_edit)).setText("anna.example.org");
        settings.findViewById(R.id.backup_save_button).performClick();
        assertEquals("Invalid e-mail address", alertMessage());
        assertFalse(settings.isFinishing() || app.isAutomaticBackupServer());

        ForgotBackup forgot = Robolectric.buildActivity(ForgotBackup.class).setup().get();
        ((EditText) forgot.findViewById(R.id.backupEmailInput)).setText("nope");
        // ForgotBackup checks the address before sending anything, so the screen stays open.
        forgot.findViewById(R.id.backupSendButton).performClick();
        assertEquals("Invalid e-mail address", alertMessage());
        assertFalse(forgot.isFinishing());
    }

    // J36, J37: an unknown backup id restores nothing and tells so; an e-mail without backups is told so.
    @Test
    public void unknownBackupIdShowsError() throws Exception {
        com.prisalor.e.BackupClient.createBackup(app, "anna@example.org", data.getStore().exportXml(false));
        data.saveWeight(DAY1, 70f);
        RestoreServer screen = Robolectric.buildActivity(RestoreServer.class).setup().get();
        ((EditText) screen.findViewById(R.id.serverLoginEdit)).setText("anna@example.org");
        ((EditText) screen.findViewById(R.id.serverPasswordEdit)).setText("99");
        screen.findViewById(R.id.serverSubmitButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.messageView != null && screen.messageView.isShown());
        assertEquals("Backup not found", screen.messageView.getText().toString());
        assertEquals(70f, data.getWeightValue(DAY1), 0.001f);

        ForgotBackup forgot = Robolectric.buildActivity(ForgotBackup.class).setup().get();
        ((EditText) forgot.findViewById(R.id.backupEmailInput)).setText("eva@example.org");
        forgot.findViewById(R.id.backupSendButton).performClick();
        waitFor(forgot::isFinishing);
        assertEquals("No backup found for this e-mail", ShadowToast.getTextOfLatestToast());
    }

    // J32: the server's error answer is shown and nothing is recorded as backed up.
    @Test
    public void serverErrorAnswerShowsError() throws Exception {
        BackupServer screen = Robolectric.buildActivity(BackupServer.class).setup().get();
        ((EditText) screen.findViewById(R.id.serverInput)).setText("anna@");
        screen.findViewById(R.id.serverOkButton).performClick();
        waitFor(() -> screen.messageView != null && screen.messageView.isShown());
        assertEquals("Error creating backup: invalid e-mail", screen.messageView.getText().toString());
        assertTrue(servers.backup.backups.isEmpty());
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getLong("lastManualBackupServer", 0));
    }

    // J35: without a backup file the restore shows the error and keeps the data.
    @Test
    public void missingBackupFileShowsError() {
        Restore restore = Robolectric.buildActivity(Restore.class).setup().get();
        // setUp wrote no backup file, so the SD restore shows an error naming backup.xml and keeps
        // the current weights.
        click(restore.listView, 1);
        assertTrue(restore.messageView.isShown() && restore.messageView.getText().toString().contains("backup.xml"));
        assertEquals(61.5f, data.getWeightValue(DAY1), 0.001f);
    }

    static String alertMessage() {
        // Returns the message of the most recently shown alert dialog.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Opens the options-menu backup dialog (13) and returns its button at the index. */
    static View menuButton(Activity screen, int index) {
        // Builds a menu, lets the activity fill it, and selects the item R.id.U. The dialog this
        // opens has a LinearLayout of buttons as its view: 0 export, 1 import, 2 to file and 3
        // from file, as the tests use them.
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(R.id.U));
        LinearLayout buttons = (LinearLayout) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        return buttons.getChildAt(index);
    }

    static Activity start(Intent intent) throws Exception {
        // Start.start turns a recorded intent into a running activity.
        return com.prisalor.womanlogpregnancy.pro.Start.start(intent);
    }

    static void click(ListView list, int row) {
        // populateItems lays out the adapter's rows so that getChildAt returns them. The row
        // number is also passed as the id.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(row), row, row);
    }

    /**
     * Weights within 0.001 of the values saved in setUp mean that the original data is back.
     */
    void assertWeights() {
        assertEquals(61.5f, data.getWeightValue(DAY1), 0.001f);
        assertEquals(62.5f, data.getWeightValue(DAY2), 0.001f);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms sleep plus a looper idle, about ten seconds in all. The final
        // assert checks the condition once more, so a timeout fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
