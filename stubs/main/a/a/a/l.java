// Stands in for the obfuscated date library's Days; hands on to Joda-Time.
package a.a.a;

import org.joda.time.Days;

public final class l {
	private final int n;

	private l(int n) {
		this.n = n;
	}

	public static l a(r start, r end) {
		return new l(Days.daysBetween(start.d, end.d).getDays());
	}

	public int c() {
		return n;
	}
}
