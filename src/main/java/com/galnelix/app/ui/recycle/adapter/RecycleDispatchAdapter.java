/*
 * Feeds dispatch orders to a list, building each order row as a DispatchViewHolder and binding it
 * by hand. When emptyState is 1 or 2, position 0 shows an empty or network-error layout instead.
 * Each bound holder's timer is recorded in timers, keyed by the hash code of its countdown view,
 * so rebinding the same view replaces its entry. cancelTimers stops every recorded timer, and
 * removeItem submits a copy of the list without the item.
 */
package com.galnelix.app.ui.recycle.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleDispatchItemBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.widget.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import ui.diff.DiffCallbacks;

/**
 * Position 0 is the empty-slot view type while emptyState is 1 or 2, and then shows the empty or
 * network-error layout.
 */
public class RecycleDispatchAdapter extends BaseDataBindingAdapter<RecycleDispatchItemBean, ViewDataBinding> {

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_ITEM = 1;
    public PageMessenger messenger;
    /**
     * 0 shows orders, 1 the empty layout and 2 the network-error layout. Any other value is
     * treated like 0 by getItemViewType.
     */
    public int emptyState = 0;
    /**
     * The constructor casts the context, so it must be an Activity.
     */
    public Activity activity;

    /**
     * One entry per countdown view, so the map stays as large as the number of views that ever
     * held a timer.
     */
    public SparseArray<CountDownTimer> timers = new SparseArray<>();

    public RecycleDispatchAdapter(Context context, PageMessenger messenger) {
        super(context, DiffCallbacks.get().getDispatchVariable());
        this.messenger = messenger;
        this.activity = (Activity) context;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // The placeholder layouts are chosen only for the empty view type. Every other case gets
        // the order row layout.
        if (viewType == TYPE_EMPTY) {
            if (emptyState == 1) {
                return R.layout.view_recycle_empty;
            } else if (emptyState == 2) {
                return R.layout.view_net_error;
            }
        }
        return R.layout.item_recycle_dispatch;
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindItem(ViewDataBinding binding, RecycleDispatchItemBean item, RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // In states 1 and 2 the placeholder needs no binding, so the method returns. In state 0
        // the first order is bound like any other row, but without the base class's binding pass.
        if (position == 0) { // 显示空页面
            if (emptyState == 0) {
                DispatchViewHolder dispatchHolder = (DispatchViewHolder) holder;
                dispatchHolder.bind(position, getItem(position), messenger, activity);
                if (dispatchHolder.countDownTimer != null) {
                    timers.put(dispatchHolder.countdownView.hashCode(), dispatchHolder.countDownTimer);
                }
            }
            return;
        }

        // Rows other than the first get the base binding pass before the manual bind.
        super.onBindViewHolder(holder, position);

        DispatchViewHolder dispatchHolder = (DispatchViewHolder) holder;
        dispatchHolder.bind(position, getItem(position), messenger, activity);
        if (dispatchHolder.countDownTimer != null) {
            timers.put(dispatchHolder.countdownView.hashCode(), dispatchHolder.countDownTimer);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty slot is inflated from getLayoutResId. Every order row is created as a
        // DispatchViewHolder, which the casts in onBindViewHolder rely on.
        if (viewType == TYPE_EMPTY) {
            // The placeholder is inflated by the base class from getLayoutResId, which reads
            // emptyState.
            return super.onCreateViewHolder(parent, viewType);
        }
        return new DispatchViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // Only in states 1 and 2, so a holder built with a placeholder layout is never reused for
        // an order.
        if (position == 0 && (emptyState == 1 || emptyState == 2)) {
            return TYPE_EMPTY;
        }

        return TYPE_ITEM;
    }

    public int getEmptyState() {
        return emptyState;
    }

    /**
     * Changing the state does not refresh the list, and view types are read again only when rows
     * are bound anew.
     */
    public void setEmptyState(int emptyState) {
        this.emptyState = emptyState;
    }

    /**
     * The current list is read-only, so a copy without the item is submitted; the list differ
     * notifies the removal.
     */
    public void removeItem(int position) {
        // The position must be inside the current list, or remove throws
        // IndexOutOfBoundsException.
        List<RecycleDispatchItemBean> list = new ArrayList<>(getCurrentList());
        list.remove(position);
        submitList(list);
    }

    public void cancelTimers() {
        if (timers == null) {
            return;
        }

        // Cancels every recorded timer but keeps the entries, so a later call cancels the same
        // timers again.
        for (int i = 0; i < timers.size(); i++) {
            CountDownTimer t = timers.get(timers.keyAt(i));
            if (t != null) {
                t.cancel();
            }
        }
    }
}
