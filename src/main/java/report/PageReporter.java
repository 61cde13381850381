package report;

import android.content.Context;

import analytics.event.EventRecord;
import eventbus.EventBus2;

/**
 * Reports that a page was shown: its page type and a parameter (an id, a search key, or ""),
 * posted as an analytics record.
 */
public final class PageReporter {

    public static final String ACTION_PAGE = "page";

    private PageReporter() {
    }

    public static void report(Context context, int pageType, String param) {
        EventBus2.getInstance().post(new EventRecord(ACTION_PAGE, String.valueOf(pageType), param == null ? "" : param));
    }

    public static void reportPage(Context context, int pageType, String param) {
        report(context, pageType, param);
    }
}
