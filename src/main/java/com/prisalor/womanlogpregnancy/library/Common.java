/*
 * Application subclass that acts as the app-wide hub: it keeps the activity class table, reads and
 * writes settings through string keys on PregnancyDatabase, forces the UI locale, and handles ad,
 * message and popup callbacks. onCreate registers this object as the listener of a PopupManager
 * and an AdvEventHandler, loads the stored settings and applies the chosen language before any
 * activity runs. For interstitials, onInterstitialScheduled builds or reloads the ad,
 * onInterstitialReady shows it or polls through the handler, and onFailed and onDismissed reset
 * the shared ad state. Every popup or dialog path needs currentActivity, which activities keep
 * current through setCurrentActivity.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.ag;
import a.a.a.b_2;
import a.a.a.r;

import com.prisalor.common.InterstitialCallback;
import com.prisalor.common.MultiInterstitial;
import com.prisalor.events.AdvEventHandler;
import com.prisalor.events.InterstitialListener;
import com.prisalor.events.MessageListener;
import com.prisalor.g.MessageConfig;
import com.prisalor.g.MessageTracker;
import com.prisalor.f.CloseCallback;
import com.prisalor.f.CompletionListener;
import com.prisalor.f.ErrorListener;
import com.prisalor.f.FullscreenPopup;
import com.prisalor.popup.PopupListener;
import com.prisalor.popup.PopupManager;
import com.prisalor.f.ResultListener;
import com.prisalor.f.UrlFilter;
import com.prisalor.f.WarningListener;
import com.prisalor.f.WebPopup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Date;
import java.util.Locale;

public class Common extends Application implements InterstitialListener, MessageListener, InterstitialCallback, PopupListener,
	UrlFilter, ResultListener, ErrorListener, CompletionListener, WarningListener {
	private MultiInterstitial interstitialAd;
	/**
	 * Set by markPendingTime just before an interstitial is shown; while set,
	 * shouldShowInterstitial checks it first and clears it once its r() test turns false.
	 */
	private b_2 pendingTime;
	/**
	 * Created at field initialisation, so it is bound to the looper of the thread that constructs
	 * the application; the delayed polling and timeout tasks run there.
	 */
	private Handler handler = new Handler();
	Activity currentActivity;
	/**
	 * Assigned in onCreate, so getAppContext returns null before the application has been created.
	 */
	private static Context appContext;
	
	public boolean paidVersion = false;
	
	protected Class<?> mainActivityClass = Main.class;
	protected Class<?> calendarActivityClass = Calendar.class;
	protected Class<?> dayNoteActivityClass = DayNote.class;
	protected Class<?> symptomsActivityClass = Symptoms.class;
	protected Class<?> moodActivityClass = Mood.class;
	protected Class<?> helpAboutActivityClass = HelpAbout.class;
	protected Class<?> pregnancyInfoActivityClass = PregnancyInfo.class;
	protected Class<?> babyBirthActivityClass = BabyBirth.class;
	protected Class<?> notificationListActivityClass = NotificationList.class;
	protected Class<?> proActivityClass = Pro.class;
	protected Class<?> passwordChangeActivityClass = PasswordChange.class;
	protected Class<?> forgotPasswordActivityClass = ForgotPassword.class;
	protected Class<?> skinsActivityClass = Skins.class;
	protected Class<?> editNoteActivityClass = EditNote.class;
	
	protected boolean adsEnabled = true;
	protected boolean threeStepSetup = false;
	/**
	 * Set to false just before an interstitial is shown so that the next null passed to
	 * setCurrentActivity is ignored once instead of clearing currentActivity.
	 */
	private boolean keepActivity = true;
	private boolean analyticsEnabled = false;
	
	/**
	 * True when onInterstitialScheduled may reset and reload the existing ad; each request clears
	 * it and onFailed sets it again.
	 */
	private boolean interstitialRetryable = true;
	private PopupManager listenerRegistry;
	
	protected PregnancyData settingsHelper;
	protected PregnancyDatabase prefs;
	private String language;
	protected String defaultLocale;
	
	protected int firstDayOfWeek;
	
	AdvEventHandler adManager;
	
	protected b_2 lastActivityTime;
	private boolean firstLaunch;
	
	private void setLastActivityTime(b_2 lastActivity) {
		Log.d("Common", "Setting last activity time to "+lastActivity);
		lastActivityTime = lastActivity;
	}
		
	public static Context getAppContext() {
		return appContext;
	}
		
	public final Class<?> getPregnancyInfoClass(){
		return pregnancyInfoActivityClass;
	}
	
	public final Class<?> getBabyBirthClass(){
		return babyBirthActivityClass;
	}
	
	public final Class<?> getNotificationListClass(){
		return notificationListActivityClass;
	}
	
	public final Class<?> getPasswordChangeClass(){
		return passwordChangeActivityClass;
	}
	
	public final Class<?> getSymptomsClass(){
		return symptomsActivityClass;
	}
	
	public final Class<?> getMoodClass(){
		return moodActivityClass;
	}
	
	public final Class<?> getForgotPasswordClass(){
		return forgotPasswordActivityClass;
	}
	
	public final Class<?> getSkinsClass(){
		return skinsActivityClass;
	}
	
	public final Class<?> getEditNoteClass(){
		return editNoteActivityClass;
	}

	public final boolean isAdsEnabled(){
		return adsEnabled;
	}
	
	public final boolean isThreeStepSetup(){
		return threeStepSetup;
	}
	
	public final void resetLastActivity(){
		setLastActivityTime(b_2.a());
	}
	
	public final void setLastActivityPlusOne(){
		setLastActivityTime(b_2.a().b(1));
	}
	
	/**
	 * Returns false while a pending time is held; otherwise true only when the value ag.a(...).c()
	 * gives for lastActivityTime against b_2.a() is above 5.
	 */
	public final boolean shouldShowInterstitial(){
			
			// Hold back while the pending time still lies ahead
			if(pendingTime != null){
				if(pendingTime.r()){
					return false;
				}
			
				// Cleared so later calls skip the pending check and go straight to the
				// activity-time comparison.
				pendingTime = null;
			}
			
			return (ag.a(lastActivityTime, b_2.a()).c() > 5);
	}
	
	public final Activity getCurrentActivity(){
		return currentActivity;
		
	}
		
	public final PopupManager getListenerRegistry(){
		return listenerRegistry;
	}
	
	boolean netLogResponseReceived = false;
	
	/**
	 * Posts a NetLogTimeoutTask that fires after 5000 ms, unless onComplete has already reported a
	 * response.
	 */
	public final void scheduleInterstitialReload(){
		if(!netLogResponseReceived){
			handler.postDelayed(new NetLogTimeoutTask(this), 5000L);
		}
	}
	
	public final void enableAnalytics(){
		analyticsEnabled = true;
	}
	
	/**
	 * Returns an empty string rather than null while analytics is off.
	 */
	public final String getStatsIfEnabled(){
		return analyticsEnabled ? adManager.getStats() : "";
	}
	
	@Override
	public final void onDismissed(String placement){
	
		AdvEventHandler.log("onMultiInterstitialClose: " + placement);
		adManager.trackEvent(placement);
		// Dropping the reference makes the next onInterstitialScheduled create a new
		// MultiInterstitial instead of reusing the dismissed one.
		interstitialAd = null;
	}

	@Override
	public final void onLoaded(String placement){
		AdvEventHandler.log("Ad loaded: " + placement);
	}
	
	@Override
	public final void onFailed(String placement, int errorCode){

		adManager.countFailLoad();
		AdvEventHandler.log("Error loading interstitial: " + errorCode);
		
		// Set before the retry so that onInterstitialScheduled takes its reset-and-reload branch
		// for the ad that already exists.
		interstitialRetryable = true;
		
		// Error code 2 stops retrying: the ad is marked as shown and the event removed; any other
		// code reloads at once.
		if(errorCode != 2){
			AdvEventHandler.log("Not network error! Trying to reload ad.");
			onInterstitialScheduled(placement);
		}
		else{
			AdvEventHandler.log("Network error. Disabled interstitial for one hour!");
			adManager.markInterstitialShown();
			adManager.removeEvent(placement);
		}
	}
	
	public final void loadAdForPlacement(String plcmnt){
		adManager.trackEvent(plcmnt);
	}
	
	@Override
	public final boolean shouldShow(String url){

		if(currentActivity != null){
			new WebPopup(currentActivity, url, R.drawable.popup_background).show();
			return true;
		}
		else{
			Log.d("Common", "Do not show message, no current activity");
		}
		
		return false;
		
	}
	
	/**
	 * A non-null activity always replaces the stored one; a null clears it unless keepActivity is
	 * false, in which case that one null is absorbed and the flag is restored.
	 */
	public final void setCurrentActivity(Activity activity){
		if(activity != null){
			currentActivity = activity;
		}
		else{
			if(keepActivity){
				currentActivity = null;
			}
			else{
				keepActivity = true;
			}
	
		}
	}
	
	@Override
	public final void onError(){
		Log.d("Common", "Net Log exception received, calling interstitial...");
	}
	
	@Override
	public final void onMessageReady(String messageFrom){
		
		Log.d("MessageToUser for: ", messageFrom);
		
		if(currentActivity != null){
			
			MessageTracker msgTracker = MessageTracker.getInstance(this);
			
			MessageConfig msg = msgTracker.getCurrent();
			
			if(msg != null){
				FullscreenPopup fullscreenPopup = new FullscreenPopup(currentActivity, msg.getUrl(), 
					R.drawable.popup_background);
				fullscreenPopup.setCallback(new NetRequestCallback(messageFrom));
				fullscreenPopup.show();
				msgTracker.markShown(msg.getId());
			
				adManager.markMessageShown();
			}
			else{
				Log.d("Common", "No message to display");
			}
		}
		else{
			Log.d("Common", "Do not show message, no current activity");
		}
	}
	
	@Override
	public final void onInterstitialScheduled(String placement){
		AdvEventHandler.log("Loading interstitial...");
				
		// Returns before any ad work whenever adsEnabled is true.
		if(adsEnabled){
			return;
		}
		
		if(currentActivity != null){
			if(interstitialAd == null){
					interstitialAd = new MultiInterstitial(currentActivity, getString(R.string.interstitial_primary_id),	getString(R.string.interstitial_secondary_id));
				interstitialAd.setListener(this);
				interstitialAd.load(placement);
				adManager.countRequest();
				interstitialRetryable = false;
				AdvEventHandler.log("Interstitial request sent.");
				return; 	
			}
			
			if(interstitialRetryable){
				AdvEventHandler.log("Interstitial fail. Switching to other network");
				interstitialAd.reset();
				interstitialAd.load(placement);
				adManager.countRequest();
				interstitialRetryable = false;
				AdvEventHandler.log("Resending interstitial.");
			}
			
		}
		else{
			AdvEventHandler.log("No current activity, can't create interstitial ad request");
		}
	}
	
	@Override
	public final void onInterstitialReady(String placement){

		if(adsEnabled){
			return;
		}
		
		AdvEventHandler.log("Interstitial for: " + placement);
		
		if(currentActivity != null){
				if(interstitialAd != null && interstitialAd.isLoaded()){
					AdvEventHandler.log("Showing intertistial");
					
					// Lets currentActivity survive the one detach that happens while the
					// interstitial covers the screen.
					keepActivity = false;
					markPendingTime();
					interstitialAd.show();
					adManager.countInterstitialShow();
					adManager.markInterstitialShown();
					adManager.removeInProgress(placement);
					return;				
				}
				
				if(interstitialAd == null){
					AdvEventHandler.log("Interstitial is null. Reload it.");
					onInterstitialScheduled(placement);
				}
			
				AdvEventHandler.log("Interstitial not loaded. Waiting 1000 ms");
				// After onFailed the flag is true, so polling stops here and the retry started by
				// onFailed takes over.
				if(interstitialRetryable){
					return;
				}
				
				DeferredCommonCall showDeferred = new DeferredCommonCall(placement);
				handler.postDelayed(showDeferred, 1000L);
		}
		else{
			AdvEventHandler.log("No current activity, can't create interstitial ad request");
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		Configuration sysCfg = getBaseContext().getResources().getConfiguration();
		Log.d("Common", "onConfigurationChanged: " + newConfig.locale.getLanguage());
		detectLocale();
		
		// When the app's language code differs from the system's, the default Locale and the
		// resources configuration are replaced so strings keep the user's chosen language.
		if(!sysCfg.locale.getLanguage().equals(getLanguageCode())){
			Locale newLocale = new Locale(getLanguageCode(), getCountryCode());
			Log.d("Common", "onConfigurationChanged: " + getLanguageCode() + " - " + getCountryCode());
			Locale.setDefault(newLocale);
			sysCfg.locale = newLocale;
			getBaseContext().getResources().updateConfiguration(sysCfg, getBaseContext().getResources().getDisplayMetrics());
		}
		
		Log.d("Common", "onConfigurationChanged: " + newConfig.locale.getLanguage());
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(){
		super.onCreate();
		appContext = this;
		listenerRegistry = new PopupManager();
		listenerRegistry.setResultListener(this);
		listenerRegistry.setWarningListener(this);
		listenerRegistry.setErrorListener(this);
		listenerRegistry.setCompletionListener(this);
		adManager = new AdvEventHandler(this);
		adManager.setInterstitialListener(this);
		adManager.setMessageListener(this);
		setLastActivityTime(b_2.a().e(6));
		ThemeColors.selectIndex(PreferenceManager.getDefaultSharedPreferences(this).getInt("skin", 0));
		settingsHelper = new PregnancyData(this);
		prefs = settingsHelper.getStore();
		Log.d("Common", "initLocale");
		Configuration sysCfg = getBaseContext().getResources().getConfiguration();
		Log.d("Common", "config: " + sysCfg.locale.getLanguage());
		language = prefs.getValue("userInterfaceLanguage");
		Log.d("Common", "userInterfaceLanguage: " + language);
		// Needed before getLanguageCode, which falls back to defaultLocale when the stored
		// language is empty.
		detectLocale();
		
		if(!sysCfg.locale.getLanguage().equals(getLanguageCode())){
			Log.d("Common", "changingLocale");
			Locale newLocale = new Locale(getLanguageCode(), getCountryCode());
			Locale.setDefault(newLocale);
			sysCfg.locale = newLocale;
			Log.d("Common", "locale: " + newLocale.getLanguage());
			getBaseContext().getResources().updateConfiguration(sysCfg, getBaseContext().getResources().getDisplayMetrics());
		}

		// The stored value must parse as an int; setFirstWeekDay always writes it in that form.
		firstDayOfWeek = Integer.parseInt(prefs.getValue("firstDayOfTheWeek"));
	
		// An empty stored firstLaunch value marks the first run; the flag lives only in memory.
		if("".equals(prefs.getValue("firstLaunch"))){
			firstLaunch = true;
		}
	}
	
	public final void markPendingTime() {
		pendingTime = b_2.a().e();
	}

	@Override
	public final void onResult(boolean result) {
		// commit writes synchronously, so the stored status is on disk when onResult returns.
		getSharedPreferences("accept", Context.MODE_PRIVATE)
									 .edit()
									 .putBoolean("status", result)
									 .commit();
	}
		
	/**
	 * Carries the placement that asked for a message so the matching in-progress entry can be
	 * removed when the popup closes.
	 */
	private class NetRequestCallback implements CloseCallback{
		
		String message = "";
		
		public NetRequestCallback(String msg) {
			message = msg;
			Log.d("NetRequestCallback", "created...");
		}

		public void onClose() {
			Log.d("onDismiss", "NetRequestCallback... " + message);
			adManager.removeInProgress(message);
			message = "";
		}
	}

	
	/**
	 * Re-enters onInterstitialReady for one placement; onInterstitialReady posts it on the handler
	 * to poll every 1000 ms.
	 */
	public final class DeferredCommonCall implements Runnable{

		String placement = "";
		
		public DeferredCommonCall(String plcmnt){
			placement = plcmnt;
		}
		
		public void run(){
			onInterstitialReady(placement);
		} 
	}
	
	public final void setFirstWeekDay(int dayOfWeek){
		firstDayOfWeek = dayOfWeek;
		prefs.setValue("firstDayOfTheWeek", ""+dayOfWeek);
	}
	
	
	public final void sendNetLog(String result){
			adManager.removeEvent(result);
		}
	
	/**
	 * When kill is true, dismissing the dialog ends the process with System.exit(0).
	 */
	class CommonDismissListener implements DialogInterface.OnDismissListener{

		boolean kill = true;
		
		public CommonDismissListener(boolean kill){
			this.kill = kill;
		}
		
		public void onDismiss(DialogInterface dialog) {
			if(kill){
				System.exit(0);
			}
		}
	}

	class DismissDialogListener implements DialogInterface.OnClickListener{

		public DismissDialogListener(){
		}
		
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}
	
	@Override
	public final void onWarning(String message, boolean kill){
			
		if(currentActivity != null){
			AlertDialog ad = new AlertDialog.Builder(currentActivity).create();
			ad.setOnDismissListener(new CommonDismissListener(kill));
			ad.setMessage(message);
			ad.setButton(getString(R.string.dialog_button), new DismissDialogListener());
			ad.show();
	    }
		
	}

	@Override
	public final void onComplete(){
		adManager.onConfigReceived();
		// Once this is true, scheduleInterstitialReload posts nothing and any pending
		// NetLogTimeoutTask returns without action.
		netLogResponseReceived = true;
		Log.d("onNetLogResponseReceived", "NET LOG RESPONSE RECEIVED");
	}
	
	public final class NetLogTimeoutTask implements Runnable{
		
		Common common;
		
		public NetLogTimeoutTask(Common common) {
			this.common = common;
		}
		
		/**
		 * Checks the flag again when it fires, because onComplete may have run during the 5000 ms
		 * delay; otherwise it calls onError, which only logs.
		 */
		public void run() {
			
				if(common.netLogResponseReceived){
					return;
				}
			
				onError();
			}
	}
	
	public final void saveNotificationTime(b_2 notificationTime){
		// Stored as HH:mm text, such as "07:30", which getNotificationTime parses back by
		// position; null stores an empty string, which means no notification.
		if(notificationTime != null){
			prefs.setValue("notificationTime", notificationTime.a("HH:mm"));
		}
		else{
			prefs.setValue("notificationTime", "");
		}
	}
	
	public final void detectLocale() {
		Configuration sysCfg = getBaseContext().getResources().getConfiguration();
		defaultLocale = sysCfg.locale.getLanguage()+"_"+sysCfg.locale.getCountry();
	}
	
	public final void setNotificationBefore(int before){
		prefs.setValue("notificationBefore", String.valueOf(before));
	}
	
	/**
	 * An empty stored password counts the same as none.
	 */
	public final boolean hasPassword(){
		return getPassword() != null && getPassword().length() > 0;
	}
	
	/**
	 * Returns null when no time is stored, when settingsHelper reports week number 0 for r.a(), or
	 * when the adjusted time maps back to week 0. Hour and minute are read by position from the
	 * stored text: "08:45" gives hour 8 from characters 0 to 2 and minute 45 from characters 3 to
	 * 5.
	 */
	public final b_2 getNotificationTime(){
		
		String notification = prefs.getValue("notificationTime");
		
		if(notification == null || "".equals(notification)){
			return null;
		}
		
		if(settingsHelper.getWeekNumber(r.a()) == 0){
			return null;
		}
		
		b_2 notificationTime = 
				settingsHelper.getCurrentWeekDate()
							  .b(settingsHelper.getWeekNumber(r.a()))
						      .e(getNotificationBefore())
						      .e()
						      .j(Integer.parseInt(notification.substring(0, 2)))
						      .k(Integer.parseInt(notification.substring(3, 5)));
		
		// On a week start day the time is moved with f() while r() holds; afterwards any time for
		// which r() is false is moved with z_().
		if(settingsHelper.isWeekStartDay(r.a())){
			if(notificationTime.r()){
				notificationTime = notificationTime.f();
			}
		}
		
		if(!notificationTime.r()){
			notificationTime = notificationTime.z_();
		}
		
		if(settingsHelper.getWeekNumber(notificationTime.a(getNotificationBefore()).g()) == 0){
			return null;
		}
		
		return notificationTime;
		
	}
	
	public final boolean isAutomaticBackupServer(){
		return "1".equals(prefs.getValue("automaticBackupServer"));
	}
	
	public final boolean isAutomaticBackupSD(){
		return "1".equals(prefs.getValue("automaticBackupSD"));
	}
	
	public final boolean isSendEmailEachTime(){
		// A key that was never stored counts as enabled; only a stored value other than "1"
		// disables it.
		return prefs.getValue("sendEmailEachTime") == null || "1".equals(prefs.getValue("sendEmailEachTime"));
	}
	
	public final void setAutomaticBackupServer(boolean receiveBackup){
		if(receiveBackup){
			prefs.setValue("automaticBackupServer", "1");
		}
		else{
			prefs.setValue("automaticBackupServer", "0");
		}
	}
	
	public final void setAutomaticBackupSD(boolean receiveBackup){
		if(receiveBackup){
			prefs.setValue("automaticBackupSD", "1");
		}
		else{
			prefs.setValue("automaticBackupSD", "0");
		}
	}
	
	public final void setSendEmailEachTime(boolean sendEmail){
		if(sendEmail){
			prefs.setValue("sendEmailEachTime", "1");
		}
		else{
			prefs.setValue("sendEmailEachTime", "0");
		}
	}
	
	public final int getNotificationBefore(){
		// Missing or empty values give 0; any other value must parse as an int.
		return prefs.getValue("notificationBefore") != null && !"".equals(prefs.getValue("notificationBefore")) ? Integer.parseInt(prefs.getValue("notificationBefore")) : 0;
	}
	
	public final int getFirstDayOfWeekSetting(){
		return firstDayOfWeek;
	}
	
	public final int getFirstWeekDay(){
		// 0 follows the first day of the week of the device's calendar
		return firstDayOfWeek == 0 ? 
			(b_2.a().q().getFirstDayOfWeek()+5)%7+1 : firstDayOfWeek;
	}
	
	public final PregnancyData getSettingsHelper(){
		return settingsHelper;
	}
	
	public final Class<?> getMainActivityClass(){
		return mainActivityClass;
	}
	
	public final Class<?> getCalendarActivityClass(){
		return calendarActivityClass;
	}
	
	public final Class<?> getDayNoteActivityClass(){
		return dayNoteActivityClass;
	}
	
	public final Class<?> getHelpAboutActivityClass(){
		return helpAboutActivityClass;
	}
	
	public final String getLanguageCode(){ 
		// Takes the part before the underscore, so "pt_BR" gives "pt"; an empty language falls
		// back to defaultLocale, so "de_DE" gives "de".
		return "".equals(language) ? defaultLocale.split("_")[0] : language.split("_")[0];
	}
	
	public final String getLanguage(){ 
		return language; 
	}
	
	public final void setLanguage(String lang){ 
		Log.d("Common", "setLanguage: " + lang);
		language = lang;
		prefs.setValue("userInterfaceLanguage", lang); 
	}
	
	public final String getCountryCode(){ 
		// An empty language uses the country part of defaultLocale, or "" when it has none; a
		// non-empty language must contain an underscore, such as "en_US", because its second part
		// is read without a length check.
		return "".equals(language) ? defaultLocale.split("_").length > 1 ? defaultLocale.split("_")[1] : "" : language.split("_")[1];
	}
	
	public final String getEmail(){
		return prefs.getValue("email");
	}
	
	public final String getPassword(){
		return prefs.getValue("password");
	}
	
	public final Date getFirstLaunchDate(){
		// The stored value must parse as a long; it is passed to Date as milliseconds since the
		// epoch.
		Long startDate = Long.valueOf(prefs.getValue("firstLaunch"));
		return new Date(startDate);
	}
	
	public final void setEmail(String email){
		prefs.setValue("email", email);
	}
	
	public final boolean isEmailEnabled(){
		return "1".equals(prefs.getValue("emailEnabled"));
	}
	
	public final void setEmailEnabled(boolean enabled){
		// Booleans are stored as "1" and "0", which isEmailEnabled compares against "1".
		prefs.setValue("emailEnabled", enabled ? "1" : "0");
	}
	
	public final void setPassword(String password){
		prefs.setValue("password", password);
	}

	public final boolean isFirstLaunch() {
		return firstLaunch;
	}

	/**
	 * Resets the ad manager's shown times and clears only the in-memory flag; nothing is written
	 * to the stored firstLaunch value here.
	 */
	public final void markFirstLaunchDone() {
		adManager.resetShownTimes();
		firstLaunch = false;
	}
	
}
