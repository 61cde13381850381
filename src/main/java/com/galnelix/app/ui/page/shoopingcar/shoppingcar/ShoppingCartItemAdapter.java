/*
 * Shows the items of one merchant group inside its row. Items whose isAttrStatus is true get an
 * editable holder and the rest get a reduced one. The quantity buttons and the count field check
 * the new count against stock and credit limits, store a true flag under the item's key so the
 * item is selected after the cart reloads, and report the new count through onCountChange. Clicks,
 * long clicks and selection taps are forwarded with both the group index and the item index. The
 * selection flags are the outer adapter's inner list for this group, read here by position.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.data.bean.CartInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.ShoppingCartListener;

import com.live.module.core.utils.MmkvUtils;

public class ShoppingCartItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //Context
    public Context context;

    //监听
    public ShoppingCartListener listener;

    //商品列表
    public List<CartInfoBean> items;

    //是否为自营
    public boolean merIsSelf;

    /**
     * Index of the owning group in the outer adapter, sent with every listener call so the
     * receiver can address both levels.
     */
    public int parentPosition;

    //选中列表
    public List<Boolean> selectList;

    /**
     * Remembers the TextWatcher attached to each editable holder so a rebind can detach it;
     * otherwise a recycled holder would also keep firing watchers bound to earlier positions.
     */
    private final Map<RecyclerView.ViewHolder, TextWatcher> countWatchers = new HashMap<>();

    public ShoppingCartItemAdapter(int parentPosition, Context context, List<CartInfoBean> items, boolean merIsSelf, List<Boolean> mSelectList) {
        this.context = context;
        this.items = items;
        this.merIsSelf = merIsSelf;
        this.parentPosition = parentPosition;
        this.selectList = mSelectList;
    }

    public void setListener(ShoppingCartListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to ShoppingCartItemHolder with quantity controls, and type 0 maps to
        // ShoppingCartItemOutDataHolder; onCreateViewHolder relies on the same values.
        if (items.get(position).isAttrStatus()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == 1) {
            ShoppingCartItemHolder holder1 = (ShoppingCartItemHolder) holder;
            // The old watcher must come off before bind sets the count text, because that setText
            // would run afterTextChanged and report a count change for the item shown earlier.
            TextWatcher oldWatcher = countWatchers.remove(holder1);
            if (oldWatcher != null) {
                holder1.countEdit.removeTextChangedListener(oldWatcher);
            }
            holder1.bind(position, items.get(position), merIsSelf, selectList.get(position));
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, parentPosition, position);
                    }
                }
            });
            holder1.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onItemLongClick(v, parentPosition, position);
                    }
                    return false;
                }
            });
            holder1.addButton.setOnClickListener(v -> increaseCount(position, v));
            holder1.reduceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decreasing stops at 1, and for credit items also at the procurement minimum;
                    // for example, with a minimum of 5 a count of 5 is refused, while 6 reports 5.
                    // Only the requested value is reported; items is not changed here.
                    if (items.get(position).getCartNum() > 1) {
                        //授信商品最小采购量
                        if (items.get(position).isCreditAttr() && items.get(position).getCartNum() <= items.get(position).getProcureLowNum()) {
                            return;
                        }
                        if (listener != null) {
                            MmkvUtils.putBoolean("key_shop_cart_id" + items.get(position).getId(), true);
                            int count = items.get(position).getCartNum() - 1;
                            listener.onCountChange(parentPosition, position, count);
                        }
                    }
                }
            });

            // Attached only after bind has set the count text, so the initial value is not
            // reported as a change.
            TextWatcher countWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String count = holder1.countEdit.getText().toString().trim();
                    // Writing "1" runs this watcher again, which then reports 1.
                    if (TextUtils.isEmpty(count)) {
                        holder1.countEdit.setText("1");
                        return;
                    }
                    int c = Integer.parseInt(count);
                    // A value above stock is replaced by the stock, which re-enters the watcher
                    // and reports that stock; for example, typing 120 with stock 80 ends with 80
                    // reported.
                    if (c > items.get(position).getStock()) {
                        holder1.countEdit.setText(items.get(position).getStock() + "");
                        return;
                    }
                    if (listener != null) {
                        MmkvUtils.putBoolean("key_shop_cart_id" + items.get(position).getId(), true);
                        listener.onCountChange(parentPosition, position, c);
                    }
                }
            };
            holder1.countEdit.addTextChangedListener(countWatcher);
            countWatchers.put(holder1, countWatcher);

            holder1.selectArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelectClick(v, parentPosition, position);
                    }
                }
            });
        } else {
            ShoppingCartItemOutDataHolder holder1 = (ShoppingCartItemOutDataHolder) holder;
            holder1.bind(position, items.get(position), merIsSelf);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ShoppingCartItemHolder(parent);
        }
        return new ShoppingCartItemOutDataHolder(parent);
    }

    /**
     * 增加数量
     */
    private void increaseCount(int position, View view) {
        // A count already at stock is refused with a toast. Otherwise the selection flag is stored
        // and the count plus one is reported, for example 3 with stock 10 reports 4. Without a
        // listener, nothing is stored.
        if (items.get(position).getCartNum() >= items.get(position).getStock()) {
            ToastUtils.showShortToast("没有更多库存了");
        } else if (listener != null) {
            MmkvUtils.putBoolean("key_shop_cart_id" + items.get(position).getId(), true);
            int count = items.get(position).getCartNum() + 1;
            listener.onCountChange(parentPosition, position, count);
        }
    }
}
