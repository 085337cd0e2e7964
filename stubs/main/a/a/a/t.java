// Stands in for the obfuscated date library's Months; hands on to Joda-Time.
package a.a.a;

import org.joda.time.Months;

public final class t {
	private final int n;

	private t(int n) {
		this.n = n;
	}

	public static t a(r start, r end) {
		return new t(Months.monthsBetween(start.d, end.d).getMonths());
	}

	public int c() {
		return n;
	}
}
