/*
 * Robolectric tests of the password lock, of setting or changing the password with a recovery
 * e-mail, and of recovery through a locally run reset server. setUp starts LocalServers and
 * tearDown stops it, so each test talks to fresh servers. Tests read and write the password and
 * e-mail on the shared Common application. launch() drives the app from its launcher intent
 * through Start.follow and insists on landing on Password. The package-private static helpers
 * type, text, texts and await work on any activity, view or condition they are given.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prisalor.servers.LocalServers;
import com.prisalor.womanlogpregnancy.pro.MainPro;
import com.prisalor.womanlogpregnancy.pro.Start;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Password protection: unlock, set or change, recover by e-mail (jobs.md G). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private Common app;
    private LocalServers servers;

    @Before
    public void setUp() throws Exception {
        app = (Common) RuntimeEnvironment.getApplication();
        // servers.reset is the reset server: tests add the accounts it knows and read back, per
        // address, the password it was sent.
        servers = LocalServers.start();
    }

    @After
    public void tearDown() {
        // tearDown runs even after a failed test, so no server outlives the test that started it.
        servers.stop();
    }

    // J39
    @Test
    public void unlockTheAppWithThePassword() throws Exception {
        app.setPassword("1234");
        Activity lock = launch();
        // The text is typed into the field R.id.aG, then OK is pressed. A matching password makes
        // the lock start MainPro with "enteredPassword" set to true and finish itself.
        type(lock, R.id.aG, "1234");
        lock.findViewById(R.id.passwordOkButton).performClick();
        Intent main = shadowOf(lock).getNextStartedActivity();
        assertTrue(main.getBooleanExtra("enteredPassword", false));
        assertTrue(lock.isFinishing());
        // The MainPro opened from the lock's intent must not finish itself, so it accepts the flag
        // the lock set.
        Activity unlocked = Start.follow(main);
        assertEquals(MainPro.class, unlocked.getClass());
        assertFalse(unlocked.isFinishing());
    }

    // J40
    @Test
    public void setThePasswordAndRecoveryEmail() throws Exception {
        Activity settings = Robolectric.buildActivity(Settings.class).setup().get();
        ListView list = settings.findViewById(R.id.settingsList);
        // Position 8 with id 8 of the settings list opens the password change screen. Passing a
        // null view works only because the list's click handling does not use the view.
        list.performItemClick(null, 8, 8);
        Activity change = Start.start(shadowOf(settings).getNextStartedActivity());
        type(change, R.id.passwordNewEdit, "ab");
        type(change, R.id.passwordNewAgainEdit, "ab");
        type(change, R.id.passwordEmailEdit, "a@b.c");
        change.findViewById(R.id.passwordOkButton).performClick();
        // A single OK stores both the new password and the recovery e-mail, then finishes the
        // change screen.
        assertEquals("ab", app.getPassword());
        assertEquals("a@b.c", app.getEmail());
        assertTrue(change.isFinishing());
    }

    // J41
    @Test
    public void recoverAForgottenPasswordByEmail() throws Exception {
        app.setPassword("1234");
        app.setEmail("a@b.c");
        // The reset server answers only for addresses added with addAccount.
        servers.reset.addAccount("a@b.c");
        Activity lock = launch();
        lock.findViewById(R.id.passwordForgotButton).performClick();
        Activity forgot = Start.start(shadowOf(lock).getNextStartedActivity());
        // With a stored e-mail, the forgot screen opens with the passwordEmailAvailable message.
        assertEquals(forgot.getString(R.string.passwordEmailAvailable), text(forgot, R.id.passwordMessageText));
        type(forgot, R.id.passwordEmailInput, "a@b.c");
        forgot.findViewById(R.id.passwordCheckButton).performClick();
        // The check goes to the reset server and completes asynchronously. await idles the looper
        // until the screen finishes, for up to ten seconds.
        await(forgot::isFinishing);
        String sent = servers.reset.passwords.get("a@b.c");
        // The server records the password the app sent. It must be eight characters and equal to
        // the one the app now stores, so the old "1234" is replaced.
        assertEquals(8, sent.length());
        assertEquals(sent, app.getPassword());
        assertEquals(forgot.getString(R.string.passwordSent), ShadowToast.getTextOfLatestToast());
    }

    // J39: a wrong password is refused, the field cleared and the error shown.
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        app.setPassword("1234");
        Activity lock = launch();
        // The error text starts INVISIBLE rather than GONE and only becomes VISIBLE after a
        // refused entry.
        assertEquals(View.INVISIBLE, lock.findViewById(R.id.passwordErrorText).getVisibility());
        type(lock, R.id.aG, "0000");
        lock.findViewById(R.id.passwordOkButton).performClick();
        assertEquals(View.VISIBLE, lock.findViewById(R.id.passwordErrorText).getVisibility());
        // A refused entry clears the field and starts no activity, so the user stays on the lock
        // screen.
        assertEquals("", text(lock, R.id.aG));
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertFalse(lock.isFinishing());
    }

    // J40: differing entries show the hint; an empty password turns protection off.
    @Test
    public void mismatchHintAndEmptyPassword() throws Exception {
        app.setPassword("old");
        Activity change = Robolectric.buildActivity(PasswordChange.class).setup().get();
        View hint = change.findViewById(R.id.passwordMismatchText);
        type(change, R.id.passwordNewEdit, "ab");
        type(change, R.id.passwordNewAgainEdit, "ac");
        // The mismatch hint updates as the text changes, with no press on OK. It relies on setText
        // notifying the field's text watchers.
        assertEquals(View.VISIBLE, hint.getVisibility());
        type(change, R.id.passwordNewAgainEdit, "");
        type(change, R.id.passwordNewEdit, "");
        // With both fields empty the hint is no longer VISIBLE, whether it is hidden or gone.
        assertTrue(hint.getVisibility() != View.VISIBLE);
        change.findViewById(R.id.passwordOkButton).performClick();
        // OK with both fields empty removes the password instead of storing an empty one.
        assertFalse(app.hasPassword());
    }

    // J41: an address other than the stored one, an address the server does not know, and no stored
    // address at all.
    @Test
    public void recoveryRefusesUnknownEmails() throws Exception {
        app.setPassword("1234");
        app.setEmail("a@b.c");
        servers.reset.addAccount("x@y.z");
        Activity forgot = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        type(forgot, R.id.passwordEmailInput, "x@y.z");
        forgot.findViewById(R.id.passwordCheckButton).performClick();
        // An address that differs from the stored one is refused in a dialog at once, before any
        // call to the server.
        assertTrue(dialogText().contains(forgot.getString(R.string.invalidEmail)));
        Thread.sleep(200);
        assertEquals("", servers.reset.passwords.get("x@y.z"));

        ShadowDialog.getLatestDialog().dismiss();
        type(forgot, R.id.passwordEmailInput, "A@B.C");
        forgot.findViewById(R.id.passwordCheckButton).performClick();
        await(() -> dialogText().contains("No account for this e-mail"));
        assertEquals("1234", app.getPassword());
        assertFalse(forgot.isFinishing());

        // With no stored e-mail, a new ForgotPassword shows passwordNoEmail and removes the input
        // layout entirely (GONE).
        app.setEmail("");
        Activity none = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        assertEquals(none.getString(R.string.passwordNoEmail), text(none, R.id.passwordMessageText));
        assertEquals(View.GONE, none.findViewById(R.id.passwordEmailLayout).getVisibility());
    }

    /** Launches the app after its first run, idle long enough to be locked: the password screen. */
    private Activity launch() throws Exception {
        // "firstLaunch" is set to the current time before markFirstLaunchDone, and the launch
        // intent is taken from the package manager. This goes through the manifest's launcher
        // activity, as a device launch would.
        app.getSettingsHelper().getStore().setValue("firstLaunch", String.valueOf(System.currentTimeMillis()));
        app.markFirstLaunchDone();
        Application application = RuntimeEnvironment.getApplication();
        Start.refuseLicensing(application);
        Activity lock = Start.follow(
                application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        // The test fails if the launch chain ends anywhere but on the Password screen.
        assertEquals(Password.class, lock.getClass());
        return lock;
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so a condition that already holds returns
        // without idling. Otherwise each round sleeps 20 ms and then runs the main looper, giving
        // about 500 rounds within the ten seconds.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final assertion turns a timeout into a failed test instead of a silent return.
        assertTrue(condition.getAsBoolean());
    }

    /** The texts of the latest dialog while it shows. */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog stays reported after it is dismissed. The isShowing check makes a
        // dismissed dialog, like no dialog at all, give "".
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    /** The visible texts under the view, each between line breaks. */
    static String texts(View view) {
        // Any TextView, including Buttons and EditTexts, is a leaf here. A TextView that is
        // invisible or gone contributes nothing.
        if (view instanceof TextView) {
            // Wrapping each text in line breaks keeps neighbouring texts from running together, so
            // contains() cannot match across two views.
            return view.getVisibility() == View.VISIBLE ? "\n" + ((TextView) view).getText() + "\n" : "";
        }
        StringBuilder out = new StringBuilder();
        // The instanceof test in the loop condition makes any view that is neither a TextView nor
        // a ViewGroup give "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
