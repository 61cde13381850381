/*
 * Contract for turning a resource id and a timestamp into display text.
 */
package app.format;

public interface ValueFormatter {
	boolean isTimeDependent();

	String format(int resId, long time);
}
