/*
 * Shows one invoice title row: the header name, the mailbox and the bill type as text, with the
 * delete and edit buttons exposed for TitleAdapter to wire.
 */
package com.galnelix.app.ui.page.mine.invoice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.TitleBean;

public class TitleHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView typeText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView emailText;

    public final AppCompatTextView deleteButton,editButton;

    public TitleHolder(@NonNull ViewGroup parent) {
        // Inflated against the parent for layout params without attaching, since RecyclerView
        // attaches the row itself.
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_invoice_title, parent, false));
        emailText = itemView.findViewById(R.id.tv_email);
        titleText = itemView.findViewById(R.id.tv_title);
        typeText = itemView.findViewById(R.id.tv_type);
        deleteButton = itemView.findViewById(R.id.tv_delete);
        editButton = itemView.findViewById(R.id.tv_edit);
    }

    public void bind(int index, TitleBean data) {
        // A null bean leaves the views as an earlier bind set them.
        if (data != null) {
            // A personal title (type 1) with an empty name shows "个人"; company titles show the
            // name as it is.
            if(data.getHeaderType()==1){
                if(TextUtils.isEmpty(data.getHeaderName())){

                    titleText.setText("个人");
                }else{

                    titleText.setText(data.getHeaderName());
                }
            }else{
                titleText.setText(data.getHeaderName());
            }
            emailText.setText(data.getMailbox());

            // Only 1 shows "普通发票"; every other value, not just 2, shows "专用发票".
            if(data.getBillType()==1){
                typeText.setText("普通发票");
            }else{
                typeText.setText("专用发票");
            }
        }
    }
}
