// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout), not served here: a tab layout's selection callback and text style.
package com.angcyo.tablayout;

import android.view.View;

public class DslTabLayoutConfig {

    /** Told when a tab becomes selected or unselected; fromUser is true for taps. */
    public interface OnSelectItemView {
        boolean onSelectItemView(View itemView, int index, boolean select, boolean fromUser);
    }

    final DslTabLayout tabLayout;
    OnSelectItemView onSelectItemView;
    boolean tabEnableTextBold;

    public DslTabLayoutConfig(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void setOnSelectItemView(OnSelectItemView onSelectItemView) {
        this.onSelectItemView = onSelectItemView;
    }

    /** Shows the selected tab's text in bold. */
    public void setTabEnableTextBold(boolean tabEnableTextBold) {
        this.tabEnableTextBold = tabEnableTextBold;
    }
}
