/*
 * Extends DataBindingFragment with helpers: view models from three scopes through one
 * ViewModelScope, an RxPermissions instance made at creation, opening a link in a browser and
 * toggling the keyboard. mActivity is inherited and must be set before the activity-scoped or
 * keyboard helpers are called.
 */
package com.kunminx.architecture.ui.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Base of the data-binding fragments: view models scoped to the fragment, its activity or the
 * application.
 */
public abstract class BaseFragment extends DataBindingFragment {

    private final ViewModelScope mViewModelScope = new ViewModelScope();

    protected RxPermissions mRxPermissions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Made before super.onCreate so it is already set during any setup the superclass runs in
        // onCreate.
        mRxPermissions = new RxPermissions(this);
        super.onCreate(savedInstanceState);
    }

    @NonNull
    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        return mViewModelScope.getFragmentScopeViewModel(this, modelClass);
    }

    @NonNull
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        return mViewModelScope.getActivityScopeViewModel(mActivity, modelClass);
    }

    @NonNull
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        return mViewModelScope.getApplicationScopeViewModel(modelClass);
    }

    public void openUrlInBrowser(String url) {
        // The URL needs an installed app that can view it; otherwise startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if hidden and hides it if shown; HIDE_NOT_ALWAYS leaves it open when
        // the user forced it open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
