/*
 * Formats a millisecond timestamp as a yyyy-MM-dd date in the default time zone and ignores the
 * resource id; for example, time 0 gives 1970-01-01 under UTC.
 */
package app.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter implements ValueFormatter {
	/**
	 * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
	 */
	public ThreadLocal<SimpleDateFormat> formatterHolder = new ThreadLocal<SimpleDateFormat>() {
		@Override
		public SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		}
	};

	@Override
	public boolean isTimeDependent() {
		return true;
	}

	@Override
	public String format(int resId, long time) {
		SimpleDateFormat format = formatterHolder.get();
		// Set on every call so that a change to the default zone after the instance was created is
		// still honored.
		format.setTimeZone(TimeZone.getDefault());
		return format.format(new Date(time));
	}
}
