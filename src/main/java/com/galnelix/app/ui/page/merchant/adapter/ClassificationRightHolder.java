/*
 * Holds one section of the right-hand category panel: a title for a parent category and a
 * three-column grid of its child categories. On each bind it builds a fresh
 * ClassificationRightItemAdapter over a copy of the children and attaches it with a new
 * GridLayoutManager.
 */
package com.galnelix.app.ui.page.merchant.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class ClassificationRightHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView title;

    public RecyclerView recyclerView;

    public ClassificationRightHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classification_menu, parent, false));
        title=itemView.findViewById(R.id.tv_title);
        recyclerView=itemView.findViewById(R.id.rv);
    }

    public void bind(int position, MerchantProCategoryBean data){
        // With null data, nothing is changed and the view keeps whatever it showed from its last
        // bind.
        if(data!=null) {
            title.setText(data.getName());
            // The children are copied into a new list, so a null child list becomes an empty grid
            // rather than a null list passed to the adapter.
            List<MerchantProCategoryBean> list=new ArrayList<>();
            if(data.getChildList()!=null) {
                list.addAll(data.getChildList());
            }
            ClassificationRightItemAdapter adapter=new ClassificationRightItemAdapter(itemView.getContext(),list);
            recyclerView.setFocusable(false);
            // Three columns means seven children lay out as rows of 3, 3 and 1. The layout manager
            // and adapter are replaced on every bind, so nothing carries over from a recycled
            // section.
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            recyclerView.setAdapter(adapter);
        }
    }

}
