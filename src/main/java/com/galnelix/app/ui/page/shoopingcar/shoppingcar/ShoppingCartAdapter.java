/*
 * Shows a shopping cart grouped by merchant, one row per CartInfoListBean, and keeps a parallel
 * nested list of Boolean flags where selectList.get(i).get(j) is the selection of item j in group
 * i. setCartList rebuilds those flags from values stored per item id. The count and select-all
 * queries read the flags, and the toggle and select methods change them and then redraw every row.
 * Each row passes its group's inner list to a nested item adapter, so both levels share the same
 * flags, and clicks are forwarded to the ShoppingCartListener.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.CartInfoListBean;

import java.util.ArrayList;
import java.util.List;

import listener.ShoppingCartListener;

import com.live.module.core.utils.MmkvUtils;

public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //Context
    public Context context;

    /**
     * 监听
     */
    public ShoppingCartListener listener;

    //列表
    public List<CartInfoListBean> cartList;

    //编辑模式
    public boolean editMode;

    //选择列表
    public List<List<Boolean>> selectList;

    public ShoppingCartAdapter(Context context) {
        this.context = context;
    }

    /**
     * 获取商品总数
     */
    public int getTotalChildCount() {
        // Counts every flag, selected or not; for example, groups of 2 and 3 items give 5.
        if (selectList == null) {
            return 0;
        }
        int total = 0;
        for (int i = 0; i < selectList.size(); i++) {
            for (int j = 0; j < selectList.get(i).size(); j++) {
                total += 1;
            }
        }
        return total;
    }

    /**
     * 获取选中商品数量
     */
    public int getSelectedCount() {
        // Counts true flags, but skips groups that are out of date or that have no entry in
        // cartList; for example, flags [[true,false],[true]] with the second group out of date
        // give 1.
        if (selectList == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < selectList.size(); i++) {
            for (int j = 0; j < selectList.get(i).size(); j++) {
                if (selectList.get(i).get(j) && cartList.size() > i && !cartList.get(i).isOutData()) {
                    count += 1;
                }
            }
        }
        return count;
    }

    /**
     * 获取选中列表
     */
    public List<List<Boolean>> getSelectList() {
        return selectList;
    }

    /**
     * 判断当前是否为编辑模式
     */
    public boolean isEditMode() {
        return editMode;
    }

    public boolean isAllSelected() {
        // An unselected item fails the check only if its group is not out of date, so invalid
        // groups never need ticking; having no flags at all gives false.
        if (selectList == null || selectList.isEmpty()) {
            return false;
        }
        for (int i = 0; i < selectList.size(); i++) {
            for (int j = 0; j < selectList.get(i).size(); j++) {
                if (!selectList.get(i).get(j) && !(cartList.size() > i && cartList.get(i).isOutData())) {
                    return false;
                }
            }
        }
        // A cart of out-of-date items only has nothing to select, so it reports false as well.
        return getSelectedCount() > 0;
    }

    public boolean isParentSelected(int parentIndex) {
        // Missing flags, or an index past the last group, count as selected, and so does a group
        // with no items; out-of-date status is not checked here.
        if (selectList == null || selectList.isEmpty()) {
            return true;
        }
        if (selectList.size() <= parentIndex) {
            return true;
        }
        for (int j = 0; j < selectList.get(parentIndex).size(); j++) {
            if (!selectList.get(parentIndex).get(j)) {
                return false;
            }
        }
        return true;
    }

    public void toggleChild(int parentIndex, int childIndex) {
        // Both indexes must address an existing item. Redrawing every row lets the group icon and
        // the nested lists show the new flag.
        if (selectList == null) {
            return;
        }
        if (selectList.get(parentIndex).get(childIndex)) {
            selectList.get(parentIndex).set(childIndex, false);
        } else {
            selectList.get(parentIndex).set(childIndex, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (cartList == null) {
            return 0;
        }
        return cartList.size();
    }

    public void selectAll(boolean isSelect) {
        // Out-of-date groups are set too; the counts still leave them out through isOutData.
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        for (int i = 0; i < selectList.size(); i++) {
            for (int j = 0; j < selectList.get(i).size(); j++) {
                selectList.get(i).set(j, isSelect);
            }
        }
        notifyDataSetChanged();
    }

    public void selectParentChildren(boolean isSelect, int parentIndex) {
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        for (int j = 0; j < selectList.get(parentIndex).size(); j++) {
            selectList.get(parentIndex).set(j, isSelect);
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
        notifyDataSetChanged();
    }

    public void setCartList(List<CartInfoListBean> cartList) {
        this.cartList = cartList;
        // Builds flags in the same shape as cartList so the indexes line up. Each flag is restored
        // from the boolean stored under key_shop_cart_id plus the item id, or false if none is
        // stored. The item adapter writes true there when a quantity changes, so those items come
        // back selected after a reload.
        selectList = new ArrayList<>();
        for (int i = 0; i < cartList.size(); i++) {
            List<Boolean> childList = new ArrayList<>();
            for (int j = 0; j < cartList.get(i).getCartInfoList().size(); j++) {
                childList.add(MmkvUtils.getBoolean("key_shop_cart_id" + cartList.get(i).getCartInfoList().get(j).getId(), false));
            }
            selectList.add(childList);
        }
        notifyDataSetChanged();
    }

    public void setListener(ShoppingCartListener listener) {
        this.listener = listener;
    }

    public void setSelectList(List<List<Boolean>> selectList) {
        // Neither redraws nor checks that the shape matches cartList, so the caller must keep the
        // two aligned.
        this.selectList = selectList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ShoppingCartHolder. The whole
        // flag list is passed so the holder can hand this group's inner list to its nested
        // adapter.
        ShoppingCartHolder holder1 = (ShoppingCartHolder) holder;
        holder1.bind(position, cartList.get(position), listener, isParentSelected(position), selectList);
        holder1.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShopSelectClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShoppingCartHolder(parent);
    }
}
