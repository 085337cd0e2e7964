/*
 * Home screen. In landscape it fills a stats panel with five running chronometers or a single
 * birth or placeholder note; in portrait it hosts a two-tab TabHost with a calendar activity and a
 * weight chart. onCreate may finish early depending on the task's activity count, registers a
 * receiver for data-change broadcasts, loads the last automatic backup times from default
 * SharedPreferences and runs one-time upgrade steps. onResume either redirects to the password
 * screen or runs the automatic SD card and server backups. The receiver registered in onCreate is
 * unregistered in onDestroy.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class Main extends CommonActivity {
    TextView pregnancyWeekText;
    Context activityContext;
    String backupId;
    TextView weekText;
    BroadcastReceiver updateReceiver;
    ImageView fetalImage;
    /**
     * Both are read in onCreate from millisecond preference values, with 0 when none was stored,
     * and onResume checks them to decide whether an automatic backup is due.
     */
    b_2 lastSdBackup, lastServerBackup;

    /**
     * The result is 12 times the difference of j(), plus the difference of l(), minus one when
     * end's m() is below start's. Example: j() differs by 1, l() by -2 and m() is 10 vs 20, giving
     * 12 - 2 - 1 = 9.
     */
    public static int monthsBetween(b_2 endDate, b_2 startDate) {
        int ret = 12 * (endDate.j() - startDate.j()) + (endDate.l() - startDate.l());

        if (endDate.m() < startDate.m()) {
            ret--;
        }

        return ret;
    }

    /**
     * When end's m() is not below start's, the plain difference is returned. Otherwise m() of
     * endDate.i().d().b(1) is borrowed. Example: m() 5 vs 20 with a borrowed 30 gives 30 + 5 - 20
     * = 15.
     */
    public static int dayDifference(b_2 endDate, b_2 startDate) {
        if (endDate.m() >= startDate.m()) {
            return endDate.m() - startDate.m();
        } else {
            b_2 tmp = endDate.i().d();
            tmp = tmp.b(1);
            int lastMonthLength = tmp.m();

            return lastMonthLength + endDate.m() - startDate.m();
        }
    }

    /**
     * Called only in landscape. The week image and texts are set only when there is no birth time
     * or r() on it is true. Resource names are built from getDayOfPregnancy; getIdentifier returns
     * 0 for a name that does not exist, and getString(0) throws.
     */
    final void initViews() {
        // update the current date
        helper = a.a.a.r.a();
        if (settings.getBabyBirthTime() == null || settings.getBabyBirthTime().r()) {
            fetalImage = (ImageView) findViewById(R.id.MainIconImageView);
            weekText = (TextView) findViewById(R.id.MainTitle);
            pregnancyWeekText = (TextView) findViewById(R.id.MainText);

            if (settings.getWeekNumber(a.a.a.r.a()) != 0) {
                // Example: a getDayOfPregnancy of 12 looks up the drawable fetal_picture_week_12
                // and the string pregnancy_week_12.
                fetalImage.setImageResource(getResources().getIdentifier("fetal_picture_week_" + settings.getDayOfPregnancy(a.a.a.r.a()), "drawable", getPackageName()));
                pregnancyWeekText.setText(getResources().getString(getResources().getIdentifier("pregnancy_week_" + settings.getDayOfPregnancy(a.a.a.r.a()), "string", getPackageName())));
                weekText.setText(getResources().getString(R.string.current_week_label) + ": " + settings.getWeekNumber(a.a.a.r.a()));
            } else {
                // A week number of 0 clears the image and both texts instead of looking up
                // resources.
                fetalImage.setImageDrawable(null);
                pregnancyWeekText.setText("");
                weekText.setText("");
            }

        }

        LayoutInflater inflater = getLayoutInflater();

        // start time for the chronometers
        b_2 countFrom;

        // All chronometers share this base: b(1) applied to e() of the pregnancy start date. It is
        // replaced by the chain on b_2.a() when b(b_2.a()) is false.
        countFrom = settings.getPregnancyStartDate().e().b(1);

        if (!countFrom.b(b_2.a())) {
            countFrom = b_2.a().y_().a(1).d(1);
        }
        // All five chronometers get the same base, so their ticks stay in step; each tick listener
        // receives this activity.
        long base = countFrom.c();

        LinearLayout statsContainer = (LinearLayout) findViewById(R.id.MainStatsContainer);

        // Chronometers appear only when b(...) holds on the start date and the birth time is
        // either null or passes b_2.a().a(...). Otherwise a single text view fills the whole
        // container.
        if (settings.getPregnancyStartDate().b(a.a.a.r.a())
                && (settings.getBabyBirthTime() == null || b_2.a().a(settings.getBabyBirthTime()))) {
            // j chooses the label and tick listener, so the rows appear in the order pregnancy,
            // period, weeks, months, days.
            for (int j = 0; j < 5; j++) {
                LinearLayout view = (LinearLayout) inflater.inflate(R.layout.main_chronometer_item, null);

                Chronometer chronometer = (Chronometer) view.getChildAt(0);
                TextView textView = (TextView) view.getChildAt(1);

                switch (j) {
                    case 0:
                        textView.setText(getResources().getString(R.string.stats_pregnancy_label));
                        chronometer.setOnChronometerTickListener(new MainPregnancyTickListener(this));
                        break;
                    case 1:
                        textView.setText(getResources().getString(R.string.stats_period_label));
                        chronometer.setOnChronometerTickListener(new MainPeriodTickListener(this));
                        break;
                    case 2:
                        textView.setText(getResources().getString(R.string.stats_weeks_label));
                        chronometer.setOnChronometerTickListener(new MainWeekTickListener(this));
                        break;
                    case 3:
                        textView.setText(getResources().getString(R.string.stats_months_label));
                        chronometer.setOnChronometerTickListener(new MainMonthTickListener(this));
                        break;
                    case 4:
                        textView.setText(getResources().getString(R.string.stats_days_label));
                        chronometer.setOnChronometerTickListener(new MainDayTickListener(this));
                        break;
                }

                chronometer.setBase(base);
                chronometer.start();

                statsContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            }
        } else {
            TextView textView = (TextView) inflater.inflate(R.layout.main_stats_text, null);
            String statsText = "";
            if (settings.getBabyBirthTime() != null) {
                ((TextView) findViewById(R.id.MainStatsTitle)).setText(R.string.baby_born_title);
                // A recorded birth switches the title and shows sex, name, date, weight and length
                // in larger black text.
                textView.setTextSize(25);
                textView.setTextColor(Color.BLACK);
                if ("boy".equals(settings.getBabyBirthSex())) {
                    statsText += getResources().getString(R.string.boy);
                } else if ("girl".equals(settings.getBabyBirthSex())) {
                    statsText += getResources().getString(R.string.girl);
                }
                statsText += " " + settings.getBabyBirthName() + "\n";
                a.a.a.e.c birthDateFormatter = a.a.a.e.a_2.d().a(new Locale(app.getLanguageCode()));
                a.a.a.e.c dueDateFormatter = a.a.a.e.a_2.b().a(new Locale(app.getLanguageCode()));
                if (settings.getBabyBirthTime() != null) {
                    // The date line is skipped when p() returns 999; otherwise both formatters are
                    // applied to the same value and joined by " - ".
                    if (settings.getBabyBirthTime().p() != 999) {
                        statsText += settings.getBabyBirthTime().a(birthDateFormatter) + " - " + settings.getBabyBirthTime().a(dueDateFormatter) + "\n";
                    }
                }
                if (settings.getBabyBirthWeight() != null && !settings.getBabyBirthWeight().equals("")) {
                    if (settings.isWeightUnitPounds()) {
                        // The stored weight is divided by 10000 before conversion. A stored 35000
                        // gives 3.5 kg, or 3.5 × 2.2046225 ≈ 7.716 lb with the #.### pattern. With
                        // stone selected, neither branch matches and only the newline is added.
                        statsText += new DecimalFormat("#.###").format((Float.valueOf(settings.getBabyBirthWeight())) / 10000f * 2.2046225f) + " " + getResources().getString(R.string.unit_pounds);
                    } else if (settings.isWeightUnitKg()) {
                        statsText += new DecimalFormat("#.###").format((Float.valueOf(settings.getBabyBirthWeight())) / 10000f) + " " + getResources().getString(R.string.unit_kg);
                    }
                    statsText += "\n";
                }
                if (settings.getBabyBirthLength() != null) {
                    if (settings.isLengthUnitInches()) {
                        // The stored length is divided by 100. A stored 5000 gives 50 cm, or 50 /
                        // 2.54 ≈ 19.7 in with the #.# pattern.
                        statsText += new DecimalFormat("#.#").format((Float.parseFloat(settings.getBabyBirthLength())) / 100f / 2.54f) + " " + getResources().getString(R.string.unit_inches);
                    } else if (settings.isLengthUnitCm()) {
                        statsText += new DecimalFormat("#.#").format((Float.parseFloat(settings.getBabyBirthLength())) / 100f) + " " + getResources().getString(R.string.unit_cm);
                    }
                }
            } else {
                textView.setTextSize(15);
                // With no birth recorded, only the smaller placeholder text is shown.
                statsText = getResources().getString(R.string.main_empty_text);
            }

            textView.setText(statsText);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_note_icon, 0, 0);
            // In both cases the note icon sits above the text, and tapping the text opens the
            // note.
            textView.setOnClickListener(new MainNoteOpenListener(this));

            statsContainer.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT, 1.0f));
        }
    }

    @Override
    protected void refreshForNewDay() {
        super.refreshForNewDay();

        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, the same test onCreate uses. Each
        // branch themes only the views that its layout contains.
        if (this.getResources().getConfiguration().orientation == 2) {
            ((LinearLayout) findViewById(R.id.MainStatusLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getStatusBackgroundColor()));
            ((LinearLayout) findViewById(R.id.MainStatsLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getStatsBackgroundColor()));

        } else {

            ((ImageView) findViewById(R.id.MainTabHeaderImageView)).setImageResource(ThemeColors.getTabHeaderImage());

            TabHost tabHost = (TabHost) findViewById(R.id.MainTabHost);
            // A tab host background of 0 means no drawable, so the host background is cleared and
            // the relative layout is coloured instead. Otherwise the layout goes transparent so
            // the drawable shows through.
            if (ThemeColors.getTabHostBackground() == 0) {
                tabHost.setBackgroundDrawable(null);
                ((RelativeLayout) findViewById(R.id.TabRelativeLayout)).setBackgroundColor(Color.parseColor(ThemeColors.getTabBackgroundColor()));
            } else {
                ((RelativeLayout) findViewById(R.id.TabRelativeLayout)).setBackgroundColor(Color.TRANSPARENT);
                tabHost.setBackgroundResource(ThemeColors.getTabHostBackground());
            }

            // Children 0 and 1 are the calendar and weight chart tabs, in the order onCreate adds
            // them; this lookup depends on that order.
            LinearLayout createCalendarTab = (LinearLayout) tabHost.getTabWidget().getChildAt(0);
            createCalendarTab.setBackgroundResource(ThemeColors.getTabButtonBackground());
            ((ImageView) createCalendarTab.findViewById(R.id.TabButtonImage)).setImageResource(ThemeColors.getCalendarTabImage());
            LinearLayout weightChartTab = (LinearLayout) tabHost.getTabWidget().getChildAt(1);
            weightChartTab.setBackgroundResource(ThemeColors.getTabButtonBackground());
            ((ImageView) weightChartTab.findViewById(R.id.TabButtonImage)).setImageResource(ThemeColors.getWeightChartTabImage());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.d("MainActicity", "MainActivity configuration has changed");
        Log.d("MainActicity", newConfig.locale.toString());

        try {
            app.detectLocale();

            Log.d("CommonActivity", "Restarting configuration...");

            finish();

            Intent activityIntent = new Intent(getApplicationContext(), getClass());
            activityIntent.setAction("android.intent.action.CONFIGURATION_CHANGED");
            startActivity(activityIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean wasRunning = true;
        super.onCreate(savedInstanceState);
        ActivityManager activityManager =
                (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // The scan stops at the first task whose base activity belongs to this package. If that
        // task holds anything other than exactly one activity, wasRunning becomes false.
        List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(1024);
        if (!taskList.isEmpty()) {
            String packageName = getPackageName();
            for (int i = 0, size = taskList.size(); i < size; i++) {
                ActivityManager.RunningTaskInfo task = taskList.get(i);

                if (packageName.equals(task.baseActivity.getPackageName())) {
                    int count = task.numActivities;
                    if (count != 1) {
                        wasRunning = false;
                    }
                    break;
                }
            }
        }
        // In that case the activity finishes unless its extras set firstRun, refresh or
        // enteredPassword to true. finish() does not return, so the rest of onCreate still runs.
        if (!wasRunning && (getIntent().getExtras() == null || (!getIntent().getExtras().getBoolean("firstRun") &&
                !getIntent().getExtras().getBoolean("refresh") && !getIntent().getExtras().getBoolean("enteredPassword")))) {
            finish();
        }

        activityContext = this;

        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(R.layout.main);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);

        TextView appVersion = (TextView) findViewById(R.id.HelpAboutAppVersion);
        PackageManager packageManager = this.getPackageManager();
        ApplicationInfo applicationInfo = this.getApplicationInfo();
        try {
            CharSequence appName = packageManager.getApplicationLabel(applicationInfo);
            appVersion.setText(appName + " v." + packageManager.getPackageInfo(this.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }

        updateReceiver = new MainUpdateReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("pregnancy_period.updated");
        filter.addAction("birht_date.updated");
        filter.addAction("database.restored");
        filter.addAction("change.settings");
        // These four actions reach MainUpdateReceiver for as long as this instance exists;
        // onDestroy unregisters it.
        this.registerReceiver(updateReceiver, filter);

        // get last backup time
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        lastSdBackup = new b_2(preferences.getLong("lastAutomaticBackupSD", 0));
        lastServerBackup = new b_2(preferences.getLong("lastAutomaticBackupServer", 0));

        // On first launch the FirstRun screen is started and this activity finishes. The upgrade
        // steps are skipped, but the layout setup below still runs.
        if (app.isFirstLaunch()) {
            startActivity(new Intent(getApplication(), FirstRun.class));
            this.finish();
        } else {
            String version = "none";
            try {
                version = packageManager.getPackageInfo(this.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
            String lastVersion = preferences.getString("upgradedToVersion", "");

            // The current version is stored before the comparison, so the steps below run once per
            // version change.
            preferences.edit().putString("upgradedToVersion", version).commit();

            if (!lastVersion.equals(version)) {
                // An empty stored version means none was ever saved. In that case, locales outside
                // the US switch to cm and kg, the notification time is set to (new
                // b_2()).j(12).k(0), the lead time is set to 0, and the week-notification
                // broadcast is sent.
                if (lastVersion.equals("")) {

                    if (!"US".equals(getBaseContext().getResources().getConfiguration().locale.getCountry())) {
                        settings.setLengthUnitCm();
                        settings.setWeightUnitKg();
                    }


                    b_2 notificationTime = (new b_2()).j(12).k(0);

                    app.saveNotificationTime(notificationTime);
                    app.setNotificationBefore(0);
                    // isAdsEnabled picks the action string that contains pro; otherwise the free
                    // one is used.
                    String intentName = app.isAdsEnabled() ? "com.prisalor.womanlogpregnancy.pro.week_notification.next" :
                            "com.prisalor.womanlogpregnancy.free.week_notification.next";
                    Intent i = new Intent(intentName);
                    sendBroadcast(i);
                }
                // compareTo orders strings character by character, so 1.1.10 counts as older than
                // 1.1.2. An empty stored version also passes, which sends the broadcast a second
                // time on a first install.
                if (lastVersion.compareTo("1.1.2") < 0) {
                    String intentName = app.isAdsEnabled() ? "com.prisalor.womanlogpregnancy.pro.week_notification.next" :
                            "com.prisalor.womanlogpregnancy.free.week_notification.next";
                    Intent i = new Intent(intentName);
                    sendBroadcast(i);
                }
            }
        }

        // Landscape builds the stats views directly; portrait builds the tabs instead.
        if (this.getResources().getConfiguration().orientation == 2) {
            // horizontal layout (landscape)
            this.initViews();
        } else {
            // update the current date
            helper = a.a.a.r.a();

            // vertical layout (portrait)
            TabHost tabHost = (TabHost) findViewById(R.id.MainTabHost); // The activity TabHost
            // setup with the LocalActivityManager is required before adding tabs whose content is
            // an Intent.
            tabHost.setup(this.getLocalActivityManager());
            Intent tabIntent;

            // The application object decides which calendar activity class goes into the first
            // tab.
            tabIntent = (new Intent()).setClass(getApplication(), ((Common) getApplication()).getCalendarActivityClass());
            tabHost.addTab(tabHost.newTabSpec("Calendar").
                    setIndicator(LayoutInflater.from(tabHost.getContext()).inflate(R.layout.tab_indicator, null)).setContent(tabIntent));
            ((TextView) tabHost.getTabWidget().getChildAt(0).findViewById(R.id.tab_title_text)).setText(R.string.calendarTab);

            tabIntent = (new Intent()).setClass(getApplication(), WeightChart.class);
            tabHost.addTab(tabHost.newTabSpec("Weight chart").
                    setIndicator(LayoutInflater.from(tabHost.getContext()).inflate(R.layout.tab_indicator, null)).setContent(tabIntent));
            ((ImageView) tabHost.getTabWidget().getChildAt(1).findViewById(R.id.TabButtonImage)).setImageResource(R.drawable.tab_weight_chart);
            ((TextView) tabHost.getTabWidget().getChildAt(1).findViewById(R.id.tab_title_text)).setText(R.string.weightChartTab);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        this.unregisterReceiver(updateReceiver);
    }

    @Override
    protected void onResume() {
        boolean backupCheck = true;
        super.onResume();
        // With a password set and the interstitial due, the activity hands over to the password
        // screen and finishes. Net logging is suppressed and both backups are skipped.
        if (app.hasPassword() && app.shouldShowInterstitial()) {
            startActivity(new Intent(getApplication(), Password.class));
            this.suppressNetLog = true;
            this.finish();
            backupCheck = false;
        }

        if (backupCheck) {
            // The SD backup runs when lastSdBackup.a(b_2.a().f()) holds. Any exception in the
            // block is swallowed, so the stored time is updated only after both the write and the
            // close succeed.
            if (!app.isFirstLaunch() && app.isAutomaticBackupSD() && lastSdBackup.a(b_2.a().f())) {
                try {
                    File dbDirectory = new File(Environment.getExternalStorageDirectory(), "WomanLogPregnancy");
                    if (!dbDirectory.exists()) {
                        dbDirectory.mkdirs();
                    }
                    File dbFile = new File(dbDirectory, "backup.xml");
                    // createNewFile does nothing if the file already exists; FileOutputStream then
                    // truncates it, so the backup replaces the previous one.
                    dbFile.createNewFile();
                    byte[] mydata = storage.exportXml(false).getBytes();
                    ByteBuffer buf = ByteBuffer.wrap(mydata);
                    FileChannel fc = new FileOutputStream(dbFile).getChannel();
                    try {
                        fc.write(buf);
                    } finally {
                        // Closing in finally releases the channel even when the write throws.
                        fc.close();
                    }
                    // save the last date of the local backup creation
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    lastSdBackup = b_2.a();
                    preferences.edit().putLong("lastAutomaticBackupSD", lastSdBackup.c()).commit();
                } catch (Exception e) {
                }

            }

            // server backup
            if (!app.isFirstLaunch() && app.isAutomaticBackupServer() && lastServerBackup.a(b_2.a().f())) {
                (new AutomaticBackupThread(this)).start();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        app.isFirstLaunch();
    }
}
