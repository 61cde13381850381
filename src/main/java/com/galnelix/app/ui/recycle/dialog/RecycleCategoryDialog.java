/*
 * Bottom popup that lists first-level recycling categories in a vertical RecyclerView. onCreate
 * binds the title, the cancel icon and the list. initView then creates the adapter with a close
 * callback, so that a row can dismiss the dialog, and submits the list given to the constructor.
 * showCategoryDialog builds and shows it through XPopup.
 */
package com.galnelix.app.ui.recycle.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.RecycleFirstCategoryItemBean;
import com.galnelix.app.databinding.DialogRecycleAddressBinding;
import com.galnelix.app.ui.page.recycling.adapter.RecycleCategoryAdapter;
import com.galnelix.app.ui.page.recycling.adapter.RecycleCategoryViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class RecycleCategoryDialog extends BaseBottomPopupDialog<DialogRecycleAddressBinding> {

    public RecycleCategoryDialog(@NonNull Context context, List<RecycleFirstCategoryItemBean> categories) {
        super(context);
        this.categories = categories;
    }

    public List<RecycleFirstCategoryItemBean> categories;
    public TextView titleView;
    public ImageView cancelIcon;
    public RecyclerView recyclerView;
    public RecycleCategoryAdapter adapter;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recycle_category;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        cancelIcon = findViewById(R.id.iv_cancel);
        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = findViewById(R.id.rv_category);
        // initView needs recyclerView, so it must run after the lookup above.
        initView();
    }

    /**
     * Returns the shown instance so the caller keeps a handle on it.
     */
    public static RecycleCategoryDialog showCategoryDialog(Context context, List<RecycleFirstCategoryItemBean> categories) {
        RecycleCategoryDialog dialog = (RecycleCategoryDialog) new XPopup.Builder(context)
                .asCustom(new RecycleCategoryDialog(context, categories))
                .show();
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void initView() {
        // The adapter receives the dialog's dismiss through CloseCallback; the adapter and its
        // view holders decide when a row calls it.
        adapter = new RecycleCategoryAdapter(getContext(), new RecycleCategoryViewHolder.CloseCallback() {
            @Override
            public void close() {
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Submitted after the layout manager is set; the list is the same object handed to the
        // constructor.
        adapter.submitList(categories);
    }
}
