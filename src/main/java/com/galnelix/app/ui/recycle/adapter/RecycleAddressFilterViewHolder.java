/*
 * Holds the title of one area row and fills it with the region name. Callback is how a tapped area
 * is handed to the adapter's owner.
 */
package com.galnelix.app.ui.recycle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ThreeAreaItemBean;

public class RecycleAddressFilterViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public Context context;

    /**
     * Inflates the row into the parent without attaching it, since RecyclerView attaches the row
     * itself.
     */
    public RecycleAddressFilterViewHolder(@NonNull View group) {
        super(LayoutInflater.from(group.getContext()).inflate(
                R.layout.item_recycle_address_filter, (ViewGroup) group, false));
        titleView = itemView.findViewById(R.id.tv_title);
    }

    public void bind(ThreeAreaItemBean item) {
        titleView.setText(item.getRegionName());
    }

    public interface Callback {
        /**
         * Takes Object, and RecycleAddressFilterAdapter passes the tapped ThreeAreaItemBean.
         */
        void onSelect(Object obj);
    }
}
