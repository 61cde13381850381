/*
 * Fragment that declares fields for a requester, a state holder, a page messenger and an adapter;
 * neither initViewModel nor getDataBindingConfig assigns them, and the latter returns null. Its
 * nested MainTypeFragmentStates holds an items list that starts empty.
 */
package com.galnelix.app.ui.page.main;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.MainTypePageRequester;

import java.util.ArrayList;
import java.util.List;

public class MainTypePageFragment extends BaseFragment {

    public MainTypePageRequester requester;
    public MainTypeFragmentStates states;
    public PageMessenger messenger;
    public MainTypePageAdapter adapter;


    @Override
    public void initViewModel() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    public static class MainTypeFragmentStates extends StateHolder {
        /**
         * Typed as Object so icon and new-product items can share one list, which matches the
         * adapter's Object item type.
         */
        public final State<List<Object>> items = new State<>(
                new ArrayList<>());
    }
}
