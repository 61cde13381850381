/*
 * Resolves the resource id to a name through ResourceNameLookup and ignores the time.
 */
package app.format;

import app.resources.ResourceNameLookup;

public class ResourceFormatter implements ValueFormatter {
	@Override
	public boolean isTimeDependent() {
		return false;
	}

	@Override
	public String format(int resId, long time) {
		return ResourceNameLookup.lookup(resId);
	}
}
