/*
 * Hosts two swipeable pages, the cart and the favorites list, under two text tabs and a shared
 * edit button whose label tracks the current page's edit state. onViewCreated finds the views,
 * reuses or creates the two child fragments, hands them to ShoppingCartPageAdapter, and keeps the
 * tab styles and label in step with taps, swipes and PageMessenger events. Edit toggling is
 * reached from both ActionHandler.toggleEdit and message code 41. Each path reads the child's
 * state, flips it, and sets the label to "完成" (done) in red or "管理" (manage) in grey.
 */
package com.galnelix.app.ui.page.shoopingcar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.page.product.dialog.OfflineResultDialog;
import com.galnelix.app.ui.page.shoopingcar.collect.CollectFragment;
import com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment;

import message.PageMessage;

import com.blankj.utilcode.util.ColorUtils;

public class ShoppingCarMainFragment extends BaseFragment {

    public ViewPager2 viewPager;
    public ShoppingCartPageAdapter pageAdapter;
    /**
     * Cart and favorites; the number of titles fixes the size of fragments and so the adapter's
     * page count of 2.
     */
    public final String[] titles = new String[]{"购物车","收藏"};
    public final Fragment[] fragments = new Fragment[titles.length];
    public AppCompatTextView tvShare;
    public AppCompatTextView tvEdit;
    public PageMessenger messenger;
    public ShoppingCarFragment shoppingCarFragment;
    public CollectFragment collectFragment;
    public AppCompatTextView tvCart, tvCollect;


    public static class ShoppingCarMainStates extends StateHolder {
    }

    public ShoppingCarMainStates states;

    /**
     * Carries delayed page switches: msg.what is the page index, and the null check skips the
     * switch while viewPager has not been set.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (viewPager != null) {
                viewPager.setCurrentItem(msg.what, true);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Posts which as the message code with a 100 ms delay; for example, switchPage(1) shows the
     * favorites page, animated, about 100 ms later, while 0 selects the cart.
     */
    public void switchPage(int which){
        handler.sendEmptyMessageDelayed(which,100);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // binding variable ids of the states and the click handler
        return new DataBindingConfig(R.layout.fragment_shopping_cart_main_new, 9, states)
                .addBindingParam(2, new ActionHandler());
    }

