// Stands in for the obfuscated date library's Weeks; hands on to Joda-Time.
package a.a.a;

import org.joda.time.Weeks;

public final class ah {
	private final int n;

	private ah(int n) {
		this.n = n;
	}

	public static ah a(r start, r end) {
		return new ah(Weeks.weeksBetween(start.d, end.d).getWeeks());
	}

	public int c() {
		return n;
	}
}
