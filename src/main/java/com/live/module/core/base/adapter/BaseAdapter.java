/*
 * Binds each list element to a row built from a data-binding class, which onCreateViewHolder finds
 * by reflection as the subclass's second type argument and creates through its static inflate
 * method. onBindViewHolder hands the row the item as data, the optional callback as itemCall and
 * the position, then calls setDataView so a subclass can finish the row. When the list is an
 * ObservableArrayList, a change callback turns each list change into the matching RecyclerView
 * notify call; it is removed on detach and added again on attach.
 */
package com.live.module.core.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.BR;

public abstract class BaseAdapter<D, V extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<V>> {
    protected List<D> dataList;
    private ObservableList.OnListChangedCallback<ObservableList<D>> listChangedCallback;
    protected BaseAdapterItemCall<D> itemCall;

    public BaseAdapter(List<D> dataList) {
        this(dataList, null);
    }

    public BaseAdapter(List<D> dataList, BaseAdapterItemCall<D> itemCall) {
        // A null list becomes a plain ArrayList, which sends no change events, so later edits to
        // it need a manual notify call.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        this.itemCall = itemCall;
        initListChangedCallback();
    }

    /**
     * 设置 数据变化 监听
     */
    private void initListChangedCallback() {
        // Only an ObservableArrayList can report changes; for any other List no callback is made
        // and listChangedCallback stays null, which the attach and detach checks rely on.
        if (this.dataList instanceof ObservableArrayList) {
            listChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<D>>() {
                @Override
                public void onChanged(ObservableList<D> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<D> sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<D> sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<D> sender, int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }

                @Override
                public void onItemRangeRemoved(ObservableList<D> sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };
            ((ObservableArrayList) dataList).addOnListChangedCallback(listChangedCallback);
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 if a subclass has set dataList to null.
        return dataList == null ? 0 : dataList.size();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (dataList instanceof ObservableArrayList && listChangedCallback != null) {
            ((ObservableArrayList) dataList).addOnListChangedCallback(listChangedCallback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // The callback is registered again when the adapter is attached to a RecyclerView.
        if (dataList instanceof ObservableArrayList && listChangedCallback != null) {
            ((ObservableArrayList) dataList).removeOnListChangedCallback(listChangedCallback);
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * 设置点击item 监听
     */
    public BaseAdapter<D, V> setItemCall(BaseAdapterItemCall<D> itemCall) {
        // The new callback reaches rows only when they are next bound; returning this lets calls
        // be chained.
        this.itemCall = itemCall;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<V> holder, int position) {
        D data = dataList.get(position);
        V binding = holder.binding;
        // setVariable returns false for a variable the row layout does not declare, so a layout
        // may leave out data, itemCall or position.
        binding.setVariable(BR.data, data);
        if (itemCall != null) {
            binding.setVariable(BR.itemCall, itemCall);
        }
        try {
            binding.setVariable(BR.position, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Applies the bindings now instead of on the next frame, so the row has its final content
        // before setDataView runs and before it is measured.
        binding.executePendingBindings();
        setDataView(binding, data, position);
    }

    @NonNull
    @Override
    public BaseViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Works only when the runtime class extends BaseAdapter directly with concrete type
            // arguments, e.g. FooAdapter extends BaseAdapter<Foo, ItemFooBinding> gives index 1 =
            // ItemFooBinding; otherwise the cast or the method lookup throws.
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Class<V> typeArguments = (Class<V>) parameterizedType.getActualTypeArguments()[1];
            // Uses the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class so
            // the row root's XML layout params are applied.
            Method method = typeArguments.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The method is static, so the target is null; attachToParent is false because
            // RecyclerView adds the row view itself.
            V binding = (V) method.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            return new BaseViewHolder<>(binding);
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, so a wrong binding type argument fails
            // as soon as the first row is created.
            throw new RuntimeException(e);
        }
    }

    /**
     * 子类 重写 这个 方法 进行 数据 赋值
     */
    public void setDataView(V binding, D data, int position) {
    }

}
