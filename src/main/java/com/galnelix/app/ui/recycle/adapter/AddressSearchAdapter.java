/*
 * Shows map search tips as rows with a title and an address line. The rows are filled by hand in
 * onBindViewHolder after the base class's binding pass, and onBindItem is left empty.
 */
package com.galnelix.app.ui.recycle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;

import ui.diff.DiffCallbacks;

public class AddressSearchAdapter extends BaseDataBindingAdapter<Tip, ViewDataBinding> {

    public AddressSearchAdapter(Context context) {
        super(context, DiffCallbacks.get().getAddressVariable());
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_recycle_address;
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindItem(ViewDataBinding binding, Tip item, RecyclerView.ViewHolder holder) {


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         // The base binding runs first, so the setText calls below override any values the binding
         // set on these views.
         super.onBindViewHolder(holder, position);

         Tip item = getItem(position);

         TextView titleView = holder.itemView.findViewById(R.id.tv_title);
         titleView.setText(item.getName());

         TextView addressView = holder.itemView.findViewById(R.id.tv_address);

        // With a district the two strings are joined without a separator: district "A" and address
        // "B" give "AB". Without one, only the address is shown.
        if (TextUtils.isEmpty(item.getDistrict())) {
            addressView.setText(item.getAddress());
        } else {
            addressView.setText(item.getDistrict() + item.getAddress());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates to the base class, which inflates the row from getLayoutResId.
        return super.onCreateViewHolder(parent, viewType);
    }

}
