/*
 * Holds a footer row for a RecyclerView: the constructor inflates the footer layout and finds its
 * title view, and onBindViewHolder writes a title into it.
 */
package com.galnelix.app.widget.recyclerview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public class FooterHolder extends RecyclerView.ViewHolder {

    AppCompatTextView textView;

    public FooterHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false));
        textView = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
    }

    public void onBindViewHolder(int position, String title) {
        // A null or empty title is skipped, so the view keeps its earlier text, even from a
        // previous bind.
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
        }
    }

}
