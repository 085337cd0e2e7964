package com.prisalor.womanlogpregnancy.library;

import android.content.ContentValues;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that writes baby names into the Origin and Top tables while parsing. Each
 * NAME element inserts one row, and its text is the name.
 */
final class BabyNamesXmlHandler extends DefaultHandler {

	String language;

	/** Current section: "ORIGIN" or "TOP". */
	String section;

	String country;

	String year;

	String sex;

	String altName;

	String number;

	/**
	 * Text of the NAME element being read, which may come in several characters() calls. Null
	 * outside a NAME.
	 */
	StringBuilder name;

	final PregnancyDatabase database;

	BabyNamesXmlHandler(final PregnancyDatabase database) {
		super();
		this.database = database;
	}

	@Override
	public final void characters(final char[] ch, final int start,
			final int length) {
		// Text outside a NAME, such as the indentation between elements, is no name.
		if (name != null) {
			name.append(ch, start, length);
		}
	}

	@Override
	public final void endElement(final String uri, final String localName,
			final String qName) {
		if (name == null) {
			return;
		}
		final String text = name.toString();
		name = null;
		// While section is still null, before any ORIGIN or TOP element, nothing is inserted.
		final ContentValues initialValues = new ContentValues();
		if (section == "ORIGIN") {
			initialValues.put("language", language);
			initialValues.put("sex", sex);
			if (altName == null) {
				initialValues.put("name", text);
			} else {
				// With an "alt" attribute, the stored name becomes "text (alt)", for example "X
				// (Y)".
				initialValues.put("name", text + " ("
						+ altName + ")");
			}
			database.database.insert("Origin", null, initialValues);
		} else if (section == "TOP") {
			initialValues.put("country", country);
			initialValues.put("year", year);
			initialValues.put("sex", sex);
			initialValues.put("name", text);
			initialValues.put("number", number);
			database.database.insert("Top", null, initialValues);
		}
	}

	@Override
	public final void startElement(final String uri, final String localName,
			final String qName, final Attributes attributes) {
		// Attribute values stay in fields until the NAME ends. Each NAME overwrites them, and a
		// missing attribute yields null from getValue.
		if (localName.equals("BABYNAMES")) {
			// root element, nothing to read
		} else if (localName.equals("ORIGIN")) {
			language = attributes.getValue("language");
			section = "ORIGIN";
		} else if (localName.equals("NAME")) {
			name = new StringBuilder();
			if (section == "ORIGIN") {
				sex = attributes.getValue("sex");
				altName = attributes.getValue("alt");
			} else if (section == "TOP") {
				sex = attributes.getValue("sex");
				number = attributes.getValue("number");
			}
		} else if (localName.equals("TOP")) {
			country = attributes.getValue("country");
			section = "TOP";
		} else if (localName.equals("YEAR")) {
			year = attributes.getValue("year");
		}
	}
}
