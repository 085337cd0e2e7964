// Stands in for the obfuscated date library's Period; hands on to Joda-Time.
package a.a.a;

import org.joda.time.Period;

public final class w {
	final Period p;

	private w(Period p) {
		this.p = p;
	}

	public w(long millis) {
		this(new Period(millis));
	}

	/** Months, weeks, days: the steps that follow the month, week and day counts of the chart. */
	public w(int months, int weeks, int days) {
		this(new Period(0, months, weeks, days, 0, 0, 0, 0));
	}

	public int a() {
		return p.getHours();
	}

	public int c() {
		return p.getMinutes();
	}

	public int d() {
		return p.getSeconds();
	}

	public w e() {
		return new w(p.normalizedStandard());
	}
}
