/*
 * Renders a row of recommended category labels. bindData stores the Activity, makes the row the
 * screen width minus qb_px_40 wide, rebuilds the labels through renderCategories and wires
 * lin_types to open the classification screen. renderCategories needs activity to be set first,
 * because it inflates and colours the labels through it. Each label after the first opens a search
 * for its category, which it finds by the index stored in the label's tag.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.utils.DisplayUtils;
import com.kunminx.architecture.utils.ScreenUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.ui.page.classification.ClassificationActivity;
import com.galnelix.app.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MainRecommCategoryHolder extends RecyclerView.ViewHolder {

    //分类
    public List<ClassificationBean> categories;
    public LinearLayout categoryLayout;

    public RelativeLayout parentLayout;

    public Activity activity;

    public MainRecommCategoryHolder(@NonNull ViewGroup containerView) {
        super(LayoutInflater.from(containerView.getContext()).inflate(R.layout.item_home_recomm_category, containerView, false));
        categories = new ArrayList<>();
        categoryLayout = itemView.findViewById(R.id.lin_category);
        parentLayout = itemView.findViewById(R.id.rel_parent);
    }

    /**
     * Static access to the holder's own copy of the list, used by the label click handler.
     */
    public static List getCategories(MainRecommCategoryHolder holder) {
        return holder.categories;
    }

    //渲染分类
    public final void renderCategories(List<ClassificationBean> list){
        // Old labels and entries are dropped first, so rebinding a recycled holder does not append
        // a second set.
        if(categoryLayout.getChildCount() > 0){
            categoryLayout.removeAllViews();
        }
        if(!categories.isEmpty()){
            categories.clear();
        }
        // The entries are copied, so the click handler looks them up in this list rather than in
        // the caller's.
        categories.addAll(list);
        for(int i = 0; i< list.size() ; i++){
            //将布局文件转化为View对象，准备添加到LinearLayout中
            View view = activity.getLayoutInflater().inflate(R.layout.view_recomm_category, null, false);
            TextView textView = view.findViewById(R.id.tv_title);
            // The first label is the heading: 44px converted to sp and fake-bold, with no click
            // listener. The other labels use 40px converted to sp and are clickable.
            if (i==0){
                textView.setTextColor(activity.getColor(R.color.color_111111));
                textView.setTextSize(DisplayUtils.px2sp(44));
                textView.getPaint().setFakeBoldText(true);
            }else{
                textView.setTextColor(activity.getColor(R.color.color_111111));
                textView.setTextSize(DisplayUtils.px2sp(40));

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the label's index in categories, set just before the view
                        // is added.
                        int index = (int) v.getTag();
                        ClassificationBean parent = (ClassificationBean) getCategories(MainRecommCategoryHolder.this).get(index);
                        if (parent != null){
                            Intent intent = new Intent();
                            intent.putExtra("intent_key", parent.getId());
                            intent.putExtra("intent_source", parent.getName());
                            // The search screen receives the category id, its name and the type
                            // category.
                            intent.putExtra("intent_type", "category");
                            SearchActivity.start(activity, intent);
                        }
                    }
                });
            }

            textView.setText(list.get(i).getName());
            view.setTag(i);

            //将每个View添加到LinearLayout中
            categoryLayout.addView(view);
        }
    }

    public void bindData(int position, List<ClassificationBean> list, Activity activity) {
        this.activity = activity;

        // Both the outer layout and the label row get the screen width minus qb_px_40: a 1080
        // screen and a 40 dimension give 1040.
        parentLayout.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() - itemView.getContext().getResources().getDimension(R.dimen.qb_px_40));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)categoryLayout.getLayoutParams();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() - itemView.getContext().getResources().getDimension(R.dimen.qb_px_40));

        renderCategories(list);

        //选品分类点击事件
        itemView.findViewById(R.id.lin_types).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the classification screen with null as the second argument, whichever
                // categories are bound.
                ClassificationActivity.start(MainRecommCategoryHolder.this.activity, null);
            }
        });
    }

}
