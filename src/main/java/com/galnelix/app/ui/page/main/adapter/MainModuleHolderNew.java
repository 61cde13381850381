/*
 * Shows a horizontally scrolling row of category tiles, with a SeekBar serving as the scroll
 * indicator. bind stores the activity, the widths and the listener, and then calls fillCategories.
 * fillCategories rebuilds one tile per ModuleItemBean and keeps its own copy of the list in
 * modules. A tile click looks up its entry in that list by the index stored in the tile's tag. The
 * indicator's maximum is the scroll view's scroll range, its progress follows the horizontal
 * scroll position, and it is hidden when there are five items or fewer.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.kunminx.architecture.utils.ScreenUtils;
import com.galnelix.app.R;

import java.util.ArrayList;
import java.util.List;

import banner.ItemClickListener;

import com.galnelix.app.utils.ImageLoader2;
import utils.ViewCountUtils;

public class MainModuleHolderNew extends RecyclerView.ViewHolder {

    /**
     * Set in bind and used by fillCategories to inflate tiles, so bind must run before
     * fillCategories is called.
     */
    public Activity activity;
    //分类列表
    public List<ModuleItemBean> modules = new ArrayList<>();
    public LinearLayout categoryLayout;
    //点击事件监听
    public ItemClickListener listener;

    public HorizontalScrollView typeScrollView;
    public SeekBar indicator;
    /**
     * Recomputed on every scroll event, so the indicator range follows any later change in content
     * width.
     */
    public int maxScroll;
    public RelativeLayout parentLayout;

    public MainModuleHolderNew(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_module_new, parent, false));
        categoryLayout = itemView.findViewById(R.id.lin_category);
        parentLayout = itemView.findViewById(R.id.rel_parent);
        typeScrollView = itemView.findViewById(R.id.hsv_type);
        indicator = itemView.findViewById(R.id.hgv_indicator);
    }
    

    /**
     * 初始化分类菜单
     */
    public final void fillCategories(List<ModuleItemBean> modules) {
        // Clearing both the views and the stored list first makes a rebind replace the tiles
        // instead of appending to them.
        if (categoryLayout.getChildCount() > 0) {
            categoryLayout.removeAllViews();
        }
        if (!this.modules.isEmpty()) {
            this.modules.clear();
        }
        // The entries are copied into modules, so later changes to the caller's list do not change
        // which entry a tap reports.
        this.modules.addAll(modules);
        for (int i = 0; i < modules.size(); i++) {
            View view = activity.getLayoutInflater().inflate(R.layout.view_home_module_new, null, false);
            ((TextView) (view.findViewById(R.id.tv_title))).setText(modules.get(i).title);
            ImageLoader2.loadImage(((ImageView) view.findViewById(R.id.iv)), modules.get(i).iconUrl);
            //添加点击监听
            view.setTag(i);
            // The tag holds the tile's index, and the handler reads it back to find the same entry
            // in modules. A tap does nothing when no listener is set.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = (int) v.getTag();
                        listener.onItemClick(v, position, getModules(MainModuleHolderNew.this).get(position));
                    }
                }
            });
            categoryLayout.addView(view);
        }
    }

    /**
     * Returns the holder's own modules list itself, not a copy.
     */
    public static List getModules(MainModuleHolderNew holder) {
        return holder.modules;
    }

    public void bind(final int position, List<ModuleItemBean> items, Activity activity, final ItemClickListener listener) {
        this.activity = activity;
        // The parent and the category row both get the screen width minus a fixed dimension, so
        // the row spans the same width as its container.
        parentLayout.getLayoutParams().width = ((int) (ScreenUtils.getScreenWidth() - itemView.getContext().getResources().getDimension(R.dimen.qb_px_40)));
        FrameLayout.LayoutParams topChildLp = (FrameLayout.LayoutParams) categoryLayout.getLayoutParams();
        topChildLp.width = ((int) (ScreenUtils.getScreenWidth() - itemView.getContext().getResources().getDimension(R.dimen.qb_px_40)));
        this.listener = listener;

        fillCategories(items);
        // Read right after the tiles are added; the scroll listener below recomputes the range on
        // each scroll.
        maxScroll = ViewCountUtils.getScrollRange(typeScrollView);
        indicator.setMax(maxScroll);
        // Example: 5 items hide the indicator, while 6 items show it.
        if (items.size() <= 5){
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
        typeScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                maxScroll = ViewCountUtils.getScrollRange(typeScrollView);
                indicator.setMax(maxScroll);
                // Progress is scrollX in pixels, on the same scale as the maximum, so the thumb
                // reaches the end when the row is scrolled fully to the right.
                indicator.setProgress(scrollX);
            }
        });
    }
}
