/*
 * Sets up the binding for the right-hand classification column. initViewModel creates the
 * fragment-scoped state holder, and getDataBindingConfig hands it and a new adapter to the layout.
 * getDataBindingConfig reads states, so it has to run after initViewModel, or variable 9 is bound
 * to null.
 */
package com.galnelix.app.ui.page.merchant.fragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.merchant.adapter.ClassificationRightAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The right column beside ClassificationLeftFragment: fragment_classification_right lists
 * states.details through a ClassificationRightAdapter.
 */
public class ClassificationRightFragment extends BaseFragment {

    public ClassificationRightStates states;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // states is binding variable 9 and the adapter variable 1, as in fragment_classification_right.
        return new DataBindingConfig(R.layout.fragment_classification_right
                , 9, states).addBindingParam(1, new ClassificationRightAdapter());
    }

    @Override
    public void initViewModel() {
        states = getFragmentScopeViewModel(ClassificationRightStates.class);
    }

    public static class ClassificationRightStates extends StateHolder {
        /**
         * Starts as an empty list, so the bound list shows no items until a value is set.
         */
        public final State<List<Object>> details = new State<>(new ArrayList<>());
    }
}
