/*
 * Draws the top block of the search history screen: history keyword chips with a delete button,
 * hot-search chips, and up to three recommendation cards. bindData stores the lists, measures both
 * chip sets with FlexHelper, draws each set collapsed and fills the cards. A trailing more button
 * lets each chip set switch between collapsed and expanded; a tap flips that set's flag, changes
 * the FlexboxLayout height and redraws through updateHistoryView or updateHotView. Taps on chips
 * and cards post messages 11, 87 and then 9, carrying a keyword or tag, to the application-scoped
 * PageMessenger.
 */
package com.galnelix.app.ui.search.adapter;

import android.app.Activity;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.SearchGuideBean;
import com.galnelix.app.data.bean.SearchHistoryBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.search.dialog.SearchDeleteDialog;

import util.FlexHelper;
import com.galnelix.app.utils.ImageLoader2;

import message.PageMessage;

import java.util.List;

public class HistoryTopHolder extends RecyclerView.ViewHolder {
    public View deleteView;
    public View emptyView;

    public FlexboxLayout historyFlex;
    public FlexboxLayout hotFlex;

    public RoundImageView image1;
    public RoundImageView image2;
    public RoundImageView image3;

    public TextView recommTitle1;
    public TextView recommTitle2;
    public TextView recommTitle3;

    public View adCard1;
    public View adCard2;
    public View adCard3;

    /**
     * Read when a hot chip is tapped, so the tap indexes into the list from the latest bind.
     */
    public List<HotSearchBean> hotSearches;
    public Activity activity;

    /**
     * Read by history chip taps in the same way. updateHistoryView reads its size with no null
     * check, so the history chips are drawn only after bindData has found this list non-empty.
     */
    public List<SearchHistoryBean> historyItems;
    public List<SearchGuideBean> recommItems;

    /**
     * Both flags start false and bindData resets each one to false when it draws that chip set
     * collapsed.
     */
    public boolean historyCollapsed;
    /**
     * After a more-button tap flips a flag from false to true, that set is drawn expanded; the
     * next tap sets the flag back to false and draws the set collapsed again.
     */
    public boolean hotCollapsed;

    /**
     * Filled by FlexHelper in bindData. The collapsed view draws first minus one chips, and a more
     * button is added only when second is above 2. Example: (5, 3) draws chips 0 to 3 plus a more
     * button, while (5, 2) draws the same chips with no button.
     */
    public Pair<Integer, Integer> historyCounts;
    public Pair<Integer, Integer> hotCounts;

    public ActionListener listener;

    /**
     * Also used as the callback type of RecommHistoryHolder.bind.
     */
    public interface ActionListener {
        void action();
    }

