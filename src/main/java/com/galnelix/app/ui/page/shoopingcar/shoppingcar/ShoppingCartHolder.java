/*
 * Binds one merchant group row: a header whose look depends on whether the group is out of date,
 * and a nested list of the group's items driven by a new ShoppingCartItemAdapter on each bind.
 * Header-title clicks and the clear button become ShoppingCartListener calls through the two
 * static helpers. The shared selection flags reach the nested adapter by reference.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.CartInfoBean;
import com.galnelix.app.data.bean.CartInfoListBean;

import java.util.ArrayList;
import java.util.List;

import listener.ShoppingCartListener;

public class ShoppingCartHolder extends RecyclerView.ViewHolder {

    //选择
    public AppCompatImageView selectIcon;

    //自营标签
    public AppCompatTextView tagView;

    //商家
    public AppCompatTextView titleView;

    //清空
    public AppCompatTextView clearView;

    //商家
    public AppCompatImageView shopIcon;

    public AppCompatImageView inIcon;

    //商品列表
    public RecyclerView recyclerView;

    public ShoppingCartHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_car, parent, false));

        titleView = itemView.findViewById(R.id.tv_title);
        clearView = itemView.findViewById(R.id.tv_clear);
        selectIcon = itemView.findViewById(R.id.iv_select);
        shopIcon = itemView.findViewById(R.id.iv_shop);
        inIcon = itemView.findViewById(R.id.iv_in);
        recyclerView = itemView.findViewById(R.id.rv);
        tagView = itemView.findViewById(R.id.tv_tag);
    }

    //绑定商家数据
    public void bind(int parentIndex, CartInfoListBean bean, ShoppingCartListener listener, boolean isSelected, List<List<Boolean>> selectList) {
        // Out-of-date groups show their item count in place of the merchant name, hide the
        // selection and merchant icons, and show the clear action; for example, a group of 3 items
        // shows 3 followed by the fixed suffix. setClickable(false) keeps a title listener left
        // over from an earlier bind of this recycled holder from firing.
        if (bean.isOutData()) {
            titleView.setText(bean.getCartInfoList().size() + "件失效商品");
            selectIcon.setVisibility(View.GONE);
            shopIcon.setVisibility(View.GONE);
            inIcon.setVisibility(View.GONE);
            clearView.setVisibility(View.VISIBLE);
            titleView.setClickable(false);
        } else {
            titleView.setText(bean.getMerName());
            selectIcon.setVisibility(View.VISIBLE);
            shopIcon.setVisibility(View.VISIBLE);
            inIcon.setVisibility(View.VISIBLE);
            clearView.setVisibility(View.GONE);
            titleView.setClickable(true);

            // isSelected comes from the adapter's isParentSelected, so the header shows as ticked
            // only when every item flag in the group is true.
            if (isSelected) {
                selectIcon.setImageResource(R.mipmap.ic_shop_cart_select);
            } else {
                selectIcon.setImageResource(R.mipmap.ic_shop_cart_unselect);
            }
            titleView.setOnClickListener(v -> onSelectClick(listener, parentIndex, v));
        }

        if (bean.isMerIsSelf()) {
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }

        // A new layout manager and adapter are built on each bind, so the nested list always
        // matches this group. selectList.get(parentIndex) is the same inner list the outer adapter
        // changes, so its redraws show the new flags here.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setFocusable(false);

        List<CartInfoBean> cartList = bean.getCartInfoList();
        ShoppingCartItemAdapter adapter = new ShoppingCartItemAdapter(parentIndex, itemView.getContext(), cartList, bean.isMerIsSelf(), selectList.get(parentIndex));
        recyclerView.setAdapter(adapter);
        adapter.setListener(listener);

        // Set for both kinds of group, although the button is visible only for out-of-date ones.
        clearView.setOnClickListener(v -> onClearClick(listener, cartList, v));
    }

    /**
     * 点击商家标题
     */
    public static void onSelectClick(ShoppingCartListener listener, int parentIndex, View view) {
        // Only the group index is forwarded, and nothing happens without a listener.
        if (listener != null) {
            listener.onShopTitleClick(parentIndex);
        }
    }

    /**
     * 清空失效商品
     */
    public static void onClearClick(ShoppingCartListener listener, List<CartInfoBean> cartList, View view) {
        if (listener != null) {
            // Collects the id of each item in the group, in list order, so the listener receives
            // all of them in one call; an empty group yields an empty list.
            List<Long> sub = new ArrayList<>();
            for (int m = 0; m < cartList.size(); m++) {
                sub.add(cartList.get(m).getId());
            }
            listener.onClearInvalidClick(view, sub);
        }
    }
}
