/*
 * Adapts a list of invoices to InvoiceHolder rows. The adapter keeps the list reference it is
 * given, so a caller that changes that list and then notifies the adapter sees the change. Taps on
 * a row's email text are passed to an optional listener with the row position.
 */
package com.galnelix.app.ui.page.mine.invoice;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.InvoiceBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<InvoiceBean> invoices;
    public RecyclerViewItemClickListener itemClickListener;

    public InvoiceAdapter(List<InvoiceBean> invoices) {
        this.invoices = invoices;
    }

    /**
     * Does nothing until setItemClickListener has been called.
     */
    private void notifyItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.clickItem(view, position);
        }
    }

    public void setItemClickListener(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return invoices != null ? invoices.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvoiceHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates InvoiceHolder.
        InvoiceHolder invoiceHolder = (InvoiceHolder) holder;
        invoiceHolder.bind(position, invoices.get(position));
        // Only the email view is clickable. The listener is replaced on each bind, and the
        // position it reports is the one captured at bind time.
        invoiceHolder.email.setOnClickListener(v -> notifyItemClick(position, v));
    }
}
