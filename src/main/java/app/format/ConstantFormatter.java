/*
 * Returns the constructor's string for every resource id and time, so its output never depends on
 * time.
 */
package app.format;

public class ConstantFormatter implements ValueFormatter {
	public final String value;

	public ConstantFormatter(String value) {
		this.value = value;
	}

	@Override
	public boolean isTimeDependent() {
		return false;
	}

	@Override
	public String format(int resId, long time) {
		return value;
	}
}
