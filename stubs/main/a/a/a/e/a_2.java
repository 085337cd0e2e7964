// Stands in for the obfuscated date library's DateTimeFormat; hands on to Joda-Time.
package a.a.a.e;

import org.joda.time.format.DateTimeFormat;

public final class a_2 {
	public static c a(String pattern) {
		return new c(DateTimeFormat.forPattern(pattern));
	}

	public static c a() {
		return new c(DateTimeFormat.shortDate());
	}

	public static c b() {
		return new c(DateTimeFormat.shortTime());
	}

	public static c c() {
		return new c(DateTimeFormat.mediumTime());
	}

	/** A date-only style (its callers format days); the long one is taken. */
	public static c d() {
		return new c(DateTimeFormat.longDate());
	}
}
