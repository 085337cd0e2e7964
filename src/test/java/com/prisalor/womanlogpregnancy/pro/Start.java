package com.prisalor.womanlogpregnancy.pro;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.prisalor.servers.LocalServers;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's launcher activity as Android would, with the local servers up and
 * the licensing service refusing, follows the activities it hands on to, prints the texts on screen and
 * saves a screenshot to target/screens/start.png; after a first-run wizard, goes through it to the main
 * screen (main.png) and its current tab, the calendar (calendar.png), then shows it turned to landscape, the pregnancy overview (overview.png). Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        LocalServers servers = LocalServers.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            refuseLicensing(app);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = follow(launch);
            show(screen, "start");
            // A fresh install shows the first-run wizard: go through it with its defaults to the overview.
            int[] wizardButtons = {R.id.firstRunNextButton, R.id.firstRun2OkButton, R.id.firstRun3DoneButton};
            for (int button : wizardButtons) {
                View view = screen.findViewById(button);
                if (view != null) {
                    view.performClick();
                    screen = follow(shadowOf(screen).getNextStartedActivity());
                }
            }
            show(screen, "main");
            // Robolectric's TabHost starts no tab activity: start the current tab's content, the calendar, as its own.
            TabHost tabs = (TabHost) screen.findViewById(R.id.MainTabHost);
            show(start(shadowOf(shadowOf(tabs).getCurrentTabSpec()).getContentAsIntent()), "calendar");
            // Turned to landscape, the main screen is the pregnancy overview.
            RuntimeEnvironment.setQualifiers("+land");
            show(follow(launch), "overview");
        } finally {
            servers.stop();
        }
    }

    /** The licensing service is the host's: every bind to it fails, so the app's own failure path runs. */
    public static void refuseLicensing(Application app) {
        ShadowApplication shadow = shadowOf(app);
        ComponentName host = new ComponentName("com.android.vending", "LicensingService");
        shadow.setComponentNameAndServiceForBindService(host, null);
        shadow.declareComponentUnbindable(host);
    }

    /** Starts the intent's activity and, while it finishes and hands on, the activity it starts. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity activity = start(intent);
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (activity.isFinishing() && next != null && next.getComponent() != null) {
            activity = start(next);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
