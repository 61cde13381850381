/*
 * Shows a list of BaseMoreAdapterData wrappers, each wrapper's holderType serving as its row's
 * view type. Four built-in placeholder types inflate data-binding layouts from this module, and
 * any other type is created by the subclass's createViewHolder. Static helpers edit a caller's
 * list: the add helpers either replace its contents with one placeholder or append wrapped items
 * after a trailing loading row is dropped, and getViewLocation picks a gravity from it. Binding
 * passes data, position and callback to data-binding rows, sets a tap listener on plain
 * view-binding rows, then calls bindingViewData.
 */
package com.live.module.core.base.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.live.module.core.R;
import com.live.module.core.base.data.BaseMoreAdapterData;
import com.live.module.core.databinding.BaseAdapterNoDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.BR;

public abstract class BaseMoreAdapter extends RecyclerView.Adapter<BaseViewHolder<ViewBinding>> {
    protected final List<BaseMoreAdapterData> dataList;

    /**
     * Built-in view types; onCreateViewHolder matches these before calling createViewHolder, so a
     * subclass type equal to 0, -1, -2 or -3 gets the built-in layout instead of its own.
     */
    public static final int TYPE_NO_DATA=0;
    public static final int TYPE_NO_DATA1=-1;//暂无数据 特殊页面
    public static final int TYPE_BOTTOM=-2;//底部加载更多页面
    public static final int TYPE_LOADING=-3;//页面加载中


    private BaseMoreAdapterItemCall<Object> itemCall;


    public BaseMoreAdapter(ObservableArrayList<BaseMoreAdapterData> dataList) {
        // A null argument leaves a plain ArrayList with no change callback, so only setDataList
        // notifies the RecyclerView.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        registerObservableListListener();
    }


    /**
     * 把TYPE_LOADING 加到 一个新的列表中
     */
    public static void addLoading(List<BaseMoreAdapterData> newList) {
        if (newList == null) {
            return;
        }
        // Clearing first means the list ends with exactly one placeholder row, whatever it held
        // before.
        newList.clear();
        newList.add(new BaseMoreAdapterData("正在为您全力加载数据中", TYPE_LOADING));
    }

    /**
     * 把TYPE_NO_DATA 加到 一个新的列表中
     */
    public static void addNoData(List<BaseMoreAdapterData> newList,int dataType) {
        if (newList == null) {
            return;
        }
        newList.clear();
        // The row takes dataType as its view type; only TYPE_NO_DATA selects the built-in no-data
        // layout, and other values go to createViewHolder.
        newList.add(new BaseMoreAdapterData("暂无数据", dataType));
    }

    /**
     * 把TYPE_NO_DATA1 加到 一个新的列表中
     * @param noDataTextImage R.mipmap.
     */
    public static void addNoData1(List<BaseMoreAdapterData> newList,int noDataTextImage) {
        if (newList == null) {
            return;
        }
        newList.clear();
        // The image id is stored as the row's data object, so the no_data1 layout receives it as
        // data while the wrapper's own noDataTextImage stays unset.
        newList.add(new BaseMoreAdapterData(noDataTextImage, TYPE_NO_DATA1));
    }

    /**
     * 把 数据 加到 一个新的列表中
     * @param newList newList
     * @param lis adapterList
     * @param dataType 数据类型
     */
    public static void addList(List<BaseMoreAdapterData> newList, List<?> lis,int dataType) {
        if (newList == null||lis==null) {
            return;
        }

        //删除 TYPE_LOADING
        removeLoadingData(newList);
        // Each element is wrapped with the same dataType, e.g. [loading] plus two items becomes
        // [item1, item2], while a list ending in a bottom row keeps it and the items follow it.
        for (Object dataEntity : lis) {
            newList.add(new BaseMoreAdapterData(dataEntity, dataType));
        }
    }

    public static int getViewLocation(List<BaseMoreAdapterData> adapterDataList){
        // Returns CENTER for a null or empty list or a lone no-data row and TOP otherwise, e.g. a
        // list holding only a loading row gives TOP.
        if (adapterDataList==null||adapterDataList.isEmpty()){
            return Gravity.CENTER;
        }
        if (adapterDataList.size()==1){
            int holderType=adapterDataList.get(0).getHolderType();
            if(holderType==TYPE_NO_DATA1||holderType==TYPE_NO_DATA){
                return Gravity.CENTER;
            }
        }
        return Gravity.TOP;
    }

