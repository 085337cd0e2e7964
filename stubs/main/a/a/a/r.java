// Stands in for the obfuscated date library's LocalDate; hands on to Joda-Time.
package a.a.a;

import org.joda.time.LocalDate;

public final class r {
	final LocalDate d;

	r(LocalDate d) {
		this.d = d;
	}

	public r() {
		this(new LocalDate());
	}

	/** Month 1-12. */
	public r(int year, int month, int day) {
		this(new LocalDate(year, month, day));
	}

	public static r a() {
		return new r();
	}

	public String a(String pattern) {
		return d.toString(pattern);
	}

	public String a(a.a.a.e.c f) {
		return d.toString(f.f);
	}

	public r a(w p) {
		return new r(d.plus(p.p));
	}

	public r b(w p) {
		return new r(d.minus(p.p));
	}

	public boolean b(r o) {
		return d.isAfter(o.d);
	}

	public boolean c(r o) {
		return d.isBefore(o.d);
	}

	public r b(int weeks) {
		return new r(d.plusWeeks(weeks));
	}

	public r c(int days) {
		return new r(d.plusDays(days));
	}

	public r d(int weeks) {
		return new r(d.minusWeeks(weeks));
	}

	public b_2 e() {
		return new b_2(d.toDateTimeAtStartOfDay());
	}

	public r e(int days) {
		return new r(d.minusDays(days));
	}

	public r f() {
		return new r(d.plusMonths(1));
	}

	public r f(int year) {
		return new r(d.withYear(year));
	}

	public r g() {
		return new r(d.minusMonths(1));
	}

	public r g(int month) {
		return new r(d.withMonthOfYear(month));
	}

	public int h() {
		return d.getYear();
	}

	public r h(int day) {
		return new r(d.withDayOfMonth(day));
	}

	public int i() {
		return d.getMonthOfYear();
	}

	public int j() {
		return d.getDayOfMonth();
	}

	/** ISO day of week, 1 = Monday. */
	public int k() {
		return d.getDayOfWeek();
	}

	public Property l() {
		return new Property(d.dayOfMonth());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof r && d.equals(((r) o).d);
	}

	@Override
	public int hashCode() {
		return d.hashCode();
	}

	/** A field of the date (Joda's LocalDate.Property). */
	public static final class Property {
		private final LocalDate.Property p;

		Property(LocalDate.Property p) {
			this.p = p;
		}

		public r d() {
			return new r(p.withMinimumValue());
		}

		public String e() {
			return p.getAsText();
		}
	}
}