    @Override
    public void initViewModel() {
        states = getFragmentScopeViewModel(ShoppingCarMainStates.class);
        // Taken from the application scope rather than this fragment's, so events posted there by
        // other pages reach this fragment.
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = getView().findViewById(R.id.viewPage2);
        tvShare = getView().findViewById(R.id.tv_share);
        tvEdit = getView().findViewById(R.id.tv_edit);

        //初始化购物车和收藏两个页面
        // After a recreation the pager restores its own pages, tagged "f" and the item id; those are
        // the ones shown, so they are kept instead of new ones.
        Fragment shownCart = getChildFragmentManager().findFragmentByTag("f0");
        Fragment shownCollect = getChildFragmentManager().findFragmentByTag("f1");
        // Keeping the restored instances matters because the edit logic calls methods on
        // shoppingCarFragment and collectFragment; a fresh instance here would not be the page on
        // screen.
        shoppingCarFragment = shownCart instanceof ShoppingCarFragment ? (ShoppingCarFragment) shownCart : ShoppingCarFragment.newInstance();
        collectFragment = shownCollect instanceof CollectFragment ? (CollectFragment) shownCollect : CollectFragment.newInstance();
        fragments[0] = shoppingCarFragment;
        fragments[1] = collectFragment;

        tvCart = getView().findViewById(R.id.tv_cart);
        tvCollect = getView().findViewById(R.id.tv_collect);

        // The adapter keeps this same array, so each page it shows is the object stored in
        // shoppingCarFragment or collectFragment.
        pageAdapter = new ShoppingCartPageAdapter(fragments, this);
        // 添加适配器
        viewPager.setAdapter(pageAdapter);

        // The cart tab starts selected to match the pager's initial page 0.
        tvCart.setTextAppearance(getActivity(), R.style.tab_select_style);
        //点击具体Tab设置选中状态
        tvCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped tab is styled here; the other tab is reset to the normal style
                // by onPageSelected once the pager moves.
                tvCart.setTextAppearance(getActivity(), R.style.tab_select_style);
                viewPager.setCurrentItem(0,true);

                // For the cart, the label follows isAllSelected(): true gives done in red, and
                // false gives manage in grey.
                if(shoppingCarFragment.isAllSelected()){
                    tvEdit.setText("完成");
                    tvEdit.setTextColor(ColorUtils.getColor(R.color.color_E20113));

                }else{
                    tvEdit.setText("管理");
                    tvEdit.setTextColor(ColorUtils.getColor(R.color.color_66666));
                }
            }
        });
        //点击具体Tab设置选中状态
        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCollect.setTextAppearance(getActivity(), R.style.tab_select_style);
                viewPager.setCurrentItem(1,true);
                if(collectFragment.isEditMode()){
                    tvEdit.setText("完成");
                    tvEdit.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                }else{
                    tvEdit.setText("管理");
                    tvEdit.setTextColor(ColorUtils.getColor(R.color.color_66666));
                }

            }
        });

        // 注册回调以监听滚动和页面更改事件
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Runs for swipes as well as tab taps and switchPage, so both tab styles are set
                // here; any position other than 0 or 1 changes nothing.
                if(position == 0){
                    tvCart.setTextAppearance(getActivity(), R.style.tab_select_style);
                    tvCollect.setTextAppearance(getActivity(), R.style.tab_normal_style);

                    if(shoppingCarFragment.isAllSelected()){
                        tvEdit.setText("完成");
                        tvEdit.setTextColor(ColorUtils.getColor(R.color.color_E20113));

                    }else{
                        tvEdit.setText("管理");
                        tvEdit.setTextColor(ColorUtils.getColor(R.color.color_66666));
                    }
                }else if(position == 1){
                    tvCollect.setTextAppearance(getActivity(), R.style.tab_select_style);
                    tvCart.setTextAppearance(getActivity(), R.style.tab_normal_style);

                    if(collectFragment.isEditMode()){
                        tvEdit.setText("完成");
                        tvEdit.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    }else{
                        tvEdit.setText("管理");
                        tvEdit.setTextColor(ColorUtils.getColor(R.color.color_66666));
                    }
                }
            }
        });

        // Observed with the view's lifecycle owner, so delivery stops when this view is destroyed
        // and is registered again with the next one.
        messenger.output(getViewLifecycleOwner(), pageEvent -> onMessageEvent(pageEvent));
    }

    private void  onMessageEvent(PageMessage event){
        switch (event.what){
            case 126:
                // Code 126 opens OfflineResultDialog with the message's string data and arg2.
                OfflineResultDialog.show(getActivity(), event.getStringData(), event.arg2());
                break;
            case 113:
                // Code 113 only resets the label to manage in grey; neither child's edit state
                // changes.
                tvEdit.setText("管理");
                tvEdit.setTextColor(ColorUtils.getColor(R.color.color_66666));
                break;

            case 41:
                // Code 41 runs the same toggle as ActionHandler.toggleEdit on the current page;
                // for example, on page 1 with edit mode off, it turns edit mode on and shows done
                // in red.
                if(viewPager.getCurrentItem() == 0){
                    if(shoppingCarFragment.isAllSelected()){
                        shoppingCarFragment.setEditing(false);
                        tvEdit.setText("管理");
                        tvEdit.setTextColor(ColorUtils.getColor(R.color.color_66666));
                    }else{
                        shoppingCarFragment.setEditing(true);
                        tvEdit.setText("完成");
                        tvEdit.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    }
                }else{
                    if(collectFragment.isEditMode()){
                        collectFragment.setEditMode(false);
                        tvEdit.setText("管理");
                        tvEdit.setTextColor(ColorUtils.getColor(R.color.color_66666));
                    }else{
                        collectFragment.setEditMode(true);
                        tvEdit.setText("完成");
                        tvEdit.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                    }

                }
                break;
        }
    }

    /**
     * Passed to the layout as a binding variable, so its methods are invoked from layout click
     * expressions.
     */
    public class ActionHandler {
        public void toggleEdit(){
            // Any page other than 0 counts as favorites. On the cart, setEditing receives the
            // opposite of isAllSelected(), so a cart reporting true leaves editing and shows
            // manage.
            if(viewPager.getCurrentItem() == 0){
                if(shoppingCarFragment.isAllSelected()){
                    shoppingCarFragment.setEditing(false);
                    tvEdit.setText("管理");
                    tvEdit.setTextColor(ColorUtils.getColor(R.color.color_66666));
                }else{
                    shoppingCarFragment.setEditing(true);
                    tvEdit.setText("完成");
                    tvEdit.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                }
            }else{
                if(collectFragment.isEditMode()){
                    collectFragment.setEditMode(false);
                    tvEdit.setText("管理");
                    tvEdit.setTextColor(ColorUtils.getColor(R.color.color_66666));
                }else{
                    collectFragment.setEditMode(true);
                    tvEdit.setText("完成");
                    tvEdit.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                }

            }
        }

        public void share() {
            //分享
            ToastUtils.showShortToast("分享");
        }
    }
}
