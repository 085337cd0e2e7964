// Stands in for the obfuscated date library's Seconds; hands on to Joda-Time.
package a.a.a;

import org.joda.time.Seconds;

public final class ag {
	private final int n;

	private ag(int n) {
		this.n = n;
	}

	public static ag a(b_2 start, b_2 end) {
		return new ag(Seconds.secondsBetween(start.d, end.d).getSeconds());
	}

	public int c() {
		return n;
	}
}
