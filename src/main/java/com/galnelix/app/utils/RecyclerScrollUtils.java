/*
 * Attaches scroll listeners to a RecyclerView and reports positions, scroll deltas or edge hits
 * through BaseAdapterItemCall, always with 0 as the second argument. Each listen method adds a new
 * anonymous listener and keeps no handle to it, so calling it twice on one view doubles the
 * callbacks. Last-visible positions come from findLastVisiblePosition, which handles only
 * StaggeredGridLayoutManager and returns -1 otherwise. The class holds no state of its own.
 */
package com.galnelix.app.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.live.module.core.base.adapter.BaseAdapterItemCall;

public class RecyclerScrollUtils {

    /**
     * 监听 recycler 布局滑动最大页面
     *
     * @param recyclerView 需要监听的 Recycler
     * @param listener     每次滑动状态变化时回调最后可见的 position，停止在顶部时回调 0
     */
    public void listenTopPosition(RecyclerView recyclerView, BaseAdapterItemCall<Integer> listener) {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Fires on every state change (dragging, settling and idle), so one fling reports
                // several times.
                listener.clickItemCall(findLastVisiblePosition(recyclerView), 0);
                // When the list stops at the top, the listener gets a second call with 0 right
                // after the last-visible position, so the latest value it sees is 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 到顶了
                    if (!recyclerView.canScrollVertically(-1)) {
                        listener.clickItemCall(0, 0);
                    }
                }
            }
        });
    }

    /**
     * 监听 recycler 布局滑动最大页面
     *
     * @param recyclerView 需要监听的 Recycler
     * @param pageListener 每次滑动状态变化时回调最后可见的 position，停止在顶部时回调 0
     * @param rollListener 观察滑动高度
     */
    public void listenScrollPosition(RecyclerView recyclerView, BaseAdapterItemCall<Integer> pageListener, BaseAdapterItemCall<Integer> rollListener) {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                pageListener.clickItemCall(findLastVisiblePosition(recyclerView), 0);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 到顶了
                    if (!recyclerView.canScrollVertically(-1)) {
                        pageListener.clickItemCall(0, 0);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the vertical pixel change for this scroll step, positive when content
                // moves toward the end. It fires for every step, and RecyclerView can also send 0
                // after a layout pass.
                rollListener.clickItemCall(dy, 0);
            }
        });

    }

    /**
     * 监听 Recycler 到底未到底
     *
     * @param recyclerView 需要监听的 Recycler
     * @param listener     停止时 1 到底、0 到顶
     */
    public void listenBottomEdge(RecyclerView recyclerView, BaseAdapterItemCall<Integer> listener) {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The bottom check runs first, so a list too short to scroll in either direction
                // reports 1, not 0. Stopping in the middle reports nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 到底了
                    if (!recyclerView.canScrollVertically(1)) {
                        listener.clickItemCall(1, 00);
                    } else {
                        // 到顶了
                        if (!recyclerView.canScrollVertically(-1)) {
                            listener.clickItemCall(0, 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns Integer.MIN_VALUE for an empty array; spans [7, 9, 8] give 9.
     */
    public final int maxValue(int[] values) {
        int max = Integer.MIN_VALUE;
        for (int value : values) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * @param recyclerView 瀑布流 Recycler，暂时只支持瀑布流
     * @return 返回最后可见的 position 坐标，非瀑布流返回 -1
     */
    public int findLastVisiblePosition(RecyclerView recyclerView) {
        // A null layout manager fails instanceof and also yields -1.
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // 获取各列最后一个可见的ItemPosition
            int[] lastVisiblePositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(null);
            // Passing null lets the manager allocate one entry per span. A span with nothing
            // visible holds -1, which the maximum ignores unless every span is empty.
            return maxValue(lastVisiblePositions);
        }
        return -1;
    }

}
