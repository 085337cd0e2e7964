// Stands in for the obfuscated date library's DateTimeFormatter; hands on to Joda-Time.
package a.a.a.e;

import java.util.Locale;
import org.joda.time.format.DateTimeFormatter;

public final class c {
	public final DateTimeFormatter f;

	c(DateTimeFormatter f) {
		this.f = f;
	}

	public c a(Locale locale) {
		return new c(f.withLocale(locale));
	}
}
