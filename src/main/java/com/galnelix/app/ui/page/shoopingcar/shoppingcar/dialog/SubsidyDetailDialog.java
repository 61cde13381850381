/*
 * Bottom sheet that summarises the cart's subsidies, built on XPopup's BottomPopupView. XPopup
 * uses getImplLayoutId for the content and then calls addInnerContent, where the views are found
 * and filled from the cart list and price result given to the constructor. Products go into a
 * four-column grid through ProductAdapter. Subsidies go into a vertical list through
 * SubsidyAllAdapter, whose rows nest further lists down to product thumbnails. Callers open it
 * through the static show helpers.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.CartInfoBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.widget.dialog.CenterNormalDialogListener;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 补贴优惠的详情
 */
public class SubsidyDetailDialog extends BottomPopupView {

    /**
     * Cart items for the grid. When null, the grid gets no adapter.
     */
    public List<CartInfoBean> cartList;
    public RecyclerView productRecycler;
    /**
     * Source of the three totals and the subsidy list. When null, those views are left unset.
     */
    public ShopCartPriceResultBean priceResult;
    public AppCompatPriceView totalPriceView;
    public AppCompatPriceView subsidyPriceView;
    public AppCompatImageView closeIcon;
    public RecyclerView subsidyRecycler;
    public AppCompatPriceView originalPriceView;
    /**
     * Only the four-argument constructor sets this; otherwise it stays null.
     */
    public CenterNormalDialogListener listener;

    public SubsidyDetailDialog(@NonNull Context context, List<CartInfoBean> cartList, ShopCartPriceResultBean priceResult) {
        super(context);
        this.cartList = cartList;
        this.priceResult = priceResult;
    }

    public SubsidyDetailDialog(@NonNull Context context, List<CartInfoBean> cartList, ShopCartPriceResultBean priceResult, CenterNormalDialogListener listener) {
        super(context);
        this.cartList = cartList;
        this.priceResult = priceResult;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shop_cart_subsidy_detial;
    }

    @Override
    public void addInnerContent() {
        // The lookups below depend on the layout content being in place, so super runs first.
        super.addInnerContent();
        closeIcon = findViewById(R.id.iv_close);
        totalPriceView = findViewById(R.id.price_view_total);
        subsidyPriceView = findViewById(R.id.price_view_subsidy);
        productRecycler = findViewById(R.id.rv_product);
        subsidyRecycler = findViewById(R.id.rv_subsidy);
        originalPriceView = findViewById(R.id.price_view_otprice);
        if (null != this.cartList) {
            ProductAdapter productAdapter = new ProductAdapter(this.cartList);
            // Four columns fit ProductAdapter's collapsed form of three products plus the toggle,
            // so the collapsed grid fills exactly one row.
            productRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            productRecycler.setAdapter(productAdapter);
        }
        if (null != this.priceResult) {
            totalPriceView.setPrice(this.priceResult.getTotalPrice());
            subsidyPriceView.setPrice(this.priceResult.getTotalSubsidyPrice());
            originalPriceView.setPrice(this.priceResult.getProTotalPrice());
            subsidyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            SubsidyAllAdapter subsidyAllAdapter = new SubsidyAllAdapter(this.priceResult.getCartSubsidyResponse());
            subsidyRecycler.setAdapter(subsidyAllAdapter);
        }
        // The close handler is registered regardless of the data, so the dismiss button works even
        // when both inputs are null.
        closeIcon.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();

    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 85% of the screen height, e.g. a 2000 px screen gives 1700. The int
        // cast drops any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    /**
     * Returns the shown popup view, giving the caller a handle to it.
     */
    public static BasePopupView show(Context context, List<CartInfoBean> cartList, ShopCartPriceResultBean priceResult) {
        return new XPopup.Builder(context)
                .asCustom(new SubsidyDetailDialog(context, cartList, priceResult))
                .show();
    }

    /**
     * Same as show but also stores listener on the dialog, and returns nothing.
     */
    public static void showWithListener(Context context, List<CartInfoBean> cartList, ShopCartPriceResultBean priceResult, CenterNormalDialogListener listener) {
        new XPopup.Builder(context)
                .asCustom(new SubsidyDetailDialog(context, cartList, priceResult, listener))
                .show();

    }
}
