/*
 * Feeds a RecyclerView from a list of PageItemBean rows. Each row's type picks the holder class,
 * and its itemData is cast to the bean that holder binds. onCreateViewHolder maps the eight type
 * constants to holders and falls back to a menu holder for any other type. onBindViewHolder
 * repeats the same dispatch and passes the banner listener only to banner rows. setData swaps in a
 * new list and redraws everything; a null list shows no rows.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.data.bean.MainActionBean;
import com.galnelix.app.data.bean.MainCitySubsidyBean;
import com.galnelix.app.data.bean.ProductItemBean;

import java.util.List;

import banner.BannerClickListener;

public class MainProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PageItemBean> items;
    public BannerClickListener bannerListener;

    /**
     * A row whose type matches one of these must carry itemData of the class its bind branch casts
     * to, or binding throws ClassCastException; ad rows also need a String in extraData.
     */
    public static int viewTypeBanner = 1;
    public static int viewTypeHeadLine = 2;
    public static int viewTypeCoupon = 3;
    public static int viewTypeProduct = 4;
    public static int viewTypeAction = 5;
    public static int viewTypeCitySubsidy = 6;
    public static int viewTypeAd = 7;
    public static int viewTypeReceive = 8;

    public MainProductAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setBannerListener(BannerClickListener listener) {
        bannerListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as empty, so RecyclerView never asks
        // for a view type against it.
        return items!=null? items.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so items is non-null here.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because RecyclerView hands back a holder created for this position's
        // type. Receive rows and fallback menu rows get no bind call, so they show their layout as
        // inflated.
        if (getItemViewType(position) == viewTypeBanner) {
            ((MainBannerHolder)holder).bind(position, (MainBannerHolder.BannerData) items.get(position).itemData, bannerListener);
        } else if (getItemViewType(position) == viewTypeHeadLine) {
            ((MainHeadLineHolder)holder).bind(position, (MainHeadLineHolder.HeadLineData) items.get(position).itemData);
        } else if (getItemViewType(position) == viewTypeCoupon) {
            ((MainCouponHolder)holder).bind(position, (MainCouponHolder.CouponData) items.get(position).itemData);
        } else if (getItemViewType(position) == viewTypeProduct) {
            ((MainProductHolder)holder).bindData(position, (ProductItemBean) items.get(position).itemData);
        } else if (getItemViewType(position) == viewTypeAction) {
            ((MainActionHolder)holder).bind(position, (MainActionBean) items.get(position).itemData);
        } else if (getItemViewType(position) == viewTypeCitySubsidy) {
            ((MainCitySubsidyHolder)holder).bind(position , (MainCitySubsidyBean) items.get(position).itemData);
        }  else if (getItemViewType(position) == viewTypeAd) {
            ((MainADHolder)holder).bind(position , (Integer) items.get(position).itemData, (String) items.get(position).extraData);
        }
        else if (getItemViewType(position) == viewTypeReceive) {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType == viewTypeBanner) {
            return new MainBannerHolder(parent);
        } else if(viewType == viewTypeHeadLine) {
            return new MainHeadLineHolder(parent);
        } else if(viewType == viewTypeCoupon) {
            return new MainCouponHolder(parent);
        } else if(viewType == viewTypeProduct) {
            return new MainProductHolder(parent);
        } else if(viewType == viewTypeAction) {
            return new MainActionHolder(parent);
        } else if(viewType == viewTypeCitySubsidy) {
            return new MainCitySubsidyHolder(parent);
        } else if(viewType == viewTypeAd) {
            return new MainADHolder(parent);
        } else if(viewType == viewTypeReceive) {
            return new MainReceiveHolder(parent);
        }
        else {
            // Any type not listed above, such as 0 or anything above 8, gets a menu holder, which
            // onBindViewHolder never binds.
            return new MainMenuHolder(parent);
        }
    }

    /**
     * Keeps the caller's list by reference and rebinds everything; a caller that edits that list
     * in place must issue its own notify call.
     */
    public void setData(List<PageItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
