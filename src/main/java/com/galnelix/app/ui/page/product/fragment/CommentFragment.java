/*
 * Rating screen that loads per-rating comment counts for a product and then builds one tab per
 * rating group. The product id comes from the host activity's intent. ProductRequester delivers
 * the counts to onCommentCountLoaded, which stores them in CommentStates and only then creates the
 * four CommentListFragment pages and their count-labelled tabs. Until a successful, non-null
 * result arrives, the pager has no adapter and no tabs.
 */
package com.galnelix.app.ui.page.product.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.StoreProductReplayCountResponse;
import com.galnelix.app.domain.request.ProductRequester;
import com.galnelix.app.ui.page.product.adapter.CommentPageAdapter;
import com.galnelix.app.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment {

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_comment, 9, states);
    }


    public ProductRequester requester;
    public CommentStates states;

    @Override
    public void initViewModel() {
        states = getFragmentScopeViewModel(CommentStates.class);
        requester = getFragmentScopeViewModel(ProductRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

      // The observer is tied to the view lifecycle, so results stop arriving once this view is
      // destroyed.
      requester.getReplayCountResult().observe(getViewLifecycleOwner(), result -> onCommentCountLoaded(view, result));

      loadProductComments();

        TitleBarView titleBar = view.findViewById(R.id.title_bar);
        titleBar.setTitle("商品评分");
        titleBar.setBackListener(this::onBackClick);

    }

    public final void loadProductComments() {
        Activity act = getActivity();
        if (act != null) {
            // A missing extra yields 0, which is still sent; the long id is cast to int for
            // loadReplayCount.
            long productId = act.getIntent().getLongExtra("product_id", 0L);
            requester.loadReplayCount((int) productId);
        }
    }

    private void onCommentCountLoaded(View view, DataResult<StoreProductReplayCountResponse> result) {
        // On failure the server message is shown as a toast and no tabs are built.
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showLongToast(result.getResponseStatus().getMessage());
            return;
        }

        StoreProductReplayCountResponse vo = result.getResult();
        if (vo == null) {
            return;
        }

        states.replayCount.set(vo);

        // Pages and tab labels match by index: type "0" pairs with the sum count, "1" with the
        // good count, "2" with the in count, and "3" with the poor count. For example, a sumCount
        // of 12 puts (12) in the first tab's label.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CommentListFragment.newInstance("0"));
        fragmentList.add(CommentListFragment.newInstance("1"));
        fragmentList.add(CommentListFragment.newInstance("2"));
        fragmentList.add(CommentListFragment.newInstance("3"));

        List<String> strings = new ArrayList<>();
        strings.add("全部(" + vo.getSumCount() + ")");
        strings.add("好评(" + vo.getGoodCount() + ")");
        strings.add("中评(" + vo.getInCount() + ")");
        strings.add("差评(" + vo.getPoorCount() + ")");


        TabLayout layout = view.findViewById(R.id.tab_layout);
        ViewPager2 vpView = view.findViewById(R.id.viewPage2);
        // Swiping is turned off, so pages change only through the tabs.
        vpView.setUserInputEnabled(false);
        vpView.setAdapter(new CommentPageAdapter(fragmentList, this));
        // Labels are looked up by position in strings, which must stay the same length as
        // fragmentList.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(layout, vpView, (tab, position) -> tab.setText(strings.get(position)));
        tabLayoutMediator.attach();

    }

    public static class CommentStates extends StateHolder {
        /**
         * Starts with an empty response object so bindings have a non-null value before the counts
         * load.
         */
        public final State<StoreProductReplayCountResponse> replayCount = new State<>(new StoreProductReplayCountResponse());
    }


    /**
     * Closes the whole host activity, not just this fragment.
     */
    private void onBackClick(View view) {
        getActivity().finish();
    }
}
