/*
 * Builds and binds one row of the recommended-keyword list: the keyword text, with the user's
 * typed input colored inside it, and a row of tappable label chips. bindData rebuilds the chips
 * from the bean's labels on every bind. A tap on the row or on a chip sends two PageMessage values
 * through the given PageMessenger: first code 87, then code 9 carrying the search text.
 */
package com.galnelix.app.ui.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecomKeyWordsBean;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

public class KeywordHolder extends RecyclerView.ViewHolder {
    public TextView keywordView;
    public LinearLayout tagContainer;
    public Activity activity;


    /**
     * Inflates the row layout against the RecyclerView parent without attaching it, as
     * RecyclerView requires. The context must be an Activity, because it is cast here and its
     * LayoutInflater is later used for the chips.
     */
    public KeywordHolder(@NonNull View parent, Context context) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyword_recom, (ViewGroup) parent, false));
        keywordView = itemView.findViewById(R.id.tv_key);
        tagContainer = itemView.findViewById(R.id.lin_tag);
        activity = (Activity) context;
    }


    public void bindData(int p, RecomKeyWordsBean bean, PageMessenger messenger) {
        // Holders are recycled, so chips from the previously bound bean are removed first. Without
        // this, labels would pile up across binds.
        if (tagContainer.getChildCount() > 0) {
            tagContainer.removeAllViews();
        }
        //添加标签
        if (bean.getLabels() != null && bean.getLabels().size() > 0) {
            for (int i = 0; i < bean.getLabels().size(); i++) {
                View labelView = activity.getLayoutInflater().inflate(R.layout.view_search_key, null, false);
                TextView tx = labelView.findViewById(R.id.tv_key);
                tx.setText(bean.getLabels().get(i));
                // The label is stored as the view tag so the click listener can read which chip
                // was tapped.
                labelView.setTag(bean.getLabels().get(i));
                tagContainer.addView(labelView);
                labelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messenger.input(new PageMessage(87));
                        // A chip search joins the keyword and the label with one space, e.g.
                        // keyword "shoes" and label "red" send "shoes red".
                        messenger.input(new PageMessage(9, bean.getKeyword()+" "+v.getTag().toString()));
                    }
                });
            }
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        ssb.append(bean.getKeyword());
        String inputValue = bean.getInputValue();

         // The highlight range comes from the first occurrence of the input. For keyword "running
         // shoes" and input "shoes", start is 8 and end is 8 + 5 = 13. The input value must be
         // non-null, since indexOf and length are called on it.
         int startIndex = bean.getKeyword().indexOf(inputValue);
         int endIndex = startIndex + inputValue.length();
         // When the input is not found, startIndex is -1, no span is set and the keyword shows
         // unstyled.
         if (bean.getKeyword().contains(inputValue) && startIndex != -1) {
             ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1D29")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
         }

         keywordView.setText(ssb);

         // A tap on the row itself searches for the bare keyword, without any label.
         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                messenger.input(new PageMessage(87));
                messenger.input(new PageMessage(9, bean.getKeyword()));
            }
        });

    }


}
