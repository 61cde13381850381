/*
 * Binds one classification section by setting its title and filling a nested three-column grid
 * with the section's child categories. Each bind builds a new ClassificationMenuItemAdapter over a
 * fresh copy of the child list. Later changes to the bean's own list therefore do not reach the
 * grid.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ClassificationBean;

import java.util.ArrayList;
import java.util.List;

public class ClassificationMenuHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView title;
    public RecyclerView itemRecycler;

    public ClassificationMenuHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_classification_menu, parent, false));

        title = itemView.findViewById(R.id.tv_title);
        itemRecycler = itemView.findViewById(R.id.rv);
    }

    public void bind(int pos, ClassificationBean categoryBean) {

        if (categoryBean != null) {

            title.setText(categoryBean.getName());
            // The copy keeps the nested adapter's list non-null even when getChildList returns
            // null, which gives an empty grid.
            List<ClassificationBean> childList = new ArrayList<>();
            if (categoryBean.getChildList() != null) {
                childList.addAll(categoryBean.getChildList());
            }
            ClassificationMenuItemAdapter adapter = new ClassificationMenuItemAdapter(itemView.getContext(), childList);
            // Keeps the inner RecyclerView itself from taking focus.
            itemRecycler.setFocusable(false);
            itemRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            itemRecycler.setAdapter(adapter);
        }
    }

}
