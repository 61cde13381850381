/*
 * Predicts how a flow layout will wrap search keyword chips, without showing them. Each method
 * inflates the chip layout for one keyword, measures its natural width with measureWidth, and
 * packs chips left to right into rows no wider than the screen minus a margin. A new row starts
 * when the next chip plus its gap would overflow. The results tell the caller how many chips fit
 * and, for history, whether the row limit was reached.
 */
package com.galnelix.app.utils;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.SearchHistoryBean;
import com.live.module.core.utils.DensityUtils;
import com.live.module.core.utils.ScreenUtils;

import java.util.List;

/**
 * 搜索关键字布局换行测量组件
 */
public class SearchLayoutUtils {

    /**
     * 测量热词流式的层级和数量
     *
     * @param keys 热词集合
     * @param act  activity
     * @return 返回符合流式展示的条数、展示的行数
     */
    public static Pair<Integer, Integer> measureHotKeys(List<HotSearchBean> keys, Activity act) {

        if (keys == null || keys.isEmpty()) {
            return new Pair<>(0, 0);
        }
        // Rows may use the screen width less 60 dp, and chips are spaced by the qb_px_10
        // dimension.
        int maxWidth = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(60.0F);
        int gap = ((int) act.getResources().getDimension(R.dimen.qb_px_10));

        int index = 0;

        int countWidth = 0;
        int rows = 1;
        for (int i = 0; i < keys.size(); i++) {
            View memberKey = act.getLayoutInflater().inflate(
                    R.layout.view_search_key, null, false);
            TextView keyView = memberKey.findViewById(R.id.tv_key);
            keyView.setText(keys.get(i).getKeyword());
            int w = measureWidth(memberKey);
            // For example, with maxWidth 1000 and gap 30, widths 400, 400, 300, 700 pack as
            // 400+30+400 = 830 on row one and 300 on row two. Then 300+30+700 = 1030 overflows
            // into row three, so the method returns (3, 3).
            if (i > 0) {
                int temp = gap;
                if (countWidth + temp + w <= maxWidth) {
                    countWidth = countWidth + temp + w;
                } else {
                    rows++;
                    countWidth = w;
                }
            } else {
                countWidth = w;
            }
            // The chip that opens a third row is not counted, so the first value covers only two
            // rows. The second value is 3 exactly when chips were left out.
            if (rows > 2) {
                break;
            }
            index = i + 1;
        }

        return new Pair<>(index, rows);
    }

    /**
     * 测量历史关键字
     *
     * @param keys 已存在的关键字
     * @param act  activity
     * @return first 获取可见key_title的数量，second 是否需要添加全部删除按钮
     */
    public static Pair<Integer, Boolean> measureHistoryKeys(List<SearchHistoryBean> keys, Activity act) {

        if (keys == null || keys.isEmpty()) {
            return new Pair<>(0, false);
        }
        int gap = DensityUtils.dpToPx(8.0F);
        int maxWidth = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(10.0F);

        boolean isDeleteBtn = false;

        int index = 0;

        int countWidth = 0;
        int rows = 1;
        for (int i = 0; i < keys.size(); i++) {
            View memberKey = act.getLayoutInflater().inflate(R.layout.view_search_key_member, null, false);
            TextView keyView = memberKey.findViewById(R.id.tv_key);
            // Keywords longer than 7 UTF-16 chars are cut to their first 7 plus ..., and the
            // shortened text is what gets measured.
            if (keys.get(i).getKeyWord().length() > 7) {
                keyView.setText(keys.get(i).getKeyWord().substring(0, 7) + "...");
            } else {
                keyView.setText(keys.get(i).getKeyWord());
            }
            int w = measureWidth(memberKey);
            // A non-zero countWidth means a row is open. The first chip in each row is placed
            // without a leading gap.
            if (countWidth != 0) {
                if (countWidth + gap + w <= maxWidth) {
                    countWidth = countWidth + gap + w;
                } else {
                    rows++;
                    // On reaching a seventh row the loop stops, index also counts the chip that
                    // overflowed, and the flag is raised. Fewer rows leave the flag false.
                    if (rows == 7) {
                        // 显示全部删除
                        isDeleteBtn = true;
                        index = i + 1;
                        break;
                    }
                    countWidth = w;
                }
            } else {
                countWidth = w;
            }
            index = i + 1;
        }
        return new Pair<>(index, isDeleteBtn);
    }

    /**
     * 测量历史记录关键字
     *
     * @param keys 已存在的关键字
     * @param act  activity
     * @return first 获取可见key_title的数量，second 是否需要添加全部删除按钮
     */
    public static Pair<Integer, Boolean> measureHistoryKeysLimited(List<SearchHistoryBean> keys, Activity act) {

        if (keys == null || keys.isEmpty()) {
            return new Pair<>(0, false);
        }

        int maxWidth = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(10.0F);

        boolean isDeleteBtn = false;

        int index = 0;

        int countWidth = 0;
        int rows = 1;
        for (int i = 0; i < keys.size(); i++) {
            View memberKey = act.getLayoutInflater().inflate(R.layout.view_search_key_member, null, false);
            TextView keyView = memberKey.findViewById(R.id.tv_key);
            if (keys.get(i).getKeyWord().length() > 7) {
                keyView.setText(keys.get(i).getKeyWord().substring(0, 7) + "...");
            } else {
                keyView.setText(keys.get(i).getKeyWord());
            }
            // Here the gap is added after the chip width, and an overflowing chip starts the next
            // row at its own width. For example, with maxWidth 1000 and gap 24, widths 500 and 480
            // total 1004, so row two starts at 480. Another 500 makes 1004 again and opens row
            // three.
            countWidth = countWidth + measureWidth(memberKey);
            index = i + 1;
            if (i > 0) {
                countWidth = countWidth + DensityUtils.dpToPx(8.0F);
            }
            if (countWidth > maxWidth) {
                rows++;
                countWidth = measureWidth(memberKey);
                // At the third row the loop stops with index already counting the overflowing
                // chip, and the delete-all flag is set.
                if (rows == 3) {
                    // 显示全部删除
                    isDeleteBtn = true;
                    break;
                }
            }
        }
        return new Pair<>(index, isDeleteBtn);
    }


    /**
     * The chips are inflated with a null parent, so their root layout params are not applied.
     * UNSPECIFIED in both directions lets the view report its full content size.
     */
    public static int measureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * Uses the same unconstrained measure as measureHeight, so the width grows with the text and
     * is not limited by the screen.
     */
    public static int measureWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

}
