/*
 * Bottom sheet of seven menu icons for the product detail page. onCreate fills a
 * ProductMenuAdapter with the icon resource ids in a fixed order and routes each tap by its
 * position to onMenuItemClick. That method opens a page, posts a message or calls back to the
 * host, then dismisses the sheet. The cases in onMenuItemClick depend on the order of the list
 * built here.
 */
package com.galnelix.app.ui.page.product.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.databinding.DialogProductMenuBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.MainActivity;
import com.galnelix.app.ui.page.mine.message.MessageActivity;
import com.galnelix.app.ui.page.product.adapter.ProductMenuAdapter;
import com.galnelix.app.ui.search.dialog.SearchDeleteDialog;
import com.lxj.xpopup.XPopup;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情菜单
 */
public class ProductMenuDialog extends BaseBottomPopupDialog<DialogProductMenuBinding> {

    /**
     * Host callback used only by the favorites entry; it may be null, and then that entry just
     * closes the sheet.
     */
    public MenuListener listener;

    public ProductMenuDialog(@NonNull Context context, MenuListener listener) {
        super(context);
        this.listener = listener;
    }

    public static void show(Context context, MenuListener listener) {
        new XPopup.Builder(context)
                .asCustom(new ProductMenuDialog(context, listener))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_product_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        BaseDataBindingAdapter adapter = new ProductMenuAdapter(getContext());
        // The order of these ids decides which position each case in onMenuItemClick handles, so
        // reordering them changes what each icon does.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.ic_menu_xiaoxi);
        list.add(R.mipmap.ic_menu_shouye);
        list.add(R.mipmap.ic_menu_gouwuche);
        list.add(R.mipmap.ic_menu_shoucang);
        list.add(R.mipmap.ic_menu_wode);
        list.add(R.mipmap.ic_menu_yijianfankui);
        list.add(R.mipmap.ic_menu_jinggao);
        adapter.submitList(list);
        binding.rvMenu.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseDataBindingAdapter.OnItemClickListener<Integer>) (viewId, item, position) -> {
            onMenuItemClick(viewId, item, position);
        });

        binding.tvCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * Routes by position, not by icon id. Position 0 opens messages. Positions 1, 2 and 4 start
     * MainActivity with intent_key 0, 3 and 4. Position 3 calls the listener. Position 5 sends a
     * PageMessage through the application-scoped PageMessenger, and 6 shows a report dialog. Every
     * path, including an unknown position, ends in dismiss.
     */
    private void onMenuItemClick(int viewId,Integer item, int position) {
        Intent intent = new Intent();
        switch (position) {
            case 0: // 消息
                MessageActivity.start(getContext(), null);
                break;
            case 1: // 首页
                intent.putExtra("intent_key", 0);
                MainActivity.startMainActivity(getContext(), intent);
                break;
            case 2: // 购物车
                intent.putExtra("intent_key", 3);
                MainActivity.startMainActivity(getContext(), intent);
                break;
            case 3: // 收藏
                if (listener != null) listener.onMenuSelected();
                break;
            case 4: // 个人中心
                intent.putExtra("intent_key", 4);
                MainActivity.startMainActivity(getContext(), intent);
                break;
            case 5: // 意见反馈
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(110));
                break;
            case 6: // 举报
                SearchDeleteDialog.showWithType(getActivity(), R.string.report_title, R.string.report_content, R.string.confirm, 81);
                break;
        }
        dismiss();
    }

    /**
     * Implemented by the host to handle the favorites entry at position 3.
     */
    public interface MenuListener {
        void onMenuSelected();
    }

}
