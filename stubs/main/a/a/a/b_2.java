// Stands in for the obfuscated date library's DateTime; hands on to Joda-Time.
package a.a.a;

import org.joda.time.DateTime;

public final class b_2 {
	final DateTime d;

	b_2(DateTime d) {
		this.d = d;
	}

	public b_2() {
		this(new DateTime());
	}

	public b_2(long millis) {
		this(new DateTime(millis));
	}

	/** Today at hourOfDay:minuteOfHour:00.000 (no Joda counterpart). */
	public b_2(int hourOfDay, int minuteOfHour) {
		this(new DateTime().withTime(hourOfDay, minuteOfHour, 0, 0));
	}

	public static b_2 a() {
		return new b_2();
	}

	public boolean a(b_2 o) {
		return d.isBefore(o.d);
	}

	public boolean b(b_2 o) {
		return d.isAfter(o.d);
	}

	public String a(String pattern) {
		return d.toString(pattern);
	}

	public String a(a.a.a.e.c f) {
		return d.toString(f.f);
	}

	public b_2 a(int days) {
		return new b_2(d.plusDays(days));
	}

	public b_2 b(int days) {
		return new b_2(d.minusDays(days));
	}

	public b_2 b(long duration) {
		return new b_2(d.minus(duration));
	}

	public b_2 c(int hours) {
		return new b_2(d.minusHours(hours));
	}

	public b_2 d(int minutes) {
		return new b_2(d.minusMinutes(minutes));
	}

	public b_2 e(int seconds) {
		return new b_2(d.minusSeconds(seconds));
	}

	public b_2 f(int millis) {
		return new b_2(d.minusMillis(millis));
	}

	public b_2 g(int year) {
		return new b_2(d.withYear(year));
	}

	public b_2 h(int month) {
		return new b_2(d.withMonthOfYear(month));
	}

	public b_2 i(int day) {
		return new b_2(d.withDayOfMonth(day));
	}

	public b_2 j(int hour) {
		return new b_2(d.withHourOfDay(hour));
	}

	public b_2 k(int minute) {
		return new b_2(d.withMinuteOfHour(minute));
	}

	public long c() {
		return d.getMillis();
	}

	/** The interstitial hold-off; its length is not known, one minute is taken. */
	public b_2 e() {
		return new b_2(d.plusMinutes(1));
	}

	public b_2 f() {
		return new b_2(d.minusWeeks(1));
	}

	public r g() {
		return new r(d.toLocalDate());
	}

	/** Millisecond 999 marks a date without a time. */
	public b_2 h() {
		return new b_2(d.withMillisOfSecond(999));
	}

	public Property i() {
		return new Property(d.dayOfMonth());
	}

	public int j() {
		return d.getYear();
	}

	public int l() {
		return d.getMonthOfYear();
	}

	public int m() {
		return d.getDayOfMonth();
	}

	public int n() {
		return d.getHourOfDay();
	}

	public int o() {
		return d.getMinuteOfHour();
	}

	public int p() {
		return d.getMillisOfSecond();
	}

	public java.util.Calendar q() {
		return d.toGregorianCalendar();
	}

	public boolean r() {
		return d.isAfterNow();
	}

	public b_2 y_() {
		return new b_2(d.withTimeAtStartOfDay());
	}

	public b_2 z_() {
		return new b_2(d.plusWeeks(1));
	}

	@Override
	public String toString() {
		return d.toString();
	}

	/** A field of the date (Joda's DateTime.Property). */
	public static final class Property {
		private final DateTime.Property p;

		Property(DateTime.Property p) {
			this.p = p;
		}

		public b_2 d() {
			return new b_2(p.withMinimumValue());
		}
	}
}
