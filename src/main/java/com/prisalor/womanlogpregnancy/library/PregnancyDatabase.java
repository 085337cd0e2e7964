/*
 * Wraps one SQLite database of profiles, dated records per profile, favorite names, the Top and
 * Origin name lists, and key/value settings, and exposes typed reads and writes over them. open
 * must run before the query methods, because they all use the database field it sets; exportXml,
 * importNames and importXml call open themselves only when that database has been closed. Records
 * are tied to a profile by profileID and to a day by a yyyy-MM-dd date string, so day lookups and
 * range scans compare those strings directly. Backups leave through exportXml as one XML string.
 * They come back through importXml, which empties Profile, Record and Favorite and refills them
 * through importDocument inside one transaction.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.r;
import a.a.a.b_2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class PregnancyDatabase {
    /**
     * Kept so that open can build a new DatabaseHelper each time it runs.
     */
    private final Context context;
	/**
	 * Null until open runs; every query and write in the class goes through it.
	 */
	SQLiteDatabase database;
    /**
     * Replaced on each open; close closes whichever helper the latest open made.
     */
    private DatabaseHelper openHelper;

	// resolves every external entity to empty content
	private static final EntityResolver EMPTY_ENTITY_RESOLVER = new EntityResolver() {
		@Override
		public InputSource resolveEntity(String publicId, String systemId) {
			// Returning an InputSource rather than null makes the parser read this empty reader
			// instead of loading the entity from its system ID.
			return new InputSource(new StringReader(""));
		}
	};
    
    /**
     * Stores the context only; no database is opened until open is called.
     */
    public PregnancyDatabase( Context context ) {
        this.context = context;
    }
    
    /**
     * Copies a parsed backup into the Profile, Record and Favorite tables. Returns false if the
     * root element is not WomanLogPregnancy, if any profile or record fails, or if the favorites
     * part fails. It adds rows without clearing or committing; importXml clears the tables first
     * and commits only on true, so a false result leaves the old data in place.
     */
    private boolean importDocument( Document xmlDocument ) {
    	boolean completed = true;
        Element rootElement;
        rootElement = xmlDocument.getDocumentElement();
        if(rootElement.getNodeName().equals( "WomanLogPregnancy")) {
			try {
				// Only an operatingSystem value of exactly IOS turns on the NOTIF rewrite below;
				// an absent attribute reads as an empty string through DOM getAttribute and leaves
				// this false.
				boolean isIOS = false;
				
				if (rootElement.getAttribute("operatingSystem") != null) {
					isIOS = rootElement.getAttribute("operatingSystem").equals("IOS");
				}
				
				// getElementsByTagName searches all descendants, so Profile elements at any depth
				// are imported, not only direct children of the root.
				NodeList profileNodes = rootElement.getElementsByTagName("Profile");
				
				// Each profile overwrites this with the ID read back after its insert; the -1
				// check below only matters while no ID has been read.
				int insertId = -1;
				for(int index = 0; index < profileNodes.getLength(); index++) {
					Element profileNode = (Element)profileNodes.item(index);
					
					if(profileNode != null) {
						ContentValues initialValues = new ContentValues();
						initialValues.put("name", profileNode.getAttribute("name"));
						// parseInt and parseLong throw on a missing or non-numeric actual or
						// lastAccess, and the catch below turns that into a false result for the
						// whole import.
						initialValues.put("actual", Integer.parseInt(profileNode.getAttribute("actual")));
						initialValues.put("description", profileNode.getAttribute("description"));
						initialValues.put("lastAccess", Long.parseLong(profileNode.getAttribute("lastAccess")));
						initialValues.put("pregnancyPeriodDate", profileNode.getAttribute("pregnancyPeriodDate"));
						initialValues.put("pregnancyPeriodDateType", profileNode.getAttribute("pregnancyPeriodDateType"));
						// An empty or absent pregnancyPeriodLength falls back to 280; a present
						// value is stored as the attribute's string.
						if(!profileNode.getAttribute("pregnancyPeriodLength").equals("")) {
							initialValues.put("pregnancyPeriodLength", profileNode.getAttribute("pregnancyPeriodLength"));
						} else {
							initialValues.put("pregnancyPeriodLength", 280);
						}
						// An empty baby1Birth is left out of the row, so this insert does not set
						// that column.
						if(!profileNode.getAttribute("baby1Birth").equals("")) {
							initialValues.put("baby1Birth", profileNode.getAttribute("baby1Birth"));
						}
						// The insert's return value is not used; the new profile's ID is read back
						// by the query below instead.
						database.insert ("Profile", null, initialValues);
						
						// Takes the largest ID in Profile as the ID of the row just inserted, and
						// this profile's Record rows are linked to it through profileID. Inside
						// importXml the table was emptied before this runs.
						Cursor c = database.rawQuery("select MAX(ID) from Profile", new String[] {});
						if (c.moveToFirst()) {
							insertId = c.getInt(0);
						}
						c.close();
						
						if (insertId != -1) {
							// Records are searched under this Profile element only, so each record
							// goes to the profile that contains it.
							NodeList recordNodes = profileNode.getElementsByTagName("Record");

							for(int recordIndex = 0; recordIndex < recordNodes.getLength(); recordIndex++) {
								Element recordNode = (Element)recordNodes.item(recordIndex);
								
								ContentValues recordValues = new ContentValues();
								// Attributes are stored as strings, and an absent floatValue or
								// intValue is stored as an empty string rather than left out.
								recordValues.put("type", recordNode.getAttribute("type"));
								recordValues.put("floatValue", recordNode.getAttribute("floatValue"));
								
								String stringValue = recordNode.getAttribute("stringValue");
								
								/*
								 * For backups from iOS, the third '|'-separated field of a NOTIF value
								 * (the single character at index 16) is decremented by 1.
								 */
								
								if(recordNode.getAttribute("type").equals("NOTIF") && isIOS && stringValue != null && stringValue.split("\\|").length > 2) {
									// Integer.valueOf throws on a non-numeric third field, and the
									// catch below then aborts the whole import. For example, a
									// third field of 3 is written back as 2 at index 16, and the
									// characters from index 17 on are kept.
									int notificationType = Integer.valueOf(stringValue.split("\\|")[2]);
									notificationType = notificationType - 1;
									
									String editedString = stringValue.substring(0, 16);
									editedString += String.valueOf(notificationType);
									editedString += stringValue.substring(17);
									
									stringValue = editedString;
								}
								
								recordValues.put("stringValue", stringValue);
								recordValues.put("intValue", recordNode.getAttribute("intValue"));
								recordValues.put("date", recordNode.getAttribute("date"));
								// insertId is the ID read back for the profile that encloses this
								// record.
								recordValues.put ("profileID", insertId);
								database.insert ("Record", null, recordValues);
							}
						}
					}
				}
			} catch(Exception e) {
				// Any failure in the profile part returns false before favorites are read. Rows
				// already inserted stay in the open transaction, which importXml then ends without
				// marking it successful.
				Log.d("Profile - Error", e.getMessage());
				return false;
			}
			
			try {
				// Favorite Names
				Element favoriteNode = (Element)rootElement.getElementsByTagName("BABYNAMES").item(0);
				
				if(favoriteNode != null) {
					Log.d("favouriteNode", favoriteNode.getNodeName());
					NodeList elementNodes = favoriteNode.getElementsByTagName("Favorite");
					for(int j = 0; j < elementNodes.getLength(); j++) {
						Element elementElement = (Element)elementNodes.item(j);
						
						ContentValues favoriteValues = new ContentValues();
						favoriteValues.put("name", elementElement.getAttribute("name"));
						favoriteValues.put("sex", elementElement.getAttribute("sex"));
						
						database.insert ("Favorite", null, favoriteValues);
					}
				}
			
			} catch (Exception e) {
				// This failure does not return at once as the profile part does, but the false
				// result still makes importXml discard everything.
				completed = false;
				Log.d("Fav - Error", e.getMessage());
			}
        } else {
            completed = false;
        }
        return completed;
    }
    

	/**
	 * Reads one integer column of one profile by ID and returns -1 when no profile has that ID.
	 * field is used as the column name, so it must name a real Profile column or the query fails.
	 */
	public final int getProfileInt(int profileID, String field) {
		int value = -1;
		Cursor c = database.query("Profile", new String[]{field}, "ID=?", new String[]{String.valueOf(profileID)}, null, null, null);
		
		if(c != null && c.getCount() > 0) {
			c.moveToFirst();
			value = c.getInt(0);
		}
		
		c.close();
		
		return value;
	}


	/**
	 * Inserts a string record for the given day without looking for an existing one, so several
	 * rows can share a type, day and profile; setDayValue updates instead when a value exists.
	 * Returns the new rowid, or -1 when the insert fails.
	 */
	public final long addRecord( String recordType, String value, r date, Integer profileID) {
		ContentValues initialValues = new ContentValues();
		initialValues.put( "type", recordType );
		initialValues.put( "stringValue", value );
		initialValues.put( "date", date.a("yyyy-MM-dd") );
		initialValues.put( "profileID", profileID );
		return database.insert( "Record", null, initialValues );
	 }
	 
	 /**
	  * Returns an open cursor over the Top list for one country and year, which the caller must
	  * close. favorite is non-null only when a Favorite row has the same name and sex. sex is
	  * matched with LIKE, so a pattern such as % selects both.
	  */
	 public final Cursor queryTopNames(String countryYear, String year, String sex) {
		 String[] fields = {countryYear, year, sex};

		 // rowid is exposed as _id because Android's CursorAdapter needs that column. number
		 // becomes the rank followed by a dot and a space, for example 3 becomes 3 and then ". ".
		 // It becomes an empty string when top.number is NULL, because concatenating NULL yields
		 // NULL and IFNULL replaces it.
		 Cursor cursor = database.rawQuery("SELECT top.rowid AS _id, favorite.name AS favorite, IFNULL(top.number || \". \", \"\") AS number, top.name AS name, top.sex AS sex FROM Top AS top LEFT OUTER JOIN Favorite AS favorite ON top.name=favorite.name AND top.sex=favorite.sex WHERE top.country=? AND top.year=? AND top.sex LIKE ?", fields);

		 return cursor;		 
	}

	/**
	 * Builds a ListEntry from one profile row: position holds the database ID, title holds the
	 * name, value holds the description, and selected is true when actual is non-zero. Returns
	 * null when no profile has that ID.
	 */
	public final ListEntry getProfile(int profileDBID) {
		ListEntry profile = null;
	
		Cursor c = database.query("Profile", new String[]{"ID", "name", "description", "actual"}, "ID=?", new String[]{String.valueOf(profileDBID)}, null, null, "name");
		 
		if(c != null && c.getCount() > 0) {
		 	c.moveToFirst();
		 	
		 	profile = new ListEntry();
		 	
		 	profile.setPosition(c.getInt(0));
		 	profile.setTitle(c.getString(1));
		 	profile.setValue(c.getString(2));
		 	
			if(c.getInt(3) == 0) {
				profile.setSelected(false);
			} else {
				profile.setSelected(true);
			}
		 }
		 
		c.close();
		
		return profile;
	}
	 
	/**
	 * Creates a new helper on every call and takes its writable database into the shared field.
	 * Returns this so that construction and opening can be chained.
	 */
	public final PregnancyDatabase open() {
        openHelper = new DatabaseHelper( context );
        database = openHelper.getWritableDatabase();
        return this;
	}

	/**
	 * Returns the value of the settings row whose parameter equals the given name. Returns null
	 * both when there is no such row and when the stored value is NULL.
	 */
	public final String getValue(String parameter) {
		 String value = null;
		 Cursor c = database.query ("settings", new String[] { "value" }, "parameter=?", new String[] { parameter }, null, null, null);
		 if ( ( c != null ) && ( c.getCount() > 0 ) ) {
			 c.moveToFirst();
			 value = c.getString(0);
		 }
		 c.close();
		 return value;
	 }
	 
    /**
     * Serializes profiles with their records, and then all favorites, into one XML string in the
     * layout importDocument reads: Profile elements wrap their Record elements, followed by one
     * BABYNAMES element. With activeProfileOnly, only profiles with actual = 1 are written, but
     * favorites are always written in full.
     */
    public final String exportXml(boolean activeProfileOnly) {
	  	StringBuffer export = new StringBuffer();
		String profileXMLLine;
		profileXMLLine = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";

		String tagName = "WomanLogPregnancy";
		profileXMLLine += "<" + tagName + ">\n";

		export.append(profileXMLLine);
		
		// database must already have been set by an earlier open; this only reopens after close.
		if(!database.isOpen()) {
			open();
		}
		
		// SELECT ALL PROFILE ENTRIES
		String selectProfile = "select * from Profile";
		
		if(activeProfileOnly) {
			selectProfile += " where actual = 1";
		}
		
		Cursor pc = database.rawQuery(selectProfile, new String[]{});
		
		
		// SELECT ALL FAVORITE NAMES
		Cursor fc = database.rawQuery("select * from " + "Favorite", new String[]{});
				
		if (pc.moveToFirst()) {
			do {
				StringBuffer recordBuffer = new StringBuffer();
				
				// The profile's ID selects its records but is not written out, because
				// importDocument gives each imported profile the ID it reads back after inserting
				// it.
				String profileID = pc.getString(pc.getColumnIndex("ID")); 
				
				// Ordering by date works on the yyyy-MM-dd text, whose string order matches day
				// order.
				Cursor rc = database.rawQuery("select * from Record where profileID=? order by date", new String[]{profileID});
				
				if (rc.moveToFirst()) {
					do {
						List<String> rAttribute = new ArrayList<String>();
						List<String> rValues= new ArrayList<String>();
						
						// Each non-null column becomes an attribute named after the column, and
						// NULL columns are left out. profileID is dropped because the nesting
						// already ties the record to its profile.
						for(int index = 0; index < rc.getColumnCount(); index++) {
							if(rc.getString(index) != null) {
								if (!rc.getColumnName(index).equalsIgnoreCase("profileID")) {
									rAttribute.add(rc.getColumnName(index));
									rValues.add(rc.getString(index));
								}
							}
						}
						
						// buildXmlElement receives the tag, the parallel lists of names and
						// values, and the inner content; records have empty content.
						String rElement = XmlWriter.buildXmlElement("Record", rAttribute, rValues, "");
						recordBuffer.append(rElement);
					} while (rc.moveToNext());
				}
				rc.close();
				
				List<String> pAttribute= new ArrayList<String>();
				List<String> pValues= new ArrayList<String>();

				for(int index = 0; index < pc.getColumnCount(); index++) {
					if(pc.getString(index) != null) {
						if (!pc.getColumnName(index).equalsIgnoreCase("ID")) {
							pAttribute.add(pc.getColumnName(index));
							pValues.add(pc.getString(index));
						}
					}
				}
				
				// The records built above are passed as this element's content, so they appear
				// nested inside it.
				String pElement = XmlWriter.buildXmlElement("Profile", pAttribute, pValues, recordBuffer.toString());
				export.append(pElement);
			} while (pc.moveToNext());
		}
		
		// BABYNAMES is written only when at least one favorite exists; without it, importDocument
		// skips favorites.
		if (fc.moveToFirst()) {
			StringBuffer favBuffer = new StringBuffer();
			
			favBuffer.append("<BABYNAMES>\n");
			
			do {
				List<String> fAttribute = new ArrayList<String>();
				List<String> fValues = new ArrayList<String>();
				
				
				// Unlike profiles and records, every non-null Favorite column is written and none
				// is dropped.
				for(int index = 0; index < fc.getColumnCount(); index++) {
					if(fc.getString(index) != null) {
						fAttribute.add(fc.getColumnName(index));
						fValues.add(fc.getString(index));
					}
				}
				
				String fElement = XmlWriter.buildXmlElement("Favorite", fAttribute, fValues, "");
				favBuffer.append(fElement);
			} while (fc.moveToNext());
			
			favBuffer.append("</BABYNAMES>\n");
			
			export.append(favBuffer.toString());
		}
		pc.close();
		fc.close();

		profileXMLLine = "</" +tagName + ">\n";
		export.append(profileXMLLine);

		return export.toString();
	 }
	 
	 /**
	  * Marks each day in the inclusive range that has at least one record of exactly this type for
	  * the profile. Returns null, not an empty map, when nothing matches, so callers must check
	  * for null.
	  */
	 public final HashMap<r, Boolean> getDayFlags(String recordType, r fromDate, r toDate, Integer profileID) { 	
		HashMap<r, Boolean> recordDates = new HashMap<r, Boolean>();
		String [] recordDateColumns = {"date"};
		
		// date>=? and date<=? compare yyyy-MM-dd strings; their zero-padded fields make text order
		// the same as day order.
		Cursor c = database.query ("Record", 
				recordDateColumns, 
				"type=? AND date>=? AND date<=? AND profileID=?", 
				new String[] {recordType, fromDate.a("yyyy-MM-dd"), toDate.a("yyyy-MM-dd"), profileID.toString()}, 
				null, null, null);
		
		if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			c.moveToPosition(-1);
			while (c.moveToNext()) {
				// The year comes from characters 0 to 3, the month from 5 and 6, and the day from
				// 8 and 9 of the stored date. A stored date shorter than 10 characters throws
				// here.
				recordDates.put (new r (Integer.parseInt (c.getString( 0 ).substring( 0, 4 )), Integer.parseInt (c.getString( 0 ).substring( 5, 7 )), Integer.parseInt (c.getString( 0 ).substring( 8, 10 ))), true);
			}
		} else {
			recordDates = null;
		}

		c.close();

		return recordDates;
	 }
	 
	 /**
	  * Returns the stringValue of every record of this type for the profile, keyed by the day
	  * built from its date, or null when none match.
	  */
	 public final HashMap<r, String> getAllValues (String recordType, Integer profileID) { 	
		 HashMap<r,String> values = new HashMap<r, String>();
		 String [] dateValueColumns = {"date", "stringValue"};

		 Cursor c = database.query ("Record", 
				 dateValueColumns, 
				 "type=? AND profileID=?", 
				 new String[] {recordType, profileID.toString()}, 
				 null, null, null);

		 if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			 c.moveToPosition(-1);
			 while (c.moveToNext()) {
				 values.put (new r (Integer.parseInt (c.getString( 0 ).substring( 0, 4 )), Integer.parseInt (c.getString( 0 ).substring( 5, 7 )), Integer.parseInt (c.getString( 0 ).substring( 8, 10 ))), c.getString( 1 ));
			 }
		 } else {
			 values = null;
		 }

		 c.close();

		 return values;
	 }
	 
	/**
	 * Deletes the profile and every record that carries its ID as profileID. If the deleted
	 * profile was active, another one is made active: the first entry in the values of the map
	 * from getProfiles, whose order follows HashMap hashing and not the name sort.
	 */
	public final void deleteProfile(ListEntry selectedProfile) {
		database.delete("Profile", "ID=?", new String[] { String.valueOf(selectedProfile.getPosition()) });
		database.delete("Record", "profileID=?", new String[] { String.valueOf(selectedProfile.getPosition()) });
		
		// if the deleted profile was the one set to active, set antoher profile to active
		if(selectedProfile.isSelected()) {
			HashMap<String, Object> profiles = getProfiles();
			// Reading index 0 requires at least one profile to remain after the delete.
			ListEntry firstProfile = (ListEntry)profiles.values().toArray()[0];
			
			int firstProfileDBID = firstProfile.getPosition();
			updateProfileInt(firstProfileDBID, "actual", 1);
		}
	 }
	 
	/**
	 * Writes the entry's title and description to the profile whose ID is its position. When
	 * selected is true, actual is first set to 0 on every profile and then to 1 on this one, so it
	 * ends up the only active profile. When false, actual is left untouched.
	 */
	public final void saveProfile(ListEntry profile, boolean selected) {	
		if(selected) {
			ContentValues newActualValues = new ContentValues();
			newActualValues.put("actual", 0);

			database.update("Profile", newActualValues, null,null);
			
			updateProfileInt(profile.getPosition(), "actual", 1);
		}
		 
		updateProfileString(profile.getPosition(), "name", profile.getTitle());
		updateProfileString(profile.getPosition(), "description", profile.getValue());
	 }
	 
    /**
     * Sets one integer column of one profile and returns true when a row with that ID existed.
     * field is used as the column name and must name a real Profile column.
     */
    public final boolean updateProfileInt(int profileDBID, String field, int value) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(field, value);

        return database.update("Profile", initialValues, "ID=?", new String[]{String.valueOf(profileDBID)}) > 0;
    }

    /**
     * Same as updateProfileInt, but stores the value through a("yyyy-MM-dd"), the text layout that
     * getProfileDate parses back.
     */
    public final boolean updateProfileDate(int profileDBID, String field, r value) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(field, value.a("yyyy-MM-dd"));

        return database.update("Profile", initialValues, "ID=?", new String[]{String.valueOf(profileDBID)}) > 0;
    }

    /**
     * String version of updateProfileInt; saveProfile uses it for name and description.
     */
    public final boolean updateProfileString(int profileDBID, String field, String value) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(field, value);

        return database.update("Profile", initialValues, "ID=?", new String[]{String.valueOf(profileDBID)}) > 0;
    }
	
	/**
	 * Loads baby-name lists through BabyNamesXmlHandler. When appendXml is false, Origin and Top
	 * are cleared first, inside the same transaction. On a parse or read error the transaction
	 * ends unsuccessful, undoing that clearing, and the method returns false.
	 */
	public final boolean importNames( InputStream xmlIn, boolean appendXml) {
		// This only reopens after close; database must already have been set by open.
		if(!database.isOpen()) {
			open();
		}

		database.beginTransaction();
		boolean imported = false;
		
		if(!appendXml) {
			database.execSQL( "DELETE FROM Origin");
			database.execSQL( "DELETE FROM Top");
		}
		
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			SAXParser xmlParser = factory.newSAXParser();
			XMLReader xmlReader = xmlParser.getXMLReader();
			// The reader gets the shared resolver, so external entities in the names file are read
			// as empty text.
			xmlReader.setEntityResolver(EMPTY_ENTITY_RESOLVER);
			
			// The handler is given this instance. Whatever it writes runs inside the transaction
			// begun above, so a failed parse discards it.
			BabyNamesXmlHandler xmlHandler = new BabyNamesXmlHandler( this );
			xmlReader.setContentHandler(xmlHandler);

			// The stream is read but not closed here; the caller keeps ownership of xmlIn.
			xmlReader.parse(new InputSource(xmlIn));
			
			database.setTransactionSuccessful();
			imported = true;
		} catch( SAXException e ) {
			e.printStackTrace();
		} catch( IOException e ) {
			e.printStackTrace();
		} catch( ParserConfigurationException e ) {
			e.printStackTrace();
		}
		
		// Reached both on success and after any of the three caught exceptions; only the
		// successful path has marked the transaction to commit.
		database.endTransaction();

		return imported;
	}

	/**
	 * Inserts a floatValue row when getFloatValue reports -1 for the type, day and profile, and
	 * otherwise updates every matching row in place. Returns whether a row was inserted or
	 * changed.
	 */
	public final boolean setFloatValue( String recordType, float value, r date, Integer profileID) {	
		/* check if there is already a value for this day; if yes, we do not add a new daily record, but only update this one */
		if( getFloatValue( recordType, date, profileID) == -1.0 ) {
			ContentValues initialValues = new ContentValues();
			initialValues.put( "type", recordType );
			initialValues.put( "floatValue", value );
			initialValues.put( "date", date.a("yyyy-MM-dd") );
			initialValues.put ("profileID", profileID);
			return database.insert( "Record", null, initialValues ) > 0;
		}
		else {
			ContentValues updatedEntry = new ContentValues();
			updatedEntry.put( "type", recordType );
			updatedEntry.put( "floatValue", value );
			updatedEntry.put( "date", date.a("yyyy-MM-dd") );
			updatedEntry.put ("profileID", profileID);
			return database.update( "Record", updatedEntry, "type=? AND date=? AND profileID=?",
					new String[] {recordType, date.a("yyyy-MM-dd"), profileID.toString()}) > 0;
		}
	 }
	 
	/**
	 * Same insert-or-update as setFloatValue, but it writes intValue. The existence check still
	 * goes through getFloatValue, which returns -1 when no row matches the type, day and profile.
	 */
	public final boolean setIntValue( String recordType, int value, r date, Integer profileID) {	
		/* check if there is already a value for this day; if yes, we do not add a new daily record, but only update this one */
		if( getFloatValue( recordType, date, profileID) == -1.0 ) {
			ContentValues initialValues = new ContentValues();
			initialValues.put( "type", recordType );
			initialValues.put( "intValue", value );
			initialValues.put( "date", date.a("yyyy-MM-dd") );
			initialValues.put ("profileID", profileID);
			return database.insert( "Record", null, initialValues ) > 0;
		}
		else {
			ContentValues updatedEntry = new ContentValues();
			updatedEntry.put( "type", recordType );
			updatedEntry.put( "intValue", value );
			updatedEntry.put( "date", date.a("yyyy-MM-dd") );
			updatedEntry.put ("profileID", profileID);
			return database.update( "Record", updatedEntry, "type=? AND date=? AND profileID=?",
					new String[] {recordType, date.a("yyyy-MM-dd"), profileID.toString()}) > 0;
		}
	 }
	 
	 /**
	  * Deletes every record on the given day whose type starts with recordType; for example, X
	  * removes types X, X1 and XA. LIKE treats % and _ inside recordType as wildcards and in
	  * SQLite ignores ASCII case by default.
	  */
	 public final boolean deletePrefixDayValues (String recordType, r date, Integer profileID) {
		int rowsDeleted = 0;

		rowsDeleted = database.delete ("Record",
				"type LIKE ? AND date=? AND profileID=?",
				new String[] {recordType + "%", date.a("yyyy-MM-dd"), profileID.toString()});

		return rowsDeleted > 0;
	 }
	 
	/**
	 * Deletes one record by rowid, but only when its type, day and profile also match, so a rowid
	 * from another type or day deletes nothing.
	 */
	public final boolean deleteRecord (String recordType, r date, Integer profileID, Long rowID) {
		int rowsDeleted = 0;
		rowsDeleted = database.delete ("Record", "type=? AND date=? AND profileID=? AND rowid=?",
				new String[] {recordType, date.a("yyyy-MM-dd"), profileID.toString(), String.valueOf(rowID) });
		return rowsDeleted > 0;
	 }
	 
	/**
	 * Same as deleteRecord without the day condition.
	 */
	public final boolean deleteRecordById(String recordType, Integer profileID, Long rowID) {
		int rowsDeleted = 0;
		rowsDeleted = database.delete ("Record", "type=? AND profileID=? AND rowid=?",
				new String[] {recordType, profileID.toString(), String.valueOf(rowID) });
		return rowsDeleted > 0;
	 }
	
	/**
	 * Updates the row whose parameter equals name when getValue finds a non-null value, and
	 * otherwise inserts a new row.
	 */
	public final boolean setValue( String name, String value ) {
		ContentValues initialValues = new ContentValues();
		initialValues.put( "parameter", name );
		initialValues.put( "value", value );
		if ( getValue ( name ) != null ) {
			int rowNumber = 0;
			rowNumber = database.update ( "settings", initialValues, "parameter=?", new String [] { name } );
			return rowNumber > 0;
		} else {
			return database.insert( "settings", null, initialValues ) > 0;
		}
	 }
	 
	 /**
	  * Inserts a profile. When actual is 1, every existing profile is first set to actual 0, so
	  * the new one is the only active profile; any other actual value leaves the existing profiles
	  * untouched. pregnancyPeriodWeeksFromStart starts at 0.
	  */
	 public final boolean createProfile(String name, String description, final int actual,
			 final r pregnancyPeriodDate, String pregnancyPeriodDateType, final int pregnancyPeriodLength) {
		 
		 if(actual == 1) {
			 ContentValues newActualValues = new ContentValues();
			 newActualValues.put("actual", 0);
			 
			 database.update("Profile", newActualValues, null,null);
		}
		
		ContentValues initialValues = new ContentValues();
		initialValues.put("name", name);
		initialValues.put("description", description);
		initialValues.put("actual", actual);
		initialValues.put("lastAccess", b_2.a().c());
		initialValues.put("pregnancyPeriodDate", pregnancyPeriodDate.a("yyyy-MM-dd"));
		initialValues.put("pregnancyPeriodDateType", pregnancyPeriodDateType);
		initialValues.put("pregnancyPeriodLength", pregnancyPeriodLength);
		initialValues.put("pregnancyPeriodWeeksFromStart", 0);
		
		return database.insert("Profile", null, initialValues) > 0;
	 }

	 /**
	  * Rewrites the stringValue of the record with this rowid, provided its type, day and profile
	  * match the arguments; returns false when nothing matched.
	  */
	 public final boolean updateRecord (String recordType, String value, r date, Integer profileID, Long rowID) {
		ContentValues updatedEntry = new ContentValues();
		updatedEntry.put( "type", recordType );
		updatedEntry.put( "stringValue", value );
		updatedEntry.put( "date", date.a("yyyy-MM-dd") );
		updatedEntry.put ("profileID", profileID);
		return database.update( "Record", updatedEntry, "type=? AND date=? AND profileID=? AND rowid=?",
				new String[] {recordType, date.a("yyyy-MM-dd"), profileID.toString(), String.valueOf(rowID)}) > 0;
	 }
	
	 /**
	  * Same as createProfile with actual fixed at 1 and pregnancyPeriodLength fixed at 280, so
	  * every existing profile loses its active flag first.
	  */
	 public final boolean createActiveProfile(String name, String description, final r pregnancyPeriodDate, String pregnancyPeriodDateType) {
		ContentValues newActualValues = new ContentValues();
		newActualValues.put("actual", 0);
		
		database.update("Profile", newActualValues, null,null);
		

		ContentValues initialValues = new ContentValues();
		initialValues.put("name", name);
		initialValues.put("description", description);
		initialValues.put("actual", 1);
		initialValues.put("lastAccess", b_2.a().c());
		initialValues.put("pregnancyPeriodDate", pregnancyPeriodDate.a("yyyy-MM-dd"));
		initialValues.put("pregnancyPeriodDateType", pregnancyPeriodDateType);
		initialValues.put("pregnancyPeriodLength", 280);
		initialValues.put("pregnancyPeriodWeeksFromStart", 0);
		
		return database.insert("Profile", null, initialValues) > 0;
	 }
	 
	/**
	 * Reads a yyyy-MM-dd column of one profile and splits it into year, month and day for the r
	 * constructor. Returns null when the ID is unknown; a NULL or shorter column value throws
	 * while it is parsed.
	 */
	public final r getProfileDate(int profileDBID, String field) {
		r date = null;
		
		Cursor c = database.query("Profile", new String[]{field}, "ID=?", new String[]{String.valueOf(profileDBID)}, null, null, null);
		
		if(c != null && c.getCount() > 0) {
			c.moveToFirst();
			date = new r(Integer.parseInt(c.getString(0).substring(0, 4)), Integer.parseInt(c.getString(0).substring(5, 7)), Integer.parseInt(c.getString(0).substring(8, 10)));
		}
		c.close();
		
		return date;
	}

	/**
	 * Works like queryTopNames, but over Origin filtered by language and sorted by name. number is
	 * always NULL so that both cursors share the columns _id, favorite, number, name and sex. The
	 * caller closes the cursor.
	 */
	public final Cursor queryOriginNames(String language, String sex) {
		String[] fields = {language, sex};

		Cursor cursor = database.rawQuery("SELECT origin.rowid AS _id, favorite.name AS favorite, NULL AS number, origin.name AS name, origin.sex AS sex FROM Origin AS origin LEFT OUTER JOIN Favorite AS favorite ON origin.name=favorite.name AND origin.sex=favorite.sex WHERE origin.language=? AND origin.sex LIKE ? ORDER BY origin.name", fields);

		return cursor;
	}

	/**
	 * Returns the stringValue of the record with this rowid if its type, day and profile also
	 * match, and null otherwise; a stored NULL also returns null.
	 */
	public final String getRecordValue(String recordType, r date, Integer profileID, Long rowID) {	
		String value = null;
		String [] dateValueColumns = {"stringValue"};
		
		Cursor c = database.query ("Record", 
				dateValueColumns, 
				"type=? AND date=? AND profileID=? AND rowid=?", 
				new String[] {recordType, date.a("yyyy-MM-dd"), profileID.toString(), String.valueOf(rowID)}, 
				null, null, null);
		
		if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			c.moveToFirst();
			value = c.getString( 0 );
		}

		c.close();

		return value;
	 }
	
	/**
	 * Same lookup as getRecordValue without the day condition.
	 */
	public final String getRecordValueById(String recordType, Integer profileID, Long rowID) {	
		String value = null;
		String [] dateValueColumns = {"stringValue"};
		
		Cursor c = database.query ("Record", 
				dateValueColumns, 
				"type=? AND profileID=? AND rowid=?", 
				new String[] {recordType, profileID.toString(), String.valueOf(rowID)}, 
				null, null, null);
		
		if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			c.moveToFirst();
			value = c.getString( 0 );
		}

		c.close();

		return value;
	 }
	 
	/**
	 * Returns every profile as a ListEntry built as in getProfile, keyed by its ID as a string,
	 * and returns an empty map rather than null when no profile exists. The name DESC order of the
	 * query is not kept, because HashMap iteration order depends on hashing.
	 */
	public final HashMap<String,Object> getProfiles() {
		HashMap<String,Object> profiles = new HashMap<String,Object>();
		 
		Cursor c = database.query("Profile", new String[]{"ID", "name", "description", "actual"}, null, null, null, null, "name DESC ");

		if((c != null) && (c.getCount() > 0)) {
			c.moveToPosition(-1);

			while(c.moveToNext()) {
				ListEntry profile = new ListEntry();
				profile.setPosition(c.getInt(0));
				profile.setTitle(c.getString(1));
				profile.setValue(c.getString(2));
				
				if(c.getInt(3) == 0) {
					profile.setSelected(false);
				} else {
					profile.setSelected(true);
				}

				Log.d("Profile name:", profile.getTitle());

				profiles.put(String.valueOf(profile.getPosition()), profile);
			 }
		}
	
		c.close();
		return profiles;
	}
	 
	/**
	 * Same as getDayFlags, but it matches every type that starts with recordType, under LIKE's
	 * wildcard and case rules; returns null when nothing matches.
	 */
	public final HashMap<r, Boolean> getPrefixDayFlags(String recordType, r fromDate, r toDate, Integer profileID) { 	
		HashMap<r, Boolean> recordDates = new HashMap<r, Boolean>();
		String [] recordDateColumns = {"date"};
		
		Cursor c = database.query ("Record", 
				recordDateColumns, 
				"type LIKE ? AND date>=? AND date<=? AND profileID=?", 
				new String[] {recordType + "%", fromDate.a("yyyy-MM-dd"), toDate.a("yyyy-MM-dd"), profileID.toString()}, 
				null, null, null);
		
		if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			c.moveToPosition(-1);
			while (c.moveToNext()) {
				recordDates.put (new r (Integer.parseInt (c.getString( 0 ).substring( 0, 4 )), Integer.parseInt (c.getString( 0 ).substring( 5, 7 )), Integer.parseInt (c.getString( 0 ).substring( 8, 10 ))), true);
			}
		} else {
			recordDates = null;
		}

		c.close();

		return recordDates;
	 }
	 
	/**
	 * Maps the rowid of each record of this type on the given day to its stringValue. rowids are
	 * unique, so every matching row gets its own entry. Returns null when the day has none.
	 */
	public final HashMap<Long, String> getDayRecords(String recordType, r date, Integer profileID) { 	
		HashMap<Long, String> results = new HashMap<Long, String>();
		String [] recordColumns = {"rowid", "stringValue"};
		
		Cursor c = database.query ("Record", 
				recordColumns, 
				"type=? AND date=? AND profileID=?", 
				new String[] {recordType, date.a("yyyy-MM-dd"), profileID.toString()}, 
				null, null, null);
		
		if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			c.moveToPosition(-1);
			while (c.moveToNext()) {
				results.put (c.getLong(0), c.getString(1));
			}
		} else {
			results = null;
		}

		c.close();

		return results;
	}
	 
	/**
	 * Returns the floatValue per day of every record of this type in the profile, or null when
	 * none exist.
	 */
	public final HashMap<r, Float> getFloatValues (String recordType, Integer profileID) { 	
		 HashMap<r,Float> values = new HashMap<r, Float>();
		 String [] dateValueColumns = {"date", "floatValue"};

		 Cursor c = database.query ("Record", 
				 dateValueColumns, 
				 "type=? AND profileID=?", 
				 new String[] {recordType, profileID.toString()}, 
				 null, null, null);

		 if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			 c.moveToPosition(-1);
			 while (c.moveToNext()) {
				 values.put (new r (Integer.parseInt (c.getString( 0 ).substring( 0, 4 )), Integer.parseInt (c.getString( 0 ).substring( 5, 7 )), Integer.parseInt (c.getString( 0 ).substring( 8, 10 ))), c.getFloat(1));
			 }
		 } else {
			 values = null;
		 }

		 c.close();

		 return values;
	}

	/**
	 * Replaces all profiles, records and favorites with the contents of a backup string, inside
	 * one transaction. The deletes run first, so any failure ends the transaction uncommitted,
	 * leaves the old data in place and makes the method throw; this covers parsing errors and
	 * importDocument returning false.
	 */
	public final boolean importXml(String backup) throws Exception {
		if(!database.isOpen()) {
			open();
		}
		
		database.beginTransaction();
		database.execSQL("DELETE FROM Profile");
		database.execSQL("DELETE FROM Record");
		database.execSQL("DELETE FROM Favorite");

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setEntityResolver(EMPTY_ENTITY_RESOLVER);
			
			// The string is turned into UTF-8 bytes before parsing, which matches the utf-8
			// declaration that exportXml writes.
			Document xmlDocument = builder.parse(new InputSource(new ByteArrayInputStream(backup.getBytes("UTF-8"))));
			
			if(!importDocument(xmlDocument)) {
				database.endTransaction();
				// This exception is none of the caught types, so it leaves the method after this
				// single endTransaction.
				throw new Exception("Incorrect backup");
			}

			database.setTransactionSuccessful();
		} catch (SAXException e) {
			database.endTransaction();
			
			e.printStackTrace();
			throw new Exception(e.getMessage());
		} catch (IOException e) {
			database.endTransaction();
			
			e.printStackTrace();
			throw new Exception(e.getMessage());
		} catch (ParserConfigurationException e) {
			database.endTransaction();
			
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
  	
		// Commits the deletes and inserts, since setTransactionSuccessful has already run on this
		// path.
		database.endTransaction();
		
		return true;	
	}
	 
	/**
	 * Inserts through addRecord when getStringValue finds nothing for the type, day and profile,
	 * and otherwise updates the stringValue of every matching row. A row whose stringValue is NULL
	 * counts as absent, so a second row is added for that day.
	 */
	public final boolean setDayValue( String recordType, String value, r date, Integer profileID) {	
		/* check if there is already a value for this day; if yes, we do not add a new daily record, but only update this one */
		if( getStringValue( recordType, date, profileID) == null ) {
			return addRecord( recordType, value, date, profileID ) > 0;
		}
		else {
			ContentValues updatedEntry = new ContentValues();
			updatedEntry.put( "type", recordType );
			updatedEntry.put( "stringValue", value );
			updatedEntry.put( "date", date.a("yyyy-MM-dd") );
			updatedEntry.put ("profileID", profileID);
			return database.update( "Record", updatedEntry, "type=? AND date=? AND profileID=?",
					new String[] {recordType, date.a("yyyy-MM-dd"), profileID.toString()}) > 0;
		}
	 }
	
	// gets the ID of the the profile set to "Active" - if no set active, it will get the magic ID -1
	public final int getCurrentProfileId() {
		int profileID = -1;
		String [] fields = {"ID"};
		 
		// If several profiles are marked actual=1, the first row the query returns is used.
		Cursor c = database.query("Profile", fields, "actual=1", null, null, null, null);
		
		if((c != null) && (c.getCount() > 0)) {
			c.moveToFirst();
			 
			profileID = c.getInt(0);
		}
		
		c.close();
		
		return profileID;
	}
	 
	/**
	 * Reads one text column of one profile and returns null for an unknown ID or a NULL value.
	 */
	public final String getProfileString(int profileDBID, String field) {
		String value = null;
		 
		Cursor c = database.query("Profile", new String[]{field}, "ID=?", new String[]{String.valueOf(profileDBID)}, null, null, null);
		
		if((c != null) && (c.getCount() > 0)) {
			c.moveToFirst();

			value = c.getString(0);
		}

		c.close();
		
		return value;
	}
	 
	/**
	 * Returns the stringValue of the first matching record for the type, day and profile, or null;
	 * setDayValue reads null as meaning there is no record.
	 */
	public final String getStringValue (String recordType, r date, Integer profileID) {	
		String value = null;
		String [] dateValueColumns = {"stringValue"};
		
		Cursor c = database.query ("Record", 
				dateValueColumns, 
				"type=? AND date=? AND profileID=?", 
				new String[] {recordType, date.a("yyyy-MM-dd"), profileID.toString()}, 
				null, null, null);
		
		if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			c.moveToFirst();
			value = c.getString( 0 );
		}

		c.close();

		return value;
	}
	 
	/**
	 * Inclusive day-range version of getFloatValues; returns null when no record falls in the
	 * range.
	 */
	public final HashMap<r, Float> getFloatValuesBetween ( String recordType, r minDate, r maxDate, Integer profileID) { 	
		HashMap<r,Float> values = new HashMap<r, Float>();
		String [] dateValueColumns = {"date", "floatValue"};
		
		Cursor c = database.query ("Record", 
				dateValueColumns, 
				"type=? AND date>=? AND date<=? AND profileID=?", 
				new String[] {recordType, minDate.a("yyyy-MM-dd"), maxDate.a("yyyy-MM-dd"), profileID.toString()}, 
				null, null, null);

		if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			c.moveToPosition(-1);
			while (c.moveToNext()) {
				values.put (new r (Integer.parseInt (c.getString( 0 ).substring( 0, 4 )), Integer.parseInt (c.getString( 0 ).substring( 5, 7 )), Integer.parseInt (c.getString( 0 ).substring( 8, 10 ))), c.getFloat(1));
			}
		} else {
			values = null;
		}

		c.close();

		return values;
	 }
	 
	/**
	 * Maps each record type that starts with the prefix to its intValue for the profile. When a
	 * type occurs on several days, the row read last replaces the earlier ones. Returns null when
	 * none match.
	 */
	public final HashMap<String, Integer> getPrefixIntValues(String recordTypePrefix, Integer profileID) {	
		HashMap<String,Integer> values = new HashMap<String, Integer>();
		String [] dateValueColumns = {"type", "intValue"};
		
		Cursor c = database.query ("Record", 
				dateValueColumns, 
				"type LIKE ? AND profileID=?", 
				new String[] {recordTypePrefix + "%", profileID.toString()}, 
				null, null, null);

		if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			c.moveToPosition(-1);
			while (c.moveToNext()) {
				values.put (c.getString( 0 ), c.getInt( 1 ));
			}
		} else {
			values = null;
		}

		c.close();

		return values;
	 }

	/**
	 * True when at least one Favorite row has this exact name and sex.
	 */
	public final boolean favoriteExists(String name, String sex) {
		boolean exists;
		
		Cursor c = database.query("Favorite", new String[]{"name"}, "name=? AND sex=?", new String[]{name, sex}, null, null, null);
		
		exists = c != null && c.getCount() > 0;

		c.close();
		
		return exists;
	 }
	 
	/**
	 * Closes the database through the helper made by the latest open. Afterwards only exportXml,
	 * importNames and importXml reopen it themselves.
	 */
	public final void close() {
		openHelper.close();
	}

	/**
	 * Returns an open cursor with only an _id column, one row per record of this type in the
	 * profile; the caller closes it.
	 */
	public final Cursor getRecordsCursor(String recordType, Integer profileID) {
		 Cursor cursor = database.query("Record", new String[] {"rowid AS _id"}, "type=? AND profileID=?", new String[]{recordType, profileID.toString()}, null, null, null);

		 return cursor;		 
	}

	/**
	 * Inclusive day-range version of getAllValues; returns null when no record falls in the range.
	 */
	public final HashMap<r, String> getDayValues(String recordType, r minDate, r maxDate, Integer profileID) { 	
		 HashMap<r, String> values = new HashMap<r, String>();
		 String [] dateValueColumns = {"date", "stringValue"};
		 
		 Cursor c = database.query ("Record", 
				 dateValueColumns, 
				 "type=? AND date>=? AND date<=? AND profileID=?", 
				 new String[] {recordType, minDate.a("yyyy-MM-dd"), maxDate.a("yyyy-MM-dd"), profileID.toString()}
				 , null, null, null);
	
		 if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			 c.moveToPosition(-1);
			 while (c.moveToNext()) {
				 values.put (new r (Integer.parseInt (c.getString( 0 ).substring( 0, 4 )), Integer.parseInt (c.getString( 0 ).substring( 5, 7 )), Integer.parseInt (c.getString( 0 ).substring( 8, 10 ))), c.getString( 1 ));
			 }
		 } else {
			 values = null;
		 }

		 c.close();

		 return values;
	 }
	 
	/**
	 * Same as getPrefixIntValues, limited to one day. Each type is its own key, so X1 and X2 under
	 * the prefix X both appear.
	 */
	public final HashMap<String, Integer> getPrefixDayIntValues (String recordTypePrefix, r date, Integer profileID) {	
		HashMap<String,Integer> values = new HashMap<String, Integer>();
		String [] dateValueColumns = {"type", "intValue"};
		
		Cursor c = database.query ("Record", 
				dateValueColumns, 
				"type LIKE ? AND date=? AND profileID=?", 
				new String[] {recordTypePrefix + "%", date.a("yyyy-MM-dd"), profileID.toString()}, 
				null, null, null);

		if ( ( c != null ) && ( c.getCount() > 0 ) ) { 
			c.moveToPosition(-1);
			while (c.moveToNext()) {
				values.put (c.getString( 0 ), c.getInt( 1 ));
			}
		} else {
			values = null;
		}

		c.close();

		return values;
	}
	 
	/**
	 * Inserts without checking for an existing name and sex pair; call favoriteExists first when a
	 * duplicate must not be added.
	 */
	public final boolean addFavorite(String name, String sex) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("name", name);
		initialValues.put("sex", sex);
		
		return database.insert("Favorite", null, initialValues) > 0;
	}
	 
	/**
	 * The array is sized from the cursor's row count and filled by row position, so each distinct
	 * language lands at its own index; an empty Origin table gives an empty array.
	 */
	public final String[] getOriginLanguages() {
		Cursor cursor = database.rawQuery("SELECT DISTINCT language FROM Origin", null);
		String[] languages = new String[cursor.getCount()];

		if (cursor.moveToFirst()) {
			do {
				languages[cursor.getPosition()] = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		cursor.close();

		return languages;
	 }

	/**
	 * The subquery finds the latest date among this type's records for the profile, and the outer
	 * query reads the floatValue on that date. When several rows share that date, the first one
	 * returned is used. -1 means the type has no record.
	 */
	public final float getLatestFloatValue(String recordType, Integer profileID) {
		float value = -1.000f;

		Cursor c = database.query("Record", new String[]{ "floatValue" }, "type=? AND date=(SELECT MAX(date) FROM Record WHERE type=? AND profileID=?) AND profileID=?", new String[]{ recordType, recordType, profileID.toString(), profileID.toString() }, null, null, null );
		if((c != null) && (c.getCount() > 0)) {     
			c.moveToFirst();

			value = c.getFloat(0);
		}

		c.close();

		return value;
	}

	/**
	 * Cursor version of getDayRecords with only an _id column; the caller closes it.
	 */
	public final Cursor getDayRecordsCursor(String recordType, r date, Integer profileID) {
		 Cursor cursor = database.query("Record", new String[] {"rowid AS _id"}, "type=? AND date=? AND profileID=?", new String[]{recordType, date.a("yyyy-MM-dd"), profileID.toString()}, null, null, null);

		 return cursor;		 
	}

	/**
	 * Deletes every favorite row with this name and sex, so duplicates added by addFavorite are
	 * removed together; returns false when none existed.
	 */
	public final boolean removeFavorite(String name, String sex) {
		return database.delete("Favorite", "name=? AND sex=?", new String[]{name, sex}) > 0;
	}

	/**
	 * Each label joins country and year with a spaced dash. Labels are listed by country from A to
	 * Z and, within a country, by year descending. The array is sized and filled as in
	 * getOriginLanguages.
	 */
	public final String[] getCountryYearLabels() {
		Cursor cursor = database.rawQuery("SELECT DISTINCT country || ' - ' || year FROM Top order by country ASC, year DESC", null);
		String[] labels = new String[cursor.getCount()];

		if (cursor.moveToFirst()) {
			do {
				labels[cursor.getPosition()] = cursor.getString(0);
			} while (cursor.moveToNext());
		}

		cursor.close();

		return labels;
	}

	/**
	 * -1 is the "no row" result relied on by setFloatValue and setIntValue.
	 */
	public final float getFloatValue(String recordType, r date, Integer profileID) {
		float value = -1.000f;

		Cursor c = database.query("Record", new String[]{ "floatValue" }, "type=? AND date=? AND profileID=?", new String[]{ recordType, date.a("yyyy-MM-dd"), profileID.toString() }, null, null, null );
		if((c != null) && (c.getCount() > 0)) {     
			c.moveToFirst();

			value = c.getFloat(0);
		}

		c.close();

		return value;
	}

	/**
	 * Returns an open cursor over all favorites, with rowid exposed as _id for list adapters; the
	 * caller closes it.
	 */
	public final Cursor queryFavorites() {  
		Cursor cursor = database.rawQuery("SELECT rowid AS _id, name AS name, sex AS sex FROM Favorite", null);

		return cursor;
	}


	/**
	 * Looks at this type's records for the profile whose stringValue starts with the character 0.
	 * Among them it keeps those whose characters 3 to 15 (SUBSTR counts from 1) compare greater,
	 * as text, than the current time in milliseconds, and returns the stringValue of a row with
	 * the smallest such substring. Because the comparison is between strings, it follows numeric
	 * order only when both sides have the same number of digits. Returns null when no row
	 * qualifies.
	 */
	public final String getLastRecordValue(String recordType, Integer profileID) {
		String value = null;

		Cursor c = database.query("Record", new String[]{ "stringValue" }, "type=? AND SUBSTR(stringValue, 3, 13)=(SELECT MIN(SUBSTR(stringValue, 3, 13)) FROM Record WHERE type=? AND profileID=? AND SUBSTR(stringValue, 1, 1)=? AND SUBSTR(stringValue, 3, 13)>?) AND SUBSTR(stringValue, 1, 1)=? AND profileID=?", new String[]{ recordType, recordType, profileID.toString(), String.valueOf('0'), String.valueOf(System.currentTimeMillis()), String.valueOf('0'), profileID.toString() }, null, null, null );
		if((c != null) && (c.getCount() > 0)) {     
			c.moveToFirst();

			value = c.getString(0);
		}

		c.close();

		return value;
	}

	/**
	 * Returns null when no row meets the selection described below.
	 */
	public final r getLastRecordDate(String recordType, Integer profileID) {
		r date = null;

		// Same selection as getLastRecordValue, but returns the row's date column. The date must
		// be at least 10 characters in yyyy-MM-dd form.
		Cursor c = database.query("Record", new String[]{ "date" }, "type=? AND SUBSTR(stringValue, 3, 13)=(SELECT MIN(SUBSTR(stringValue, 3, 13)) FROM Record WHERE type=? AND profileID=? AND SUBSTR(stringValue, 1, 1)=? AND SUBSTR(stringValue, 3, 13)>?) AND SUBSTR(stringValue, 1, 1)=? AND profileID=?", new String[]{ recordType, recordType, profileID.toString(), String.valueOf('0'), String.valueOf(System.currentTimeMillis()), String.valueOf('0'), profileID.toString() }, null, null, null );
		if((c != null) && (c.getCount() > 0)) {     
			c.moveToFirst();

			date = new r(Integer.parseInt(c.getString(0).substring(0, 4)), Integer.parseInt(c.getString(0).substring(5, 7)), Integer.parseInt(c.getString(0).substring(8, 10)));
		}

		c.close();

		return date;
	}

	/**
	 * Deletes every record of exactly this type on the given day for the profile, while
	 * deletePrefixDayValues matches a type prefix.
	 */
	public final boolean deleteDayValue(String recordType, r date, Integer profileID) {
		return database.delete("Record", "type=? AND date=? AND profileID=?", new String[]{recordType, date.a("yyyy-MM-dd"), profileID.toString()}) > 0;
	}


	public final Long getLastRecordId(String recordType, Integer profileID) {
		Long rowId = -1L;

		// Same selection as getLastRecordValue, so it is the row whose value that returns. -1
		// means no row matched.
		Cursor c = database.query("Record", new String[]{"rowid"}, "type=? AND SUBSTR(stringValue, 3, 13)=(SELECT MIN(SUBSTR(stringValue, 3, 13)) FROM Record WHERE type=? AND profileID=? AND SUBSTR(stringValue, 1, 1)=? AND SUBSTR(stringValue, 3, 13)>?) AND SUBSTR(stringValue, 1, 1)=? AND profileID=?", new String[]{ recordType, recordType, profileID.toString(), String.valueOf('0'), String.valueOf(System.currentTimeMillis()), String.valueOf('0'), profileID.toString() }, null, null, null );
		if((c != null) && (c.getCount() > 0)) {     
			c.moveToFirst();

			rowId = c.getLong(0);
		}

		c.close();

		return rowId;
	}

}
