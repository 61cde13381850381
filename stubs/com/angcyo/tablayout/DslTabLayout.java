// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout), not served here: a horizontal row of tab views, one selected at a time.
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Each child is a tab. Tapping a tab selects it: the previous tab is reported unselected, then
 * the new one selected, through the config's OnSelectItemView. Attaching a config marks the
 * current tab (the first by default) selected without reporting it.
 */
public class DslTabLayout extends LinearLayout {

    private DslTabLayoutConfig config;
    private int currentIndex = 0;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabLayoutConfig(DslTabLayoutConfig config) {
        this.config = config;
        if (currentIndex >= getChildCount()) {
            currentIndex = 0;
        }
        for (int i = 0; i < getChildCount(); i++) {
            applyState(getChildAt(i), i == currentIndex);
        }
    }

    public int getCurrentItemIndex() {
        return currentIndex;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        currentIndex = 0;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> select(indexOfChild(v), true));
        applyState(child, indexOfChild(child) == currentIndex);
    }

    private void select(int index, boolean fromUser) {
        if (index < 0 || index == currentIndex) {
            return;
        }
        int previous = currentIndex;
        currentIndex = index;
        View old = getChildAt(previous);
        if (old != null) {
            applyState(old, false);
            report(old, previous, false, fromUser);
        }
        View now = getChildAt(index);
        applyState(now, true);
        report(now, index, true, fromUser);
    }

    private void report(View view, int index, boolean select, boolean fromUser) {
        if (config != null && config.onSelectItemView != null) {
            config.onSelectItemView.onSelectItemView(view, index, select, fromUser);
        }
    }

    private void applyState(View view, boolean selected) {
        view.setSelected(selected);
        if (config != null && config.tabEnableTextBold && view instanceof TextView) {
            ((TextView) view).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
