package listener;

import android.view.View;

/**
 * What the home pages tell the main page: open a bottom tab, whether the list is scrolled past
 * its top (the home tab icon changes), and the list's scroll offset. The pages call these under
 * several names.
 */
public interface CategoryTabListener {

    void onTabClick(View view, int page);

    void onTopChanged(boolean isTop);

    void onScrolled(View view, int offset);

    default void switchTab(View view, int page) {
        onTabClick(view, page);
    }

    default void selectTab(View view, int page) {
        onTabClick(view, page);
    }

    default void onScrolledPastTop(boolean scrolledPastTop) {
        onTopChanged(scrolledPastTop);
    }

    default void setScrolled(boolean scrolled) {
        onTopChanged(scrolled);
    }

    default void setStickyVisible(boolean visible) {
        onTopChanged(visible);
    }

    /** The list went back to its start on a refresh. */
    default void resetTabs() {
        onScrolled(null, 0);
    }
}