    /**
     * 设置数据监听
     */
    private void registerObservableListListener() {
        if (this.dataList instanceof ObservableArrayList) {
            ObservableList.OnListChangedCallback<ObservableList<BaseMoreAdapterData>> onListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<BaseMoreAdapterData>>() {
                @Override
                public void onChanged(ObservableList sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }

                @Override
                public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };
            ((ObservableArrayList<BaseMoreAdapterData>) dataList).addOnListChangedCallback(onListChangedCallback);
        }
    }


    /**
     * 移除 加载动画
     * @param newList newList
     */
    public static void removeLoadingData(List<BaseMoreAdapterData> newList) {
        if (newList==null ||newList.isEmpty()){
            return;
        }
        // Only the last row is checked, so a loading row anywhere else is kept.
        BaseMoreAdapterData adapterData = newList.get(newList.size() - 1);
        if (adapterData.getHolderType() == TYPE_LOADING) {
            newList.remove(newList.size() - 1);
        }
    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The wrapper's holderType is used directly as the view type that onCreateViewHolder
        // switches on.
        return dataList.get(position).getHolderType();
    }

    /**
     * 更新 数据
     */
    public void setDataList(ObservableArrayList<BaseMoreAdapterData> datas) {
        dataList.clear();
        if (datas != null) {
            dataList.addAll(datas);
        }
        // When dataList is observable, clear and addAll have already sent notifications; this full
        // refresh also covers a plain ArrayList that sends none.
        notifyDataSetChanged();
    }



    /**
     * 设置点击item 监听
     */
    public BaseMoreAdapter setItemCall(BaseMoreAdapterItemCall<Object> itemCall) {
        this.itemCall = itemCall;
        return this;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewBinding> holder, int position) {
        BaseMoreAdapterData adapterData = dataList.get(position);
        ViewBinding viewBinding = holder.binding;
        // Built-in placeholder rows and subclass data-binding rows take this branch; plain
        // view-binding rows from createViewHolder take the other.
        if (viewBinding instanceof ViewDataBinding) {
            ViewDataBinding binding = (ViewDataBinding) viewBinding;
            binding.setVariable(BR.data, adapterData.getData());
            binding.setVariable(BR.position, position);
            // Only the base_adapter_no_data row receives the image, which falls back to the
            // default mipmap when the wrapper has none set.
            if (viewBinding instanceof BaseAdapterNoDataBinding){
                ((BaseAdapterNoDataBinding) viewBinding).setNoDataTextImage(adapterData.getNoDataTextImage());
            }
            if (itemCall != null) {
                binding.setVariable(BR.itemCall, itemCall);
            }
        } else if (itemCall != null) {
            // A view-binding row has no itemCall variable: a tap on the row calls it as a
            // data-binding row's own tap does (last argument 0).
            viewBinding.getRoot().setOnClickListener(v -> itemCall.itemCall(v, 0, adapterData.getData(), 0));
        }
        // Runs for every row, placeholders included, after the built-in binding, so a subclass can
        // change what was set above.
        bindingViewData(viewBinding, adapterData, position);
    }

    @NonNull
    @Override
    public BaseViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case TYPE_NO_DATA:
                ViewDataBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.base_adapter_no_data, parent, false);
                baseViewHolder = new BaseViewHolder<>(dataBinding);
                break;
            case TYPE_NO_DATA1:
                ViewDataBinding dataBinding1 = DataBindingUtil.inflate(layoutInflater, R.layout.base_adapter_no_data1, parent, false);
                baseViewHolder = new BaseViewHolder<>(dataBinding1);
                break;
            case TYPE_BOTTOM:
                ViewDataBinding dataBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.base_adapter_bottom, parent, false);
                baseViewHolder = new BaseViewHolder<>(dataBinding2);
                break;
            case TYPE_LOADING:
                ViewDataBinding dataBinding3 = DataBindingUtil.inflate(layoutInflater, R.layout.base_adapter_loading, parent, false);
                baseViewHolder = new BaseViewHolder<>(dataBinding3);
                break;
            // Any other value, positive or below -3, is left to the subclass.
            default:
                ViewBinding viewBinding = createViewHolder(layoutInflater, viewType);
                baseViewHolder = new BaseViewHolder<>(viewBinding);
                break;
        }
        return baseViewHolder;
    }


    /**
     * Must return a binding for each custom holderType the list holds; the result becomes that
     * row's holder.
     */
    public abstract ViewBinding createViewHolder(LayoutInflater layoutInflater, int viewType);

    /**
     * 数据 绑定 子类 可根据实际 进行调整
     */
    public void bindingViewData(ViewBinding binding, BaseMoreAdapterData adapterData, int position) {
    }

}
