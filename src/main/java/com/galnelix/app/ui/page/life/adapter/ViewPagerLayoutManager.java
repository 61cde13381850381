/*
 * A LinearLayoutManager that moves one item per page through a PagerSnapHelper and reports page
 * events to an OnViewPagerListener. Attaching to a RecyclerView hooks up the snap helper and
 * registers this manager as the child attach listener. Each scroll call records its delta, which
 * the detach callback uses to report direction. When scrolling goes idle, the snapped item is
 * reported as selected. Every callback is skipped while no listener is set.
 */
package com.galnelix.app.ui.page.life.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import listener.OnViewPagerListener;

/**
 * 借助 PagerSnapHelper 按页滑动的 LinearLayoutManager，并回调页面选中与释放
 */
@Deprecated
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    public PagerSnapHelper snapHelper = new PagerSnapHelper();

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public OnViewPagerListener listener;

    public void setListener(OnViewPagerListener listener){
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Removing before adding keeps a repeated attach from registering the listener twice.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    // 最近一次滚动的偏移量，用于判断滑动方向
    public int scrollDelta;

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // 如果available的itemView is only one
        if (listener != null && getChildCount() == 1) {
            listener.onFirstPageAttached();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // A delta of 0 or more is reported as true, a negative one as false. Example: a last
        // scroll of dy = -40 gives onPageRelease(false, position).
        if (scrollDelta >= 0) {
            if (listener != null) {
                listener.onPageRelease(true, getPosition(view));
            }
        } else {
            if (listener != null) {
                listener.onPageRelease(false, getPosition(view));
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                View snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int position = getPosition(snapView);
                    // Selection is reported only when exactly one child is attached. The second
                    // argument marks the last page: with 10 items, a snap to position 9 passes
                    // true.
                    if (listener != null && getChildCount() == 1) {
                        listener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }


}
