/*
 * Shows a list of ClassificationBean entries as a row of tappable chips inside one RecyclerView
 * item. setCategories inflates chips through the stored activity, so bind must set activity first;
 * bind also stores the listener and then rebuilds every chip. Tapping a chip reports that bean's
 * id through onSearchKeyword, and tapping the lin_types view reports onAdClicked.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ClassificationBean;

import java.util.ArrayList;
import java.util.List;

public class ThridCategoryHolder extends RecyclerView.ViewHolder {

    public int position;
    public LinearLayout categoryLayout;
    public Activity activity;
    public ClassificationProductAdapter.OnProductActionListener listener;
    /**
     * Holds the list last passed to setCategories, so chip click handlers can look up a bean by
     * its index; its contents are replaced on each call.
     */
    public List<ClassificationBean> beans = new ArrayList<>();
    public RelativeLayout parentLayout;

    public ThridCategoryHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thrid_category, parent, false));
        categoryLayout = itemView.findViewById(R.id.lin_category);
        parentLayout = itemView.findViewById(R.id.rel_parent);
    }

    public final void setCategories(List<ClassificationBean> classificationBeans) {
        // Removing the old chips first stops a recycled holder from keeping chips left over from
        // an earlier item.
        if (categoryLayout.getChildCount() > 0) {
            categoryLayout.removeAllViews();
        }
        if (!beans.isEmpty()) {
            beans.clear();
        }
        // The element references are copied, so adding or removing items in the caller's list
        // later does not change which bean a tap resolves to.
        beans.addAll(classificationBeans);
        for (int i = 0; i < classificationBeans.size(); i++) {
            View view = activity.getLayoutInflater().inflate(R.layout.item_third_category_child, null, false);
            TextView textView = view.findViewById(R.id.tv_title);
            // Each bean's isSelect flag sets the chip's selected state and chooses between two
            // background drawables.
            if (classificationBeans.get(i).isSelect()) {
                textView.setSelected(true);
                textView.setBackgroundResource(R.drawable.bg_ffebec_r20);
            } else {
                textView.setSelected(false);
                textView.setBackgroundResource(R.drawable.bg_f4f4f4_r20);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag holds the index of the clicked category
                    ClassificationBean bean = beans.get((int) view.getTag());
                    if (listener != null) {
                        listener.onSearchKeyword(bean.getId());
                    }
                }
            });
            textView.setText(classificationBeans.get(i).getName());
            // The loop index becomes the tag, so the third chip carries 2 and a tap on it reads
            // beans.get(2).
            view.setTag(i);
            categoryLayout.addView(view);
        }
    }

    public void bind(int position, List<ClassificationBean> classificationBeans, Activity activity, ClassificationProductAdapter.OnProductActionListener listener) {
        this.activity = activity;
        this.listener = listener;
        setCategories(classificationBeans);
        itemView.findViewById(R.id.lin_types).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field rather than the bind argument, so a tap reaches whichever
                // listener the most recent bind stored.
                if (ThridCategoryHolder.this.listener != null) {
                    ThridCategoryHolder.this.listener.onAdClicked();
                }
            }
        });
    }
}
