package listener;

/**
 * Page events of a one-page-at-a-time list (ViewPagerLayoutManager): the first page attached,
 * a page leaving the screen, and a page snapped into view (isBottom on the last one).
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);

    default void onFirstPageAttached() {
        onInitComplete();
    }
}
