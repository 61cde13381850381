/*
 * Shows a drawer popup in which the user picks one child category under a parent category.
 * onCreate loads the category tree through a view model that is scoped to the host activity. It
 * keeps parents that have children, plus the one labelled "其他", and marks the preselected child.
 * Nested RecyclerView adapters draw each parent with its own child list. The chosen pair is held
 * twice: as mParent/mChild indices, and as the select flag on the chosen child bean. Both must
 * change together. Confirm reports the chosen labels and indices through CategoryConfirmListener.
 */
package com.galnelix.app.ui.yunvip.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseDrawerPopupDialog;
import com.galnelix.app.data.bean.YunCaiProfessionBean;
import com.galnelix.app.databinding.DialogYuncaiCategoryBinding;
import com.galnelix.app.databinding.ItemYuncaiCategoryBinding;
import com.galnelix.app.databinding.ItemYuncaiCategoryItemBinding;
import com.galnelix.app.ui.yunvip.model.YunCaiCategoryViewModel;
import com.live.module.core.base.adapter.BaseAdapter;
import com.live.module.core.base.adapter.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.Objects;

/**
 * @description:  云采申请单位分类弹框
 **/
@SuppressLint("ViewConstructor")
public class YunCaiCategoryDialog extends BaseDrawerPopupDialog<DialogYuncaiCategoryBinding> implements View.OnClickListener {

    /**
     * Filtered parent list. mParent indexes this list, not the raw server list.
     */
    public final ObservableArrayList<YunCaiProfessionBean> categoryList = new ObservableArrayList<>();
    /**
     * Both indices are -1 when nothing is selected. Every read checks both before indexing.
     */
    int mParent;//当前选中的parent
    int mChild;//当前选中的child
    CategoryConfirmListener mListener;
    /**
     * Static, so it is shared by all instances. Each constructor call reassigns it to the
     * activity-scoped instance.
     */
    static YunCaiCategoryViewModel yunCaiCategoryViewModel;
    private XPopup.Builder builder;

    private static final String DEBUG = "tb-云采申请单位分类弹框";

    public interface CategoryConfirmListener {
        void confirm(String parent, String child, int parentPosition, int childPosition);
    }


    /**
     * The context must be an AppCompatActivity, because the cast needs it for the
     * ViewModelProvider. Pass -1, -1 to open with no preselection.
     */
    public YunCaiCategoryDialog(@NonNull Context context, int position, int positionChild, CategoryConfirmListener listener) {

        super(context);
        //初始化viewmodel
        yunCaiCategoryViewModel = new ViewModelProvider((AppCompatActivity) context).get(YunCaiCategoryViewModel.class);
        mListener = listener;
        mParent = position;
        mChild = positionChild;
    }

    private void doGetCategoryData() {
        // The callback fills categoryList. The preselected indices are then applied to the
        // filtered list, so they must refer to filtered positions.
        yunCaiCategoryViewModel.getMemberCategory((list, code) -> {
            for (YunCaiProfessionBean yunCaiProfessionBean : list) {
                //子分类不能为空
                if (yunCaiProfessionBean.getChildren() != null && !yunCaiProfessionBean.getChildren().isEmpty() || yunCaiProfessionBean.getLabel().equals("其他")) {
                    categoryList.add(yunCaiProfessionBean);
                }
            }
            if (mParent != -1 && mChild != -1) {
                categoryList.get(mParent).getChildren().get(mChild).setSelect(true);
            }

        });
    }


