/*
 * Simulates how keyword chips wrap across the screen, for hot-search and history lists. The two
 * public methods only pull each bean's keyword into a list. measure then inflates and measures one
 * chip per keyword and fills rows left to right against the display width.
 */
package util;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays keyword chips out as a wrapping FlexboxLayout across the screen width would. Each result is
 * (chips that fit in the first two rows + 1, row count); an empty list gives (0, 0).
 */
public final class FlexHelper {

    private FlexHelper() {
    }

    public static Pair<Integer, Integer> measureHot(List<HotSearchBean> items, Activity activity) {
        List<String> keywords = new ArrayList<>();
        if (items != null) {
            for (HotSearchBean item : items) {
                keywords.add(item.getKeyword());
            }
        }
        return measure(keywords, activity);
    }

    public static Pair<Integer, Integer> measureHistory(List<SearchHistoryBean> items, Activity activity) {
        List<String> keywords = new ArrayList<>();
        if (items != null) {
            for (SearchHistoryBean item : items) {
                keywords.add(item.getKeyWord());
            }
        }
        return measure(keywords, activity);
    }

    private static Pair<Integer, Integer> measure(List<String> keywords, Activity activity) {
        // With no keywords no chip is inflated and the result is (0, 0).
        if (keywords.isEmpty()) {
            return new Pair<>(0, 0);
        }
        // The whole display width is the limit; no padding or margin is taken off.
        int available = activity.getResources().getDisplayMetrics().widthPixels;
        int rows = 1;
        int rowWidth = 0;
        int inFirstTwoRows = 0;
        for (String keyword : keywords) {
            int width = chipWidth(keyword, activity);
            // A chip wraps only when the row already has a chip, so a chip wider than the screen
            // still takes a row by itself. On a 1080-pixel screen with five 400-pixel chips, the
            // third and fifth chips each start a new row, giving 3 rows with 4 chips in the first
            // two, so the result is (5, 3).
            if (rowWidth > 0 && rowWidth + width > available) {
                rows++;
                rowWidth = 0;
            }
            rowWidth += width;
            if (rows <= 2) {
                inFirstTwoRows++;
            }
        }
        return new Pair<>(inFirstTwoRows + 1, rows);
    }

    /** The width of a chip inflated from the same layout the holder adds, holding the keyword. */
    private static int chipWidth(String keyword, Activity activity) {
        // The chip is inflated without a parent, so only its own measured content width counts;
        // layout params from a parent are not applied.
        View chip = activity.getLayoutInflater().inflate(R.layout.view_search_key_n, null, false);
        TextView text = chip.findViewById(R.id.tv_key);
        if (text != null) {
            text.setText(keyword);
        }
        // Unspecified specs let the chip take its natural size for the keyword.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        chip.measure(unspecified, unspecified);
        return chip.getMeasuredWidth();
    }
}
