/*
 * Binds the fragment_life_live layout to an empty state holder and an empty binding-handler class,
 * with no further behavior.
 */
package com.galnelix.app.ui.page.life;

import android.os.Bundle;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;

public class LifeLiveFragment extends BaseFragment {

    private LifeLiveStates states;

    /**
     * Attaches an empty argument Bundle, so callers should create the fragment through this
     * factory.
     */
    public static LifeLiveFragment newInstance() {
        Bundle args = new Bundle();
        LifeLiveFragment fragment = new LifeLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_life_live, 9, states)
                .addBindingParam(2, new LiveBindings());
    }

    @Override
    public void initViewModel() {
        states = getFragmentScopeViewModel(LifeLiveStates.class);
    }

    public class LiveBindings {

    }

    public static class LifeLiveStates extends StateHolder {

    }
}