    private void setAdapter() {
        binding.rvCategorys.setLayoutManager(new LinearLayoutManager(getContext()));

        //分类列表
        BaseAdapter<YunCaiProfessionBean, ItemYuncaiCategoryBinding> adapterParent = new BaseAdapter<YunCaiProfessionBean, ItemYuncaiCategoryBinding>(categoryList) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder<ItemYuncaiCategoryBinding> holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                // Each parent row builds a new child adapter on every bind. That is why refreshing
                // the outer adapter is enough to repaint all child lists.
                holder.binding.tvCategory.setText(categoryList.get(position).getLabel());

                if (categoryList.get(position).getLabel().equals("其他")) {
                    //显示添加
                    holder.binding.llAdd.setVisibility(View.VISIBLE);
                    // The add area confirms "其他" with positions -1, -1 and closes the dialog. It
                    // leaves mParent/mChild untouched.
                    holder.binding.llAdd.setOnClickListener(v -> {
                        if (mListener != null) {
                            mListener.confirm("其他", "", -1, -1);
                        }
                        dismiss();
                    });
                } else {
                    holder.binding.llAdd.setVisibility(View.GONE);
                }

                //子分类列表
                BaseAdapter<YunCaiProfessionBean, ItemYuncaiCategoryItemBinding> adapterChildren = new BaseAdapter<YunCaiProfessionBean, ItemYuncaiCategoryItemBinding>(categoryList.get(position).getChildren()) {
                    @Override
                    public void onBindViewHolder(@NonNull BaseViewHolder<ItemYuncaiCategoryItemBinding> holder, int positionChild) {
                        super.onBindViewHolder(holder, positionChild);

                        //判断是否选中了,并处理UI
                        if (categoryList.get(position).getChildren().get(positionChild).isSelect()) {
                            holder.binding.tvCategory.setTextColor(Color.parseColor("#FF0000"));
                            holder.binding.tvCategory.setBackgroundResource(R.drawable.bg_ffeeee_r12);
                        } else {
                            holder.binding.tvCategory.setTextColor(Color.parseColor("#4C4F54"));
                            holder.binding.tvCategory.setBackgroundResource(R.drawable.bg_f4f8fb_r12);
                        }
                    }
                };
                // Tapping a child moves the single selection. For example, with (0,2) selected,
                // tapping parent 1 child 0 clears the flag on group 0 item 2, stores (1,0) and
                // sets that flag.
                holder.binding.rvProfession.setAdapter(adapterChildren.setItemCall((t, positionChild) -> {
                    //判断是否已有选中项
                    if (mParent != -1 && mChild != -1) {
                        //取消之前的选中效果
                        categoryList.get(mParent).getChildren().get(mChild).setSelect(false);
                    }

                    mParent = position;
                    mChild = positionChild;

                    categoryList.get(mParent).getChildren().get(mChild).setSelect(true);

                    // The whole parent list is refreshed because the previous selection may sit in
                    // another parent's child list.
                    Objects.requireNonNull(binding.rvCategorys.getAdapter()).notifyDataSetChanged();
                }));
            }
        };

        binding.rvCategorys.setAdapter(adapterParent);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yuncai_category;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        // With no selection, confirm still calls the listener, passing empty labels and -1, -1.
        // The dialog closes either way.
        if (v.getId() == binding.tvConfirm.getId()) {
            if (mListener != null) {
                if (mParent != -1 && mChild != -1) {
                    mListener.confirm(categoryList.get(mParent).getLabel(),
                            categoryList.get(mParent).getChildren().get(mChild).getLabel(),
                            mParent,
                            mChild);
                } else {
                    mListener.confirm("",
                            "",
                            mParent,
                            mChild);
                }

                Log.i(DEBUG, "点击了确定");
            }
            dismiss();
        } else if (v.getId() == binding.tvReset.getId()) {
            //重置
            if (categoryList != null && !categoryList.isEmpty()) {
                // Reset acts only when a listener exists and a selection is held. It clears the
                // flag and indices and redraws the list, but it does not notify the listener.
                if (mListener != null) {
                    //判断是否已有选中项
                    if (mParent != -1 && mChild != -1) {
                        //取消之前的选中效果
                        categoryList.get(mParent).getChildren().get(mChild).setSelect(false);
                    } else {
                        return;
                    }
                    mParent = -1;
                    mChild = -1;

                    Objects.requireNonNull(binding.rvCategorys.getAdapter()).notifyDataSetChanged();
                    Log.i(DEBUG, "点击了重置");
                }
            }
        } else if (v.getId() == binding.vDismiss.getId()) {
            //关闭弹框
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The data request is issued before the adapter is attached. The adapter shares the same
        // categoryList instance that the callback fills.
        doGetCategoryData();
        setAdapter();
        //绑定
        binding.setPresenter(this);
    }

}