    /**
     * Inflates item_history_top without attaching it to the parent, as RecyclerView expects, and
     * looks up every child view once so later binds need no lookups.
     */
    public HistoryTopHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_top, parent, false));

        deleteView = itemView.findViewById(R.id.iv_delete);
        emptyView = itemView.findViewById(R.id.tv_empty);
        historyFlex = itemView.findViewById(R.id.flex_history);
        hotFlex = itemView.findViewById(R.id.flex_hot);

        image1 = itemView.findViewById(R.id.riv_1);
        image2 = itemView.findViewById(R.id.riv_2);
        image3 = itemView.findViewById(R.id.riv_3);

        recommTitle1 = itemView.findViewById(R.id.tv_recomm_1);
        recommTitle2 = itemView.findViewById(R.id.tv_recomm_2);
        recommTitle3 = itemView.findViewById(R.id.tv_recomm_3);

        adCard1 = itemView.findViewById(R.id.rel_ad_1);
        adCard2 = itemView.findViewById(R.id.rel_ad_2);
        adCard3 = itemView.findViewById(R.id.rel_ad_3);
    }

    /**
     * These static accessors let the more-button listeners read and change the flags and redraw
     * through their own holder. The setters return the value they stored.
     */
    public static boolean isHotCollapsed(HistoryTopHolder holder) {
        return holder.hotCollapsed;
    }

    public static boolean setHotCollapsed(HistoryTopHolder holder, boolean collapsed) {
        holder.hotCollapsed = collapsed;
        return collapsed;
    }

    public static void refreshHotCollapse(HistoryTopHolder holder, boolean collapse) {
        holder.updateHotView(collapse);
    }

    public static boolean isHistoryCollapsed(HistoryTopHolder holder) {
        return holder.historyCollapsed;
    }

    public static boolean setHistoryCollapsed(HistoryTopHolder holder, boolean collapsed) {
        holder.historyCollapsed = collapsed;
        return collapsed;
    }

    public static void refreshHistoryCollapse(HistoryTopHolder holder, boolean collapse) {
        holder.updateHistoryView(collapse);
    }

    /**
     * Replaces all chip views and card contents, so a recycled holder shows nothing from its
     * previous bind. The fields and counts are set before updateHotView and updateHistoryView run,
     * because both read the fields rather than the arguments.
     */
    public void bindData(int position, Activity activity, List<HotSearchBean> hotSearches,
                         List<SearchHistoryBean> historyItems, List<SearchGuideBean> recommItems, ActionListener listener) {
        this.hotSearches = hotSearches;
        this.activity = activity;
        this.historyItems = historyItems;
        this.recommItems = recommItems;
        this.listener = listener;

        if (historyFlex != null) {
            historyFlex.removeAllViews();
        }

        if (hotFlex != null) {
            hotFlex.removeAllViews();
        }


        // The delete button shows only when there is at least one history entry; a null list
        // counts as empty.
        if (historyItems != null && !historyItems.isEmpty()) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }

        // Measured again from the new lists on every bind, so a recycled holder never reuses an
        // earlier bind's counts.
        hotCounts = FlexHelper.measureHot(hotSearches, activity);
        historyCounts = FlexHelper.measureHistory(historyItems, activity);

        // 热搜
        hotCollapsed = false;
        // Hot chips are drawn collapsed. If hotSearches is null, updateHotView returns early and
        // the set stays empty after the removal above.
        updateHotView(true);

        // 删除搜索历史
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the activity from the latest bind, read when the button is
                // tapped.
                SearchDeleteDialog.create(HistoryTopHolder.this.activity);
            }
        });

        // 搜索历史
        if (historyItems == null || historyItems.isEmpty()) {
            // With no history entries, the empty text takes the place of the chip area.
            emptyView.setVisibility(View.VISIBLE);
            historyFlex.setVisibility(View.GONE);
        } else {
            // A bind always draws the collapsed chip set and resets historyCollapsed to match.
            historyCollapsed = false;
            updateHistoryView(true);
            historyFlex.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // 搜索推荐
        if (recommItems != null && !recommItems.isEmpty()) {
            // Cards 2 and 3 are filled only when enough guides exist. Otherwise they are made
            // invisible, as all three are when there are no guides.
            adCard1.setVisibility(View.VISIBLE);
            // Card 1 shows the first guide in every bind that reaches this branch, since the list
            // is known to be non-empty here.
            ImageLoader2.load(image1, recommItems.get(0).getImageUrl());
            recommTitle1.setText(recommItems.get(0).getTitle());

            if (recommItems.size() > 1) {
                adCard2.setVisibility(View.VISIBLE);
                ImageLoader2.load(image2, recommItems.get(1).getImageUrl());
                recommTitle2.setText(recommItems.get(1).getTitle());
            } else {
                adCard2.setVisibility(View.INVISIBLE);
            }

            if (recommItems.size() > 2) {
                adCard3.setVisibility(View.VISIBLE);
                ImageLoader2.load(image3, recommItems.get(2).getImageUrl());
                recommTitle3.setText(recommItems.get(2).getTitle());
            } else {
                adCard3.setVisibility(View.INVISIBLE);
            }

            // Each card listener reads recommItems again and checks its size at tap time, so a tap
            // after a rebind with fewer guides does nothing instead of indexing past the end. A
            // guide with null or empty tags also does nothing.
            adCard1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<SearchGuideBean> recommItems = HistoryTopHolder.this.recommItems;
                    if (recommItems != null && recommItems.size() > 0) {
                        if (recommItems.get(0).getTags() != null && !recommItems.get(0).getTags().isEmpty()) {
                            // Posted in a fixed order: 11, then 87, then 9 with the guide's first
                            // tag as payload. The chip listeners below use the same order with a
                            // keyword.
                            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                    .input(new PageMessage(11));
                            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                    .input(new PageMessage(87));
                            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                    .input(new PageMessage(9, recommItems.get(0).getTags().get(0)));
                        }

                    }
                }
            });
            adCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<SearchGuideBean> recommItems = HistoryTopHolder.this.recommItems;
                    if (recommItems != null && recommItems.size() > 1) {
                        if (recommItems.get(1).getTags() != null && !recommItems.get(1).getTags().isEmpty()) {
                            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                    .input(new PageMessage(11));
                            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                    .input(new PageMessage(87));
                            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                    .input(new PageMessage(9, recommItems.get(1).getTags().get(0)));
                        }
                    }
                }
            });
            adCard3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<SearchGuideBean> recommItems = HistoryTopHolder.this.recommItems;
                    if (recommItems != null && recommItems.size() > 2) {
                        if (recommItems.get(2).getTags() != null && !recommItems.get(2).getTags().isEmpty()) {
                            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                    .input(new PageMessage(11));
                            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                    .input(new PageMessage(87));
                            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                    .input(new PageMessage(9, recommItems.get(2).getTags().get(0)));
                        }
                    }
                }
            });
        } else {
            // INVISIBLE hides the cards but keeps their space in the layout.
            adCard1.setVisibility(View.INVISIBLE);
            adCard2.setVisibility(View.INVISIBLE);
            adCard3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 添加历史搜索项
     *
     * @param index 索引
     */
    public final void addHistoryKeyView(int index) {
        // Each call inflates a new chip and appends it, so chips appear in call order; the caller
        // clears historyFlex first so chips do not stack.
        View view = activity.getLayoutInflater().inflate(R.layout.view_search_key_n, null, false);
        TextView textView = view.findViewById(R.id.tv_key);

        textView.setText(historyItems.get(index).getKeyWord());
        // The index stored as the tag is read back on tap and used against historyItems as it
        // stands at that moment.
        textView.setTag(index);
        historyFlex.addView(view);

        // 历史搜索项被点击
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(11));
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(87));
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(9, historyItems.get(position).getKeyWord()));
            }
        });
    }

    /**
     * 添加热搜项
     *
     * @param index 索引
     */
    public final void addHotKeyView(int index) {
        View view = activity.getLayoutInflater().inflate(R.layout.view_search_key_n, null, false);
        TextView textView = view.findViewById(R.id.tv_key);

        // Indices 0, 1 and 2 are drawn selected, which marks the first three hot searches. Later
        // chips keep the newly inflated view's default state.
        if (index <= 2) {
            textView.setSelected(true);
        }

        textView.setText(hotSearches.get(index).getKeyword());
        textView.setTag(index);
        hotFlex.addView(view);

        // 热搜项被点击
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(11));
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(87));
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(9, hotSearches.get(position).getKeyword()));
            }
        });
    }

    /**
     * 更新搜索历史展示
     *
     * @param collapse 是否折叠 【true:折叠；false:展开】
     */
    public final void updateHistoryView(boolean collapse) {
        // Removes the chips and any earlier more button before redrawing, so this method can be
        // called repeatedly without views piling up.
        if (historyFlex.getChildCount() > 0) {
            historyFlex.removeAllViews();
        }

        // 添加
        int length = historyItems.size();
        // When collapsed, historyCounts.first minus one chips are drawn; when expanded, every
        // entry is drawn. If first is 0 or 1, the loop draws no chips.
        if (collapse) {
            length = historyCounts.first - 1;
        }

        for (int i = 0; i < length; i++) {
            addHistoryKeyView(i);
        }

        // 更多/收起按钮
        if (historyCounts.second > 2) {
            // The more button is added as the last child of historyFlex and is rebuilt on each
            // redraw.
            View moreView = activity.getLayoutInflater().inflate(R.layout.view_collapse_more, null, false);
            ImageView ivMore = moreView.findViewById(R.id.iv_more_1);

            // The arrow sits at 0 when collapsed and at -180 when expanded.
            if (collapse) {
                ivMore.setRotation(0);
            } else {
                ivMore.setRotation(-180);
            }

            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 更多/收起文字或折叠键被点击
                    if (isHistoryCollapsed(HistoryTopHolder.this)) {
                        // Collapsing again: the height is fixed to qb_px_138, the flag becomes
                        // false, and the shorter set is drawn.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (activity.getResources().getDimension(R.dimen.qb_px_138)));
                        historyFlex.setLayoutParams(layoutParams);

                        setHistoryCollapsed(HistoryTopHolder.this, false);
                        refreshHistoryCollapse(HistoryTopHolder.this, true);

                    } else {
                        // Expanding: the height becomes WRAP_CONTENT so all chips fit, the flag
                        // becomes true, and the full list is drawn.
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        historyFlex.setLayoutParams(layoutParams2);

                        setHistoryCollapsed(HistoryTopHolder.this, true);
                        refreshHistoryCollapse(HistoryTopHolder.this, false);
                    }

                }
            });

            historyFlex.addView(moreView);
        }
    }

    /**
     * Follows updateHistoryView for the hot set, using hotSearches and hotCounts. A null
     * hotSearches returns before anything is removed, and the expanded arrow is rotated to 180.
     */
    public final void updateHotView(boolean collapse) {
        if (hotSearches == null) {
            return;
        }

        if (hotFlex.getChildCount() > 0) {
            hotFlex.removeAllViews();
        }

        // 添加
        int length = hotSearches.size();
        // Example: when hotCounts.first is 4, the collapsed view draws hot chips 0 to 2, and all
        // three are selected.
        if (collapse) {
            length = hotCounts.first - 1;
        }

        for (int i = 0; i < length; i++) {
            addHotKeyView(i);
        }

        // 更多/收起按钮
        if (hotCounts.second > 2) {
            View view = activity.getLayoutInflater().inflate(R.layout.view_collapse_more, null, false);
            ImageView ivMore = view.findViewById(R.id.iv_more_1);

            if (collapse) {
                ivMore.setRotation(0);
            } else {
                ivMore.setRotation(180);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works like the history toggle: a true flag fixes the height, sets the flag
                    // false and draws the collapsed set, while a false flag switches to
                    // WRAP_CONTENT, sets it true and draws every hot search.
                    if (isHotCollapsed(HistoryTopHolder.this)) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (activity.getResources().getDimension(R.dimen.qb_px_138)));
                        hotFlex.setLayoutParams(layoutParams);

                        setHotCollapsed(HistoryTopHolder.this, false);
                        refreshHotCollapse(HistoryTopHolder.this, true);

                    } else {
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        hotFlex.setLayoutParams(layoutParams2);

                        setHotCollapsed(HistoryTopHolder.this, true);
                        refreshHotCollapse(HistoryTopHolder.this, false);
                    }

                }
            });

            hotFlex.addView(view);
        }
    }
}
