/*
 * Builds one XML element as a string from parallel lists of attribute keys and values, plus
 * optional body text. String values are escaped, and attributes whose value ends up empty are left
 * out.
 */
package com.prisalor.womanlogpregnancy.library;

import java.util.List;

/**
 * XML Writer helper method
 */
public final class XmlWriter {

    /**
     * Builds an XML element; empty or zero attribute values are left out.
     */
    public static String buildXmlElement(final String name,
            final List<String> keys, final List<String> values,
            final String content) {
        final StringBuffer xmlBuff = new StringBuffer();
        xmlBuff.append("<");
        xmlBuff.append(name);

		// values is read at the same index as keys, so it needs at least keys.size() entries, or
		// get throws IndexOutOfBoundsException.
		for (int i=0; i < keys.size(); i++) {
			final String key = keys.get(i);
			final Object value = values.get(i);
			String valueString = "";
			// A null value becomes an empty string, which the check below then drops.
			if (value == null) {
				valueString = "";
			} else if (value instanceof String) {
				valueString = XmlWriter.escapeXml((String) value);
			} else if (value instanceof Number) {
				final Number n = (Number) value;
				if (n.intValue() == 0)
					valueString = "";
				else
					valueString = n.toString();
			} else {
				valueString = value.toString();
			}

			String attr = "";
			// Only non-empty values produce key="value". For example, keys [a, b] with values
			// ["x", ""] add only a="x".
			if (valueString != null && valueString.length() > 0) {
				attr = key + "=\"" + valueString + "\"";
			}
			if (attr != null && attr.length() > 0) {
				xmlBuff.append(" ");
				xmlBuff.append(attr);
			}
		}

		// Non-empty content goes unescaped on its own line between the open and close tags;
		// otherwise the element self-closes, as in <name a="x"/>.
		if (content != null && content.length() > 0) {
			xmlBuff.append(">\n");
			xmlBuff.append(content);
			xmlBuff.append("\n</");
			xmlBuff.append(name);
			xmlBuff.append(">");
		} else {
			xmlBuff.append("/>");
		}

		return xmlBuff.toString();
	}

	/**
	 * Replaces &, <, >, double quote and apostrophe with entities, handling & in the same single
	 * pass. Null or empty input is returned unchanged.
	 */
	private static String escapeXml(final String input) {
		String retString = input;
		if (retString == null || retString.length() == 0) {
			return retString;
		}

		int i;
		char c;
		final StringBuffer newString = new StringBuffer();
		for (i = 0; i < input.length(); i++) {
			c = input.charAt(i);
			if (c == '&') {
				newString.append("&amp;");
			} else if (c == '<') {
				newString.append("&lt;");
			} else if (c == '>') {
				newString.append("&gt;");
			} else if (c == '"') {
				newString.append("&quot;");
			} else if (c == 39) {
				newString.append("&#39;");
			} else {
				newString.append(c);
			}
		}

		retString = newString.toString();
		return retString;
	}
}
