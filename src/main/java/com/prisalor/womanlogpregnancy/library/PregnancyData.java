/*
 * Gives one profile's pregnancy data through a PregnancyDatabase that is opened when the object is
 * built: pregnancy-period dates, weight and waist values, symptoms, moods, notes, photos,
 * notifications, contractions and fetal-move records. The constructor makes sure a profile exists,
 * then caches its id, the two unit codes and four pregnancy-period values. All date and week
 * arithmetic reads only those cached fields, so they must be refreshed through savePregnancyDate
 * or reload when the profile changes. Weight and waist values are stored unconverted and turned
 * into pounds, stones or inches on read. Records with several parts are strings joined by '|', and
 * each save method and its readers share the field positions.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

public final class PregnancyData {
	
	/**
	 * Opened in the constructor and kept open for the object's lifetime; every stored read and
	 * write in this class goes through it, and getStore hands out the same instance.
	 */
	private PregnancyDatabase database;	
	/**
	 * Cached unit code, one of "kg", "lb" or "st" once a setter has run; the isWeightUnit checks
	 * compare against it without touching the database.
	 */
	private String weightUnit;
	/**
	 * Cached length unit, "cm" or "in" once a setter has run, stored under the key "lenghtUnit".
	 */
	private String lengthUnit;
	/**
	 * Id of the active profile; the queries pass it to the database, while getName instead asks
	 * for the current id anew.
	 */
	private int profileId;
	/**
	 * Cached pregnancy-period settings. The date getters compute from these four fields alone, so
	 * they change only through the constructor, reload or savePregnancyDate.
	 */
	private a.a.a.r pregnancyPeriodDate;
	private String pregnancyPeriodDateType;
	private int pregnancyPeriodLength;
	private int pregnancyPeriodWeeksFromStart;
	
	/**
	 * Subtracts the largest multiple of 14 that the cast toward zero allows: 30.5 gives 30.5/14 =
	 * 2.18, cast to 2, so 30.5 - 28 = 2.5. For -3 the cast gives 0, so the result keeps the sign
	 * and stays -3.
	 */
	public static float weekRemainder(float daysFromPregnancy) {
		return daysFromPregnancy-(14*(int)(daysFromPregnancy/14));
	}
	
	/**
	 * Divides each value by 2.54 in place and returns the same map, so 100 becomes 39.37. A null
	 * map is passed through unchanged.
	 */
	private static HashMap<a.a.a.r, Float> convertMapToInches(HashMap<a.a.a.r, Float> weightMap) {
		if (weightMap != null) {
				// Putting a new value for a key already present is not a structural change to a
				// HashMap, so calling put inside the keySet loop does not throw
				// ConcurrentModificationException.
				for ( a.a.a.r key : weightMap.keySet() ) {
					weightMap.put(key, weightMap.get(key)/(float)2.54);
				}
			return weightMap;
		} else {
			return weightMap;
		}
	}
	
	/**
	 * Multiplies each value by 2.2046225 in place and returns the same map, so 70 becomes 154.32.
	 * A null map is returned as it came.
	 */
	private static HashMap<a.a.a.r, Float> convertMapToPounds(HashMap<a.a.a.r, Float> weightMap) {
		if (weightMap != null) {			
			// iterate by all keys and replace values
			for ( a.a.a.r key : weightMap.keySet() ){
				weightMap.put(key, 2.2046225f * weightMap.get(key) );
			}
			return weightMap;
		} else {
			return weightMap;
		}

	}
		
	/**
	 * Opens the database first, because every later step queries it. The profile check runs before
	 * profileId is read so that the id read afterwards already names the new profile.
	 */
	public PregnancyData(Context context) {
		
		database = new PregnancyDatabase(context);
		database.open();
	
		//create new profile if none in database
		if (database.getCurrentProfileId()==-1) {
			database.createActiveProfile("", "", a.a.a.r.a().d(5), "None");
			
		}
		
		//get current profile id
		profileId=database.getCurrentProfileId();
		
		// The length key is spelled "lenghtUnit" here and in both length setters. All three must
		// keep the same spelling, or the stored unit is not found.
		weightUnit=database.getValue("weightUnit");
		lengthUnit=database.getValue("lenghtUnit");
				
		// The four period values are read once here. Changes written directly through getStore are
		// not seen until reload runs.
		pregnancyPeriodDate = database
				.getProfileDate(profileId, "pregnancyPeriodDate");	
		pregnancyPeriodDateType = database
				.getProfileString(profileId, "pregnancyPeriodDateType");
		pregnancyPeriodLength = database
				.getProfileInt(profileId, "pregnancyPeriodLength");
		pregnancyPeriodWeeksFromStart = database
				.getProfileInt(profileId, "pregnancyPeriodWeeksFromStart");
						
	}
	
	/**
	 * Upper bound of the range that getWeekNumber and getDayOfPregnancy accept. It calls b(42) on
	 * getCurrentWeekDate for the "DateOfConception" type and b(42 - pregnancyPeriodWeeksFromStart)
	 * for every other type, so weeksFromStart 2 gives an argument of 40.
	 */
	private a.a.a.r getBaseDate() {
		if (isConceptionType()) {
			return getCurrentWeekDate().b(42);
		} else {
			return getCurrentWeekDate().b(42 - pregnancyPeriodWeeksFromStart);
		}
	}
	
	/**
	 * Like the other type checks, this calls equals on the cached field, so the stored type must
	 * be non-null once the constructor or reload has read it.
	 */
	public boolean isDueDateType() { return pregnancyPeriodDateType.equals("DueDate"); }
	
	/**
	 * Start of the counted range, found as getPregnancyStartDate().c(1). getWeekNumber,
	 * getDayOfPregnancy, getBaseDate and getPregnancyEndDate all measure from this date.
	 */
	public a.a.a.r getCurrentWeekDate() {
		return getPregnancyStartDate().c(1);
	}
		
	/**
	 * Picks one of three expressions by type. "DueDate" calls e(length) and then b(weeksFromStart)
	 * on the stored date, and "LMP" calls only b(weeksFromStart). Every other type,
	 * "DateOfConception" included, calls d(weeksFromStart).
	 */
	public a.a.a.r getPregnancyStartDate() {
		
        return pregnancyPeriodDateType.equals("DueDate")
                ? pregnancyPeriodDate.e(pregnancyPeriodLength).b(pregnancyPeriodWeeksFromStart)
                : pregnancyPeriodDateType.equals("LMP")
	                ? pregnancyPeriodDate.b(pregnancyPeriodWeeksFromStart)
	                : pregnancyPeriodDate.d(pregnancyPeriodWeeksFromStart);
		 
	}
	
	/**
	 * Gives 38 for types other than "DueDate" and "LMP", and otherwise 38 minus the stored
	 * weeksFromStart; weeksFromStart 2 gives 36.
	 */
	public int getLateWeekStart() {
		return !pregnancyPeriodDateType.equals("DueDate") && !pregnancyPeriodDateType.equals("LMP")
                ? 38
                : 38 - pregnancyPeriodWeeksFromStart;
	}
	
	/**
	 * Same pattern as getBaseDate but with 40: conception type uses b(40), and others use b(40 -
	 * weeksFromStart), so weeksFromStart 2 gives b(38).
	 */
	public a.a.a.r getPregnancyEndDate() {
		if (isConceptionType()) {
			return getCurrentWeekDate().b(40);
		} else {
			return getCurrentWeekDate().b(40-pregnancyPeriodWeeksFromStart);
		}
	}
	
	/**
	 * "LMP" calls c(length) and then d(weeksFromStart) on getPregnancyStartDate,
	 * "DateOfConception" calls only c(length), and "DueDate" or any other type returns the stored
	 * period date itself.
	 */
	public a.a.a.r getEstimatedStartDate() {
		
        return pregnancyPeriodDateType.equals("LMP")
                ? getPregnancyStartDate().c(pregnancyPeriodLength).d(pregnancyPeriodWeeksFromStart)
                : pregnancyPeriodDateType.equals("DateOfConception")
                    ? getPregnancyStartDate().c(pregnancyPeriodLength)
                    : pregnancyPeriodDate;
		
	}
	
	/**
	 * Each unit setter updates the cached field and the stored value together, so the check
	 * methods and the next constructor read agree.
	 */
	public void setWeightUnitPounds() {
		weightUnit="lb";
		database.setValue("weightUnit", "lb");
	}
	
	public void setWeightUnitStone() {
		weightUnit="st";
		database.setValue("weightUnit", "st");
	}
	
	public void setWeightUnitKg() {
		weightUnit="kg";
		database.setValue("weightUnit", "kg");
	}
	
	/**
	 * Comparing from the literal side returns false, instead of throwing, when the cached field is
	 * null.
	 */
	public boolean isWeightUnitPounds() {
		return "lb".equals(weightUnit);
	}
	
	public boolean isWeightUnitStone() {
		return "st".equals(weightUnit);
	}
	
	public boolean isWeightUnitKg() {
		return "kg".equals(weightUnit);
	}
	
	/**
	 * Writes the same misspelled key "lenghtUnit" that the constructor reads.
	 */
	public void setLengthUnitCm() {
		lengthUnit="cm";
		database.setValue("lenghtUnit", "cm");
	}
	
	public void setLengthUnitInches() {
		lengthUnit="in";
		database.setValue("lenghtUnit", "in");
	}
	
	public boolean isLengthUnitCm() {
		return "cm".equals(lengthUnit);
	}
	
	public boolean isLengthUnitInches() {
		return "in".equals(lengthUnit);
	}
		
	/**
	 * Raw stored WEIGHT values; the pound and stone readers treat them as kilograms.
	 */
	public HashMap<a.a.a.r, Float> getWeightMap() {
		return database.getFloatValues("WEIGHT", profileId);
	}
	
	public HashMap<a.a.a.r, Float> getWeightMapInPounds() {		
		return convertMapToPounds(database.getFloatValues("WEIGHT", profileId));
	}
	
	/**
	 * Converts through pounds, then divides by 14, in place on the returned map: 70 becomes 70 ×
	 * 2.2046225 / 14 ≈ 11.02. A null map from the database is returned unchanged.
	 */
	public HashMap<a.a.a.r, Float> getWeightMapInStones() {			
		HashMap<a.a.a.r, Float> weightMap = database.getFloatValues("WEIGHT", profileId);
		if (weightMap != null) {
			for ( a.a.a.r key : weightMap.keySet() ) {
				weightMap.put(key, weightMap.get(key)*2.2046225f/14);
			}
			return weightMap;
		} else {
			return weightMap;
		}
		
	}
	
	/**
	 * Returned unconverted, in the same unit that saveWeight stores.
	 */
	public float getLatestWeight() {
		return database.getLatestFloatValue("WEIGHT", profileId);
	}
	
	public HashMap<a.a.a.r, Float> getWaistMap() {
		return database.getFloatValues("WAIST", profileId);
	}
	
	/**
	 * Same WAIST values as getWaistMap, divided by 2.54 through convertMapToInches.
	 */
	public HashMap<a.a.a.r, Float> getWaistMapInInches() {
		return convertMapToInches(database.getFloatValues("WAIST", profileId));
	}	
	
	public float getLatestWaist() {
		return database.getLatestFloatValue("WAIST", profileId);
	}
	
	/**
	 * Cursor over the NOTIF records that the database keeps for this date and profile.
	 */
	public Cursor getNotificationCursor(a.a.a.r date) {		
		return database.getDayRecordsCursor("NOTIF",date,  profileId);
	}
	
	/**
	 * Writes made through this instance bypass the cached unit and period fields; the period
	 * fields pick them up only after reload.
	 */
	public PregnancyDatabase getStore() { return database; }
	
	/**
	 * True only for even week numbers inside the range: week 4 gives true and week 3 gives false,
	 * while the out-of-range result 0 is excluded before the parity test.
	 */
	public boolean isPlainDay (a.a.a.r date){
		return (getWeekNumber(date)!=0 && getWeekNumber(date)%2==0);
	}
	
	public boolean isSpecialDay (a.a.a.r date){
		// True on the last day of a week: the next date has another week number. The calendar
		// marks it apart from the first day of a week (isWeekStartDay).
		// The out-of-range result 0 is excluded first.
		return (getWeekNumber(date)!=0 && getWeekNumber(date)!=getWeekNumber(date.c(1)));
	}
	
	/**
	 * True when the date is in range and its week number differs from that of date.e(1). Because
	 * an out-of-range neighbour yields 0, a range edge date with week 1 also counts, since 1
	 * differs from 0.
	 */
	public boolean isWeekStartDay (a.a.a.r date){
		return (getWeekNumber(date)!=0 && getWeekNumber(date) != getWeekNumber(date.e(1)));
	}
	
	/**
	 * In range when date.b(getCurrentWeekDate().e(1)) and date.c(getBaseDate()) both hold; outside
	 * that range the result is 0.
	 */
	public int getWeekNumber (a.a.a.r date) {
		if (date.b(getCurrentWeekDate().e(1)) && date.c(getBaseDate())) {
	
			// The +1 makes the first counted value 1, which keeps 0 free as the out-of-range
			// marker that the three day tests check.
			return a.a.a.ah.a(getCurrentWeekDate(), date).c()+1;
		} else {			
			return 0;
		}		
	}
	
	/**
	 * Uses the same range test and count as getWeekNumber, then adds an offset that depends on the
	 * type.
	 */
	public int getDayOfPregnancy (a.a.a.r date) {
		if (date.b(getCurrentWeekDate().e(1)) && date.c(getBaseDate())) {
			int startingDay;
			// For "DueDate" and "LMP" the stored weeksFromStart value is added directly to the
			// count. With weeksFromStart 14 and a count of 0, the result is 15; other types start
			// from 0, so the same count gives 1.
			if (isDueDateType() || isLmpType()) {
				startingDay = pregnancyPeriodWeeksFromStart;
			} else {
				startingDay=0;
			}
			return startingDay+a.a.a.ah.a(getCurrentWeekDate(), date).c()+1;
		} else {			
			return 0;
		}		
	}
	
	/**
	 * Flags days that hold any value under a key beginning with SYMPTOM_, the prefix saveSymptoms
	 * writes.
	 */
	public HashMap<a.a.a.r, Boolean> getSymptomDays(a.a.a.r startDate, a.a.a.r endDate) {
		return database.getPrefixDayFlags("SYMPTOM_",startDate, endDate, profileId);					
	}
	
	/**
	 * PHOTO layout is uri|time.c()|caption|folder, and time.g() supplies the record's date.
	 * getPhotoPath, getPhotoTime and getPhotoNote read fields 0, 1 and 2, so uri and caption must
	 * not contain '|'.
	 */
	public void savePhoto(b_2 time, String uri, String caption, String folder) {
		database.addRecord("PHOTO", uri + "|" + time.c() + "|" + caption + "|" + folder, time.g(), profileId);
	}
	
	/**
	 * Writes the same layout as savePhoto, over the record with the given Id.
	 */
	public void savePhotoWithId(b_2 time, String uri, String caption, String folder, Long Id) {
		database.updateRecord("PHOTO", uri + "|" + time.c() + "|" + caption + "|" + folder, time.g(), profileId, Id);
	}
			
	public void saveBabyBirth(b_2 time, String name, String sex, String weight, String length) {
		// baby1Birth layout: time|name|sex|weight|length. The getBabyBirth* readers depend on
		// this field order.
		database.updateProfileString(profileId, "baby1Birth", time.c()+ "|" + name + "|" + sex + "|" + weight + "|" + length);		
	}
	
	/**
	 * Stores the value unconverted. The pound and stone readers treat WEIGHT as kilograms, so
	 * pound input goes through saveWeightFromPounds instead.
	 */
	public void saveWeight(a.a.a.r date, float weight) {	
		database.setFloatValue("WEIGHT", weight, date, profileId);
	}
	
	public void addNotification(a.a.a.r date, int type, int hour, int minute, int daysBefore, int hoursBefore, int minutesBefore) {	
		// Field 1 holds only clock.c(). The raw hour, minute and three offsets are also kept as
		// fields 3 to 7, so the readers return them without decoding the clock.
		b_2 clock =date.e().j(hour).k(minute).b(daysBefore).c(hoursBefore).d(minutesBefore);
		// NOTIF record layout: status|clock|type|hour|minute|daysBefore|hoursBefore|minutesBefore.
		// The status character starts as '0'. markNotificationDone sets it to '1' and
		// markNotificationSecond sets it to '2'.
		database.addRecord("NOTIF", "0|"+clock.c()+"|"+type+"|"+hour+"|"+minute+"|"+daysBefore+"|"+hoursBefore+"|"+minutesBefore, date, profileId);
	}
	
	/**
	 * Writes status '0' again, so updating a notification clears any '1' or '2' mark set earlier.
	 */
	public void updateNotification(a.a.a.r date, int type, int hour, int minute, int daysBefore, int hoursBefore, int minutesBefore, Long Id) {	
		b_2 clock =date.e().j(hour).k(minute).b(daysBefore).c(hoursBefore).d(minutesBefore);
		database.updateRecord("NOTIF", "0|"+clock.c()+"|"+type+"|"+hour+"|"+minute+"|"+daysBefore+"|"+hoursBefore+"|"+minutesBefore, date, profileId, Id);
	}
	
	/**
	 * Stores "clock|" with an empty second field. split drops trailing empty strings, so this
	 * gives one field and getFetalMoveEnd returns null until saveFetalMoveAt fills in the end.
	 */
	public void saveFetalMove(a.a.a.r date, b_2 clock) {	
		database.addRecord("FETALMOVE", clock.c()+"|", date, profileId);
	}
	
	/**
	 * CONTRACTIONS layout is start|end; the average duration is field 1 minus field 0, and the
	 * average gap uses field 0 of one record and field 1 of the one before.
	 */
	public void saveContractions(a.a.a.r date, b_2 clock1, b_2 clock2) {	
		database.addRecord("CONTRACTIONS", clock1.c()+ "|" + clock2.c(), date, profileId);
	}
	
	/**
	 * Keeps the stored start and writes start|clock. The record must already exist, because
	 * getFetalMoveStart returns null otherwise and calling c() on null throws.
	 */
	public void saveFetalMoveAt(a.a.a.r date, b_2 clock, Long Id) {	
		b_2 oldClock =getFetalMoveStart(date, Id);
		database.updateRecord("FETALMOVE", oldClock.c()+ "|" + clock.c(), date, profileId, Id);
	}
	/**
	 * Only the first character changes, so the rest of the layout from addNotification stays
	 * intact. The record is read twice, once for the null check and once for the edit.
	 */
	public void markNotificationDone(a.a.a.r date, Long Id) {	
		if (database.getRecordValue("NOTIF",date,  profileId, Id) != null) {
			//set status flag (first char) to '1'
			char[] oldNotification=database.getRecordValue("NOTIF",date,  profileId, Id).toCharArray();
			oldNotification[0]='1';
			database.updateRecord("NOTIF", String.valueOf(oldNotification), date, profileId, Id); 
		}
	}
	
	/**
	 * Stored under MOOD for the date; getMood, getMoods and getDistinctMoods read it back, and
	 * deleteMood removes it.
	 */
	public void setMood(a.a.a.r date, String mood) {	
		database.setDayValue("MOOD",mood, date, profileId);
	}
	
	/**
	 * Each field is assigned and then saved at once, so the date getters reflect the new values at
	 * once without a reload.
	 */
	public void savePregnancyDate(a.a.a.r periodDate, String dateType, int length, int weeksFromStart) {
		pregnancyPeriodDate=periodDate;
		database.updateProfileDate(profileId, "pregnancyPeriodDate", pregnancyPeriodDate);
		pregnancyPeriodDateType=dateType;
		database.updateProfileString(profileId, "pregnancyPeriodDateType", pregnancyPeriodDateType);
		pregnancyPeriodLength=length;
		database.updateProfileInt(profileId, "pregnancyPeriodLength", pregnancyPeriodLength);
		pregnancyPeriodWeeksFromStart=weeksFromStart;
		database.updateProfileInt(profileId, "pregnancyPeriodWeeksFromStart", pregnancyPeriodWeeksFromStart);
	}
	
	/**
	 * A count of 0 deletes the day's entry and any other count stores it. {"ACNE":0, "FEVER":2}
	 * deletes SYMPTOM_ACNE and sets SYMPTOM_FEVER to 2, and a null map does nothing.
	 */
	public void saveSymptoms(a.a.a.r date, HashMap<String, Integer> symptoms) {
		if (symptoms != null) {
			for ( String key : symptoms.keySet() ){
				if (symptoms.get(key)==0) {
					database.deleteDayValue("SYMPTOM_"+key, date, profileId);
				} else {
					database.setIntValue("SYMPTOM_"+key, (int)symptoms.get(key), date, profileId);	
				}			
			}
		}
	}
	
	public float getWeightValue(a.a.a.r date) {	
		return database.getFloatValue("WEIGHT",date, profileId);
	} 
	
	/**
	 * Deletes by id alone within the profile, with no date needed, unlike the notification,
	 * contraction and fetal-move deletes.
	 */
	public void deletePhoto(Long retId) {
		database.deleteRecordById("PHOTO", profileId, retId);
	}
	
	public Cursor getContractionsCursor(a.a.a.r date) {
		return database.getDayRecordsCursor("CONTRACTIONS",date,  profileId);
	}
	
	/**
	 * Field 0 of the PHOTO layout is the uri. A stored "" splits to one empty field, so it returns
	 * "" rather than null.
	 */
	public String getPhotoPath(Long Id) {
		String photoPath = database.getRecordValueById("PHOTO", profileId, Id);
		
		if (photoPath != null && photoPath.split("\\|").length > 0) {
			return photoPath.split("\\|")[0];
		} else {
			return null;
		}
	}
		
	/**
	 * Flags the days that hold at least one NOTIF record, between the two dates, as the database
	 * reports them.
	 */
	public HashMap<a.a.a.r, Boolean> getReminderDays(a.a.a.r startDate, a.a.a.r endDate){
		return database.getDayFlags("NOTIF",startDate, endDate, profileId);
	}
			
	public void reload() {
		// The profile fields are reloaded; the unit fields keep their earlier values.
		profileId = database.getCurrentProfileId();
		pregnancyPeriodDate = database.getProfileDate(profileId,	"pregnancyPeriodDate");	
		pregnancyPeriodDateType = database.getProfileString(profileId,	"pregnancyPeriodDateType");
		pregnancyPeriodLength = database.getProfileInt(profileId, "pregnancyPeriodLength");
		pregnancyPeriodWeeksFromStart = database.getProfileInt(profileId, "pregnancyPeriodWeeksFromStart");
	}
	
	/**
	 * Divides by 2.2046225 before storing, so 154.32 lb is stored as 70, the unit saveWeight and
	 * the kilogram readers use.
	 */
	public void saveWeightFromPounds(a.a.a.r date, float weight) {	
		database.setFloatValue("WEIGHT", weight/2.2046225f, date, profileId);
	}
	
	/**
	 * Works like markNotificationDone but writes status '2'.
	 */
	public void markNotificationSecond(a.a.a.r date, Long Id) {	
		if (database.getRecordValue("NOTIF",date,  profileId, Id) != null) {
			//set status flag (first char) to '2'
			char[] oldNotification=database.getRecordValue("NOTIF",date,  profileId, Id).toCharArray();
			oldNotification[0]='2';
			database.updateRecord("NOTIF", String.valueOf(oldNotification), date, profileId, Id); 
		}
	}
	
	
	/**
	 * An empty string removes the day's note instead of storing a blank one, so getTextNoteDays
	 * does not flag that day.
	 */
	public void saveNote(a.a.a.r date, String value) {	

                if (!"".equals(value)) {
		    database.setDayValue("NOTE",value, date, profileId);
                } else {
                    //delete note
                    database.deleteDayValue("NOTE",date, profileId);
                }
	}
	
	/**
	 * Keeps a running value: the first duration is taken as is, and each later one is averaged
	 * with the running value. Durations 60, 30 and 90 give 60, then 45, then 67 after integer
	 * division.
	 */
	public b_2 getAverageContractionDuration(a.a.a.r date) {	
		long clockLong=0;
		
		HashMap<Long, String> map = database.getDayRecords("CONTRACTIONS",date, profileId);
		
		if (map != null) {
			boolean firstRecord=true;
			// HashMap.values() has no defined order, so the order of the averaging steps, and with
			// it the result, follows the map's internal layout.
			for ( String key : map.values() ){
				if (firstRecord) {
					clockLong=Long.valueOf(key.split("\\|")[1])-Long.valueOf(key.split("\\|")[0]);
					firstRecord=false;
				} else {
					clockLong=(clockLong+(Long.valueOf(key.split("\\|")[1])-Long.valueOf(key.split("\\|")[0])))/2;
				}								
			}
		}
			
		// With no records or a null map, clockLong stays 0 and a b_2 built from 0 is returned.
		return new b_2(clockLong);	
	} 
	
	/**
	 * Field 1 of the PHOTO layout, parsed as a long; fewer than two fields gives null.
	 */
	public b_2 getPhotoTime(Long Id) {
		String photoPath = database.getRecordValueById("PHOTO", profileId, Id);
		
		if (photoPath != null && photoPath.split("\\|").length > 1) {
			return new b_2(Long.valueOf(photoPath.split("\\|")[1]));
		} else {
			return null;
		}
	}
	
	/**
	 * Flags the days that hold at least one CONTRACTIONS record, between the two dates.
	 */
	public HashMap<a.a.a.r, Boolean> getContractionDays(a.a.a.r startDate, a.a.a.r endDate){
		return database.getDayFlags("CONTRACTIONS",startDate, endDate, profileId);
	}
	
	/**
	 * Storing null makes every getBabyBirth reader take its null branch.
	 */
	public void clearBabyBirth() {		
		database.updateProfileString(profileId, "baby1Birth", null);		
	}
	
	public void saveWaist(a.a.a.r date, float waist) {	
		database.setFloatValue("WAIST", waist, date, profileId);
	}
	
	/**
	 * Removes a single NOTIF record, matched by date, profile and Id.
	 */
	public void deleteNotification(a.a.a.r date, Long Id) {	
		database.deleteRecord("NOTIF", date, profileId, Id);
	}
	
	public int getNotificationType (a.a.a.r date, Long Id) {
		String notification = database.getRecordValue("NOTIF",date,  profileId, Id);
		
		if (notification != null && notification.split("\\|").length > 2) {
			// Field 2 holds the id passed to addNotification. Each of these readers takes
			// field N of the layout. A missing record or too few fields gives -1; a non-numeric
			// field throws NumberFormatException.
			return Integer.valueOf(notification.split("\\|")[2]);
		} else {
			return -1;
		}
		
	}
	
	/**
	 * Field 0 of the baby1Birth layout, parsed back into a b_2 from its long value.
	 */
	public b_2 getBabyBirthTime() {
		String babyBirth = database.getProfileString(profileId, "baby1Birth");
		
		if (babyBirth != null && babyBirth.split("\\|").length > 0) {
			return new b_2(Long.valueOf(babyBirth.split("\\|")[0]));		
		} else {
			return null;
		}
	}
	
	/**
	 * Gap = start of a record minus end of the record before it. The first record only sets
	 * prevEnd, so fewer than two records give 0.
	 */
	public b_2 getAverageContractionGap(a.a.a.r date) {	
		long clockLong=0;
		
		HashMap<Long, String> map = database.getDayRecords("CONTRACTIONS",date, profileId);
		
		if (map != null) {
			long prevEnd=0;
			boolean firstRecord=true;
			// Copying into a TreeMap orders the records by record id, not by start value. Records
			// [100|160], [400|450], [700|760] give gaps 240 and 250 and a result of 245.
			TreeMap<Long, String> sortedMap = new TreeMap<Long, String>(map);
			for ( String key : sortedMap.values() ){
			    
				if (firstRecord) {
					firstRecord=false;
				} else {
				    // A running value of 0 takes the next gap as is instead of averaging with it,
				    // so after a gap of exactly 0 the next gap starts the average afresh.
				    if (clockLong!=0) {
				    	clockLong=(Long.valueOf(key.split("\\|")[0])-prevEnd+clockLong)/2;
				    } else if (clockLong==0){
				    	clockLong=Long.valueOf(key.split("\\|")[0])-prevEnd; 
				    } 
				
				}
				
				// Set after each record, the first included, so the next record's gap is measured
				// from this end.
				prevEnd = Long.valueOf(key.split("\\|")[1]);
			}
		}
			
		return new b_2(clockLong);	
	} 
	
	/**
	 * Field 2 of the PHOTO layout, the caption; fewer than three fields gives null.
	 */
	public String getPhotoNote(Long Id) {
		String photoPath = database.getRecordValueById("PHOTO", profileId, Id);
		
		if (photoPath != null && photoPath.split("\\|").length > 2) {
			return photoPath.split("\\|")[2];
		} else {
			return null;
		}
	}
	
	public HashMap<a.a.a.r, Boolean> getFetalMovementDays(a.a.a.r startDate, a.a.a.r endDate){
		return database.getDayFlags("FETALMOVE",startDate, endDate, profileId);
	}
	
	/**
	 * Field 3, the hour exactly as passed to addNotification.
	 */
	public int getNotificationHour (a.a.a.r date, Long Id) {
		String notification = database.getRecordValue("NOTIF",date,  profileId, Id);
		
		if (notification != null && notification.split("\\|").length > 3) {
			return Integer.valueOf(notification.split("\\|")[3]);
		} else {
			return -1;
		}
		
	}
	
	public Cursor getFetalMoveCursor(a.a.a.r date) {
		return database.getDayRecordsCursor("FETALMOVE",date,  profileId);
	}
	
	/**
	 * Passes on getProfiles unchanged; this call is not limited to profileId.
	 */
	public HashMap<String, Object> getAllData()  {
		return database.getProfiles();
	}
	
	public HashMap<a.a.a.r, Boolean> getPhotoDays(a.a.a.r startDate, a.a.a.r endDate){
		return database.getDayFlags("PHOTO",startDate, endDate, profileId);
	}
	
	/**
	 * Field 4, the minute argument.
	 */
	public int getNotificationMinute (a.a.a.r date, Long Id) {
		String notification = database.getRecordValue("NOTIF",date,  profileId, Id);
		
		if (notification != null && notification.split("\\|").length > 4) {
			return Integer.valueOf(notification.split("\\|")[4]);
		} else {
			return -1;
		}
		
	}
	
	/**
	 * Looks up the current profile id again instead of using the cached profileId, so the result
	 * can differ from the other readers until reload runs.
	 */
	public String getName() {		
		return database.getProfileString(database.getCurrentProfileId(), "name");
	}
	
	public HashMap<a.a.a.r, String> getMoods(a.a.a.r startDate, a.a.a.r endDate) {
		return database.getDayValues("MOOD",startDate, endDate, profileId);					
	}
	
	public void deleteSymptoms(a.a.a.r date) {
		database.deletePrefixDayValues("SYMPTOM_",date, profileId);
	}
	
	/**
	 * Field 5, the daysBefore argument.
	 */
	public int getNotificationDaysBefore (a.a.a.r date, Long Id) {
		String notification = database.getRecordValue("NOTIF",date,  profileId, Id);
		
		if (notification != null && notification.split("\\|").length > 5) {
			return Integer.valueOf(notification.split("\\|")[5]);
		} else {
			return -1;
		}
		
	}
	
	/**
	 * Field 1 of baby1Birth.
	 */
	public String getBabyBirthName() {
		String babyBirth = database.getProfileString(profileId, "baby1Birth");
		
		if (babyBirth != null && babyBirth.split("\\|").length > 1) {
			return babyBirth.split("\\|")[1];		
		} else {
			return null;
		}
	}
	
	/**
	 * Returns an empty map, never null, when the database gives null.
	 */
	public HashMap<String, Integer> getSymptomsByDay(a.a.a.r date) {
	    HashMap<String, Integer> symptomByDayMap =
			this.database.getPrefixDayIntValues("SYMPTOM_", date, profileId);
		HashMap<String, Integer> rValue = new HashMap<String, Integer>();
			if (symptomByDayMap != null) {
				for ( String key : symptomByDayMap.keySet() ){
					// The limit 2 splits only at the first underscore, so "SYMPTOM_BODY_ACHES"
					// yields "BODY_ACHES" with its inner underscore kept.
					rValue.put(key.split("_", 2)[1], symptomByDayMap.get(key));
				}
				
				return rValue;
			} else {
				return rValue;
			}
	}					
	
	/**
	 * Display names of the day's symptoms, comma separated.
	 */
	public String getSymptomText(a.a.a.r date) {
		// Starts empty and adds ", " only before the second and later names; a day with no
		// symptoms gives "".
		String text = "";
		for (String symptom : getSymptomsByDay(date).keySet()) {
			// The symptom's position in symptomNames selects the text id at the same index in
			// symptomTextIds. Map order is unspecified, so the order of the names can vary.
			text += (text.length() > 0 ? ", " : "") + Common.getAppContext().getString(symptomTextIds[Arrays.asList(symptomNames).indexOf(symptom)]);
		}
		return text;
	}
	
	public HashMap<a.a.a.r, Boolean> getTextNoteDays(a.a.a.r startDate, a.a.a.r endDate){
		return database.getDayFlags("NOTE",startDate, endDate, profileId);
	}
	
	/**
	 * Field 6, the hoursBefore argument.
	 */
	public int getNotificationHoursBefore (a.a.a.r date, Long Id) {
		String notification = database.getRecordValue("NOTIF",date,  profileId, Id);
		
		if (notification != null && notification.split("\\|").length > 6) {
			return Integer.valueOf(notification.split("\\|")[6]);
		} else {
			return -1;
		}
		
	}
	
	/**
	 * Field 2 of baby1Birth.
	 */
	public String getBabyBirthSex() {
		String babyBirth = database.getProfileString(profileId, "baby1Birth");
		
		if (babyBirth != null && babyBirth.split("\\|").length > 2) {
			return babyBirth.split("\\|")[2];		
		} else {
			return null;
		}
	}
	
	public String getMood(a.a.a.r date) {
		return database.getStringValue("MOOD",date, profileId);
	}
	
	/**
	 * Stored WEIGHT values between the dates, returned unconverted.
	 */
	public HashMap<a.a.a.r, Float> getKilogramWeights(a.a.a.r startDate, a.a.a.r endDate) {
		return database.getFloatValuesBetween("WEIGHT",startDate, endDate, profileId);				
	}
	
	public int getNotificationMinutesBefore (a.a.a.r date, Long Id) {
		String notification = database.getRecordValue("NOTIF",date,  profileId, Id);
		
		if (notification != null && notification.split("\\|").length > 7) {
			// Field 7 is the last field of the NOTIF layout, minutesBefore.
			return Integer.valueOf(notification.split("\\|")[7]);
		} else {
			return -1;
		}
		
	}
	
	/**
	 * Field 3 of baby1Birth, returned as the stored text without parsing.
	 */
	public String getBabyBirthWeight() {
		String babyBirth = database.getProfileString(profileId, "baby1Birth");
		
		if (babyBirth != null && babyBirth.split("\\|").length > 3) {			
			return babyBirth.split("\\|")[3];		
		} else {
			return null;
		}
	}
	
	/**
	 * Same range as getKilogramWeights, multiplied in place by 2.2046225.
	 */
	public HashMap<a.a.a.r, Float> getPoundWeights(a.a.a.r startDate, a.a.a.r endDate) {
		return convertMapToPounds(database.getFloatValuesBetween("WEIGHT",startDate, endDate, profileId));				
	}
	
	public void deleteMood(a.a.a.r date) {
		database.deleteDayValue("MOOD",date, profileId);
	}
	
	/**
	 * Field 4 of baby1Birth, the last field of that layout.
	 */
	public String getBabyBirthLength() {
		String babyBirth = database.getProfileString(profileId, "baby1Birth");
		
		if (babyBirth != null && babyBirth.split("\\|").length > 4) {
			return babyBirth.split("\\|")[4];
		} else {
			return null;
		}
	} 
	
	/**
	 * Stored WAIST values between the dates, unconverted.
	 */
	public HashMap<a.a.a.r, Float> getCentimeterLengths(a.a.a.r startDate, a.a.a.r endDate) {
		return database.getFloatValuesBetween("WAIST",startDate, endDate, profileId);
	}
	
	public void deleteContraction(a.a.a.r date, Long Id) {	
		database.deleteRecord("CONTRACTIONS", date, profileId, Id);
	}
	
	/**
	 * Field 0 of the CONTRACTIONS layout.
	 */
	public b_2 getContractionStart(a.a.a.r date, Long Id) {
		String contraction = database.getRecordValue("CONTRACTIONS", date, profileId, Id);
		
		if (contraction != null && contraction.split("\\|").length > 0) {
			return new b_2(Long.valueOf(contraction.split("\\|")[0]));			
		} else {
			return null;
		}
	}
	
	/**
	 * Id of the profile's last NOTIF record, which the database determines.
	 */
	public Long getLastNotificationId () {
		return database.getLastRecordId("NOTIF",profileId);
	}
	
	/**
	 * Same range as getCentimeterLengths, divided in place by 2.54.
	 */
	public HashMap<a.a.a.r, Float> getInchLengths(a.a.a.r startDate, a.a.a.r endDate) {
		return convertMapToInches(database.getFloatValuesBetween("WAIST",startDate, endDate, profileId));				
	}
		
	/**
	 * Field 1 of the CONTRACTIONS layout.
	 */
	public b_2 getContractionEnd(a.a.a.r date, Long Id) {
		String contraction = database.getRecordValue("CONTRACTIONS", date, profileId, Id);
		
		if (contraction != null && contraction.split("\\|").length > 1) {
			return new b_2(Long.valueOf(contraction.split("\\|")[1]));			
		} else {
			return null;
		}
	}
	
	/**
	 * Date of the profile's last NOTIF record, the same record that the getLastNotification
	 * readers parse.
	 */
	public a.a.a.r getNotificationDate() {
		return database.getLastRecordDate("NOTIF", profileId);
	}
	
	public int getLastNotificationType () {
		// Reads the profile's last NOTIF record using the same field indices as
		// the getNotification readers, and likewise returns -1 when the record is missing or short.
		String notification = database.getLastRecordValue("NOTIF", profileId);
		
		if (notification != null && notification.split("\\|").length > 2) {
			return Integer.valueOf(notification.split("\\|")[2]);
		} else {
			return -1;
		}
		
	}
	
	public void deleteFetalMove(a.a.a.r date, Long Id) {	
		database.deleteRecord("FETALMOVE", date, profileId, Id);
	}
	
	/**
	 * Field 3 of the last record.
	 */
	public int getLastNotificationHour () {
		String notification = database.getLastRecordValue("NOTIF", profileId);
		
		if (notification != null && notification.split("\\|").length > 3) {
			return Integer.valueOf(notification.split("\\|")[3]);
		} else {
			return -1;
		}
		
	}
	
	/**
	 * Field 0 of the FETALMOVE layout.
	 */
	public b_2 getFetalMoveStart(a.a.a.r date, Long Id) {
		String fetalMove = database.getRecordValue("FETALMOVE", date, profileId, Id);
		
		if (fetalMove != null && fetalMove.split("\\|").length > 0) {
			return new b_2(Long.valueOf(fetalMove.split("\\|")[0]));
		} else {
			return null;
		}
	}
	
	/**
	 * Field 4 of the last record.
	 */
	public int getLastNotificationMinute () {
		String notification = database.getLastRecordValue("NOTIF", profileId);
		
		if (notification != null && notification.split("\\|").length > 4) {
			return Integer.valueOf(notification.split("\\|")[4]);
		} else {
			return -1;
		}
		
	}
	
	/**
	 * The extra empty-string test covers a record whose second field is present but blank, which
	 * Long.valueOf could not parse.
	 */
	public b_2 getFetalMoveEnd(a.a.a.r date, Long Id) {
		String fetalMove = database.getRecordValue("FETALMOVE", date, profileId, Id);
		
		if (fetalMove != null && fetalMove.split("\\|").length > 1 && !"".equals(fetalMove.split("\\|")[1])) {
			return new b_2(Long.valueOf(fetalMove.split("\\|")[1]));
		} else {
			return null;
		}
	}	
	
	public String getNote(a.a.a.r date) {
		return database.getStringValue("NOTE",date, profileId);
	}
	
	/**
	 * Field 5 of the last record.
	 */
	public int getLastNotificationDaysBefore () {
		String notification = database.getLastRecordValue("NOTIF", profileId);
		
		if (notification != null && notification.split("\\|").length > 5) {
			return Integer.valueOf(notification.split("\\|")[5]);
		} else {
			return -1;
		}
		
	}
	
	public void deleteNote(a.a.a.r date) {
		database.deleteDayValue("NOTE",date, profileId);
	}
	
	/**
	 * Field 6 of the last record.
	 */
	public int getLastNotificationHoursBefore () {
		String notification = database.getLastRecordValue("NOTIF", profileId);
		
		if (notification != null && notification.split("\\|").length > 6) {
			return Integer.valueOf(notification.split("\\|")[6]);
		} else {
			return -1;
		}
		
	}
	
	/**
	 * A single stored value scaled by 2.2046225: 70 becomes 154.32.
	 */
	public float getWeightInPounds(a.a.a.r date) {	
		return 2.2046225f * database.getFloatValue("WEIGHT",date, profileId);
	} 
	
	/**
	 * Field 7 of the last record.
	 */
	public int getLastNotificationMinutesBefore () {
		String notification = database.getLastRecordValue("NOTIF", profileId);
		
		if (notification != null && notification.split("\\|").length > 7) {
			return Integer.valueOf(notification.split("\\|")[7]);
		} else {
			return -1;
		}
		
	}		
	
	/**
	 * Maps every symptom name ever stored for the profile to 0, with the SYMPTOM_ prefix removed.
	 * Passing this map to saveSymptoms deletes each listed symptom for the given day, because 0
	 * means delete there.
	 */
	public HashMap<String, Integer> getEmptySymptomsMap() {
		HashMap<String, Integer> symptomByDayMap = 
			this.database.getPrefixIntValues("SYMPTOM_", this.profileId);
		HashMap<String, Integer> rValue = new HashMap<String, Integer>();
	    
		if (symptomByDayMap != null) {
			for ( String key : symptomByDayMap.keySet() ){
				rValue.put(key.split("_", 2)[1], 0);
			}
			
			return rValue;
		} else {
			return rValue;
		}
	}					
	
	/**
	 * Removes the day's WEIGHT entry.
	 */
	public void deleteWeight(a.a.a.r date) {
		database.deleteDayValue("WEIGHT",date, profileId);
	}

	public float getWaistValue(a.a.a.r date) {	
		return database.getFloatValue("WAIST",date, profileId);
	}
	
	public Cursor getPhotoCursor() {
		return database.getRecordsCursor("PHOTO",profileId);
	}
	
	/**
	 * 100 stored becomes 39.37.
	 */
	public float getWaistInInches(a.a.a.r date) {
		return database.getFloatValue("WAIST", date, profileId)/(float)2.54;
	} 
	
	// return distinct moods recorded for the current profile
	public List<String> getDistinctMoods() {
		// Duplicates fold in the HashSet, so the list order is unspecified, and a null map gives
		// an empty list.
		HashMap<a.a.a.r, String> moodMap=database.getAllValues("MOOD", profileId);
		HashSet<String> uniqueMoodSet;
		List<String> moodList;
		if (moodMap != null) {
			uniqueMoodSet = new HashSet<String>(moodMap.values());
		} else {
			uniqueMoodSet = new HashSet<String>();
		}
		
		moodList = new ArrayList<String>(uniqueMoodSet);
		
		return moodList;
	}
	
	/**
	 * The stored date as given, before any of the type-based arithmetic.
	 */
	public a.a.a.r getPregnancyPeriodDate() { return pregnancyPeriodDate; };
	
	public void deleteWaist(a.a.a.r date) {
		database.deleteDayValue("WAIST",date, profileId);
	}
	
	public boolean isLmpType() {
        return pregnancyPeriodDateType.equals("LMP");
	};
	
	public boolean isConceptionType() {
        return pregnancyPeriodDateType.equals("DateOfConception");
	};
	
	public int getPregnancyPeriodLength() { return pregnancyPeriodLength; };
	
	public int getPregnancyPeriodWeeksFromStart() { return pregnancyPeriodWeeksFromStart; };

    /**
     * Parallel to symptomIconIds, symptomTextIds and symptomNames by index, so an entry added or
     * moved must change at the same position in all four arrays.
     */
    public int[] symptomIds = {
            R.drawable.symptomAbdominalPain, R.drawable.symptomAcne, R.drawable.symptomAnxiety, R.drawable.symptomAppetite,
            R.drawable.symptomBackaches, R.drawable.symptomBloating, R.drawable.symptomBodyAches, R.drawable.symptomBreastPain,
            R.drawable.symptomBreastSensitivity, R.drawable.symptomChills, R.drawable.symptomConstipation, R.drawable.symptomCramps,
            R.drawable.symptomCravingsSalty, R.drawable.symptomCravingsSweet, R.drawable.symptomCryingTears, R.drawable.symptomDiarrhea,
            R.drawable.symptomDizziness, R.drawable.symptomFatigue, R.drawable.symptomFever, R.drawable.symptomHeadaches,
            R.drawable.symptomIndigestion, R.drawable.symptomInsomnia, R.drawable.symptomIrritability, R.drawable.symptomItchy,
            R.drawable.symptomLegInflammation, R.drawable.symptomLibido, R.drawable.symptomMenstruationFlow, R.drawable.symptomMicturitionFrequency,
            R.drawable.symptomMigraine, R.drawable.symptomMuscleJointPain, R.drawable.symptomNauseaVomiting, R.drawable.symptomNeckAches,
            R.drawable.symptomNightSweat, R.drawable.symptomOvarianInflammation, R.drawable.symptomPainInTheGroin, R.drawable.symptomPms,
            R.drawable.symptomShoulderAche, R.drawable.symptomSleepiness, R.drawable.symptomSpottingBleeding, R.drawable.symptomStress,
            R.drawable.symptomAchingNipples, R.drawable.symptomCankerSore, R.drawable.symptomColic, R.drawable.symptomCough,
            R.drawable.symptomCravingsFruit, R.drawable.symptomCravingsSpicyFood, R.drawable.symptomCravingsVegetables, R.drawable.symptomCystitis,
            R.drawable.symptomDehydrated, R.drawable.symptomDrySkin, R.drawable.symptomEarache, R.drawable.symptomEdemaAnkle,
            R.drawable.symptomEdemaFace, R.drawable.symptomEdemaHand, R.drawable.symptomFlatulence, R.drawable.symptomGreasyHair,
            R.drawable.symptomHayFever, R.drawable.symptomHeartburn, R.drawable.symptomHotFlashes, R.drawable.symptomIncreasedThirst,
            R.drawable.symptomLowBloodSugar, R.drawable.symptomMalaise, R.drawable.symptomMorningSickness, R.drawable.symptomNosebleed,
            R.drawable.symptomOvulationPain, R.drawable.symptomPalpitation,
            R.drawable.symptomPreeclampsia, R.drawable.symptomRunnyNose, R.drawable.symptomShortnessOfBreath, R.drawable.symptomSneeze,
            R.drawable.symptomSoreThroat, R.drawable.symptomToothache, R.drawable.symptomVaginalDischarge, R.drawable.symptomVaginalMycosis
    };

    public int[] symptomIconIds = {
            R.drawable.symptomAbdominalPainIcon, R.drawable.symptomAcneIcon, R.drawable.symptomAnxietyIcon, R.drawable.symptomAppetiteIcon,
            R.drawable.symptomBackachesIcon, R.drawable.symptomBloatingIcon, R.drawable.symptomBodyAchesIcon, R.drawable.symptomBreastPainIcon,
            R.drawable.symptomBreastSensitivityIcon, R.drawable.symptomChillsIcon, R.drawable.symptomConstipationIcon, R.drawable.symptomCrampsIcon,
            R.drawable.symptomCravingsSaltyIcon, R.drawable.symptomCravingsSweetIcon, R.drawable.symptomCryingTearsIcon, R.drawable.symptomDiarrheaIcon,
            R.drawable.symptomDizzinessIcon, R.drawable.symptomFatigueIcon, R.drawable.symptomFeverIcon, R.drawable.symptomHeadachesIcon,
            R.drawable.symptomIndigestionIcon, R.drawable.symptomInsomniaIcon, R.drawable.symptomIrritabilityIcon, R.drawable.symptomItchyIcon,
            R.drawable.symptomLegInflammationIcon, R.drawable.symptomLibidoIcon, R.drawable.symptomMenstruationFlowIcon, R.drawable.symptomMicturitionFrequencyIcon,
            R.drawable.symptomMigraineIcon, R.drawable.symptomMuscleJointPainIcon, R.drawable.symptomNauseaVomitingIcon, R.drawable.symptomNeckAchesIcon,
            R.drawable.symptomNightSweatIcon, R.drawable.symptomOvarianInflammationIcon, R.drawable.symptomPainInTheGroinIcon, R.drawable.symptomPmsIcon,
            R.drawable.symptomShoulderAcheIcon, R.drawable.symptomSleepinessIcon, R.drawable.symptomSpottingBleedingIcon, R.drawable.symptomStressIcon,
            R.drawable.symptomAchingNipplesIcon, R.drawable.symptomCankerSoreIcon, R.drawable.symptomColicIcon, R.drawable.symptomCoughIcon,
            R.drawable.symptomCravingsFruitIcon, R.drawable.symptomCravingsSpicyFoodIcon, R.drawable.symptomCravingsVegetablesIcon, R.drawable.symptomCystitisIcon,
            R.drawable.symptomDehydratedIcon, R.drawable.symptomDrySkinIcon, R.drawable.symptomEaracheIcon, R.drawable.symptomEdemaAnkleIcon,
            R.drawable.symptomEdemaFaceIcon, R.drawable.symptomEdemaHandIcon, R.drawable.symptomFlatulenceIcon, R.drawable.symptomGreasyHairIcon,
            R.drawable.symptomHayFeverIcon, R.drawable.symptomHeartburnIcon, R.drawable.symptomHotFlashesIcon, R.drawable.symptomIncreasedThirstIcon,
            R.drawable.symptomLowBloodSugarIcon, R.drawable.symptomMalaiseIcon, R.drawable.symptomMorningSicknessIcon, R.drawable.symptomNosebleedIcon,
            R.drawable.symptomOvulationPainIcon, R.drawable.symptomPalpitationIcon, R.drawable.symptomPreeclampsiaIcon, R.drawable.symptomRunnyNoseIcon,
            R.drawable.symptomShortnessOfBreathIcon, R.drawable.symptomSneezeIcon, R.drawable.symptomSoreThroatIcon, R.drawable.symptomToothacheIcon,
            R.drawable.symptomVaginalDischargeIcon, R.drawable.symptomVaginalMycosisIcon
    };

    /**
     * Indexed by the position of a name in symptomNames, as getSymptomText does.
     */
    public int[] symptomTextIds = {
            R.string.symptomAbdominalPain, R.string.symptomAcne, R.string.symptomAnxiety, R.string.symptomAppetite,
            R.string.symptomBackaches, R.string.symptomBloating, R.string.symptomBodyAches, R.string.symptomBreastPain, R.string.symptomBreastSensitivity,
            R.string.symptomChills, R.string.symptomConstipation, R.string.symptomCramps, R.string.symptomCravingsSalty, R.string.symptomCravingsSweet,
            R.string.symptomCryingTears, R.string.symptomDiarrhea, R.string.symptomDizziness, R.string.symptomFatigue,
            R.string.symptomFever, R.string.symptomHeadaches, R.string.symptomIndigestion, R.string.symptomInsomnia,
            R.string.symptomIrritability, R.string.symptomItchy, R.string.symptomLegInflammation, R.string.symptomLibido,
            R.string.symptomMenstruationFlow, R.string.symptomMicturitionFrequency, R.string.symptomMigraine, R.string.symptomMuscleJointPain,
            R.string.symptomNauseaVomiting, R.string.symptomNeckAches, R.string.symptomNightSweat, R.string.symptomOvarianInflammation,
            R.string.symptomPainInTheGroin, R.string.symptomPms, R.string.symptomShoulderAche, R.string.symptomSleepiness,
            R.string.symptomSpottingBleeding, R.string.symptomStress,
            R.string.symptomAchingNipples, R.string.symptomCankerSore,
            R.string.symptomColic, R.string.symptomCough, R.string.symptomCravingsFruit, R.string.symptomCravingsSpicyFood, R.string.symptomCravingsVegetables,
            R.string.symptomCystitis, R.string.symptomDehydrated, R.string.symptomDrySkin,
            R.string.symptomEarache, R.string.symptomEdemaAnkle, R.string.symptomEdemaFace,
            R.string.symptomEdemaHand, R.string.symptomFlatulence, R.string.symptomGreasyHair,
            R.string.symptomHayFever, R.string.symptomHeartburn, R.string.symptomHotFlashes,
            R.string.symptomIncreasedThirst, R.string.symptomLowBloodSugar, R.string.symptomMalaise,
            R.string.symptomMorningSickness, R.string.symptomNosebleed, R.string.symptomOvulationPain, R.string.symptomPalpitation, R.string.symptomPreeclampsia,
            R.string.symptomRunnyNose, R.string.symptomShortnessOfBreath, R.string.symptomSneeze, R.string.symptomSoreThroat,
            R.string.symptomToothache, R.string.symptomVaginalDischarge, R.string.symptomVaginalMycosis
    };

    /**
     * The three mood arrays list moods in the same order, so one index pairs an icon, a text id
     * and a name.
     */
    public int[] moodIconIds = {
            R.drawable.moodHappy, R.drawable.moodSatisfied, R.drawable.moodNone,
            R.drawable.moodSleepy, R.drawable.moodBored, R.drawable.moodDepressed,
            R.drawable.moodAngry, R.drawable.moodSad, R.drawable.moodCalm,
            R.drawable.moodExcited, R.drawable.moodFlirty, R.drawable.moodInLove,
            R.drawable.moodInsecure, R.drawable.moodMean, R.drawable.moodMoody,
            R.drawable.moodSensitive, R.drawable.moodConfused, R.drawable.moodEnergized,
            R.drawable.moodFatigued, R.drawable.moodForgetful, R.drawable.moodHopeful,
            R.drawable.moodJealous, R.drawable.moodScared, R.drawable.moodUnbalanced,
            R.drawable.moodAnnoyed, R.drawable.moodAnxious, R.drawable.moodFrustrating,
            R.drawable.moodLost, R.drawable.moodSick
    };

    /**
     * Hold the key suffixes after SYMPTOM_ as saveSymptoms stores them; getSymptomText matches
     * stored names against these exact strings.
     */
    public String[] symptomNames = {
            "ABDOMINAL_PAIN", "ACNE", "ANXIETY", "APPETITE",
            "BACKACHES", "BLOATING", "BODY_ACHES", "BREAST_PAIN", "BREAST_SENSITIVITY", "CHILLS",
            "CONSTIPATION", "CRAMPS", "CRAVINGS_SALTY", "CRAVINGS_SWEET", "CRYING_TEARS",
            "DIARRHEA", "DIZZINESS", "FATIGUE", "FEVER", "HEADACHES",
            "INDIGESTION", "INSOMNIA", "IRRITABILITY", "ITCHY", "LEG_INFLAMMATION",
            "LIBIDO", "MENSTRUATION_FLOW", "MICTURITION_FREQUENCY", "MIGRAINE", "MUSCLE_JOINT_PAIN",
            "NAUSEA_VOMITING", "NECK_ACHES", "NIGHT_SWEET", "OVARIAN_INFLAMMATION", "PAIN_IN_THE_GROIN",
            "PMS", "SHOULDER_ACHE", "SLEEPINESS", "SPOTTING_BLEEDING", "STRESS",
            "ACHING_NIPPLES", "CANKER_SORE", "COLIC", "COUGH", "CRAVINGS_FRUIT",
            "CRAVINGS_SPICY_FOOD", "CRAVINGS_VEGETABLES", "CYSTITIS", "DEHYDRATED",
            "DRY_SKIN", "EARACHE", "EDEMA_ANKLE", "EDEMA_FACE", "EDEMA_HAND",
            "FLATULENCE", "GREASY_HAIR", "HAY_FEVER", "HEARTBURN", "HOT_FLASHES",
            "INCREASED_THIRST", "LOW_BLOOD_SUGAR", "MALAISE",
            "MORNING_SICKNESS", "NOSEBLEED", "OVULATION_PAIN", "PALPITATION",
            "PREECLAMPSIA", "RUNNY_NOSE", "SHORTNESS_OF_BREATH",
            "SNEEZE", "SORE_THROAT", "TOOTHACHE", "VAGINAL_DISCHARGE", "VAGINAL_MYCOSIS"
    };

    public int[] moodTextIds = {
            R.string.moodHappy, R.string.moodSatisfied, R.string.moodNone, R.string.moodSleepy,
            R.string.moodBored, R.string.moodDepressed, R.string.moodAngry, R.string.moodSad, R.string.moodCalm,
            R.string.moodExcited, R.string.moodFlirty, R.string.moodInLove, R.string.moodInsecure, R.string.moodMean,
            R.string.moodMoody, R.string.moodSensitive, R.string.moodConfused, R.string.moodEnergized, R.string.moodFatigued,
            R.string.moodForgetful, R.string.moodHopeful, R.string.moodJealous, R.string.moodScared, R.string.moodUnbalanced,
            R.string.moodAnnoyed, R.string.moodAnxious, R.string.moodFrustrating, R.string.moodLost, R.string.moodSick
    };

    public String[] moodNames = {
            "HAPPY", "SATISFIED", "NONE", "SLEEPY",
            "BORED", "DEPRESSED", "ANGRY", "SAD", "CALM", "EXCITED", "FLIRTY",
            "INLOVE", "INSECURE", "MEAN", "MOODY", "SENSITIVE",
            "CONFUSED", "ENERGIZED", "FATIQUED", "FORGETFUL", "HOPEFUL", "JELOUS",
            "SCARED", "UNBALANCED",
            "ANNOYED","ANXIOUS", "FRUSTRATING", "LOST", "SICK"
    };

}
