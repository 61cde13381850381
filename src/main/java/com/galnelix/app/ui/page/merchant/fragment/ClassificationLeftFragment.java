/*
 * Left-hand category page. It binds a fragment-scoped StateHolder and a ClassificationLeftAdapter
 * to its layout, and once the view exists it publishes a fixed list of category names through that
 * state. The names reach the screen only through data binding, which reads categoryNames.
 */
package com.galnelix.app.ui.page.merchant.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.merchant.adapter.ClassificationLeftAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassificationLeftFragment extends BaseFragment {

    public ClassificationLeftStates states;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        ClassificationLeftAdapter adapter=new ClassificationLeftAdapter();

        // getDataBindingConfig passes the states field, so initViewModel has to assign it before
        // this config is built.
        return new DataBindingConfig(R.layout.fragment_classification_left
                , 9, states).addBindingParam(1, adapter);
    }


    @Override
    public void initViewModel() {
        states = getFragmentScopeViewModel(ClassificationLeftStates.class);
    }

    public static class ClassificationLeftStates extends StateHolder {
        /**
         * Starts as an empty list, so the bound list is empty until onViewCreated sets the real
         * names.
         */
        public final State<List<String>> categoryNames = new State<>(new ArrayList());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //分类
        List<String> categoryNames=new ArrayList<>();
        // The list holds five fixed names, with the "all categories" entry first. The set replaces
        // the list as a whole and does not add to the initial one.
        categoryNames.add("全部分类");
        categoryNames.add("家用电器");
        categoryNames.add("厨房电器");
        categoryNames.add("生活家居");
        categoryNames.add("运动户外");

        states.categoryNames.set(categoryNames);
    }
}
