/*
 * Keeps one ViewModelProvider per scope, made on first request and reused after. The application
 * provider uses the process-wide ApplicationInstance store, so its models outlive every page.
 */
package com.kunminx.architecture.ui.scope;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gets view models scoped to a fragment, to its activity or to the whole application.
 */
public class ViewModelScope {

    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    @NonNull
    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Fragment fragment, @NonNull Class<T> modelClass) {
        // The provider binds to the first fragment passed, and later calls with a different
        // fragment still use that first fragment's store, so one ViewModelScope should serve one
        // fragment.
        if (mFragmentProvider == null) mFragmentProvider = new ViewModelProvider(fragment);
        return mFragmentProvider.get(modelClass);
    }

    @NonNull
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull ComponentActivity activity, @NonNull Class<T> modelClass) {
        // As with fragments, the first activity passed fixes the store for every later call.
        if (mActivityProvider == null) mActivityProvider = new ViewModelProvider(activity);
        return mActivityProvider.get(modelClass);
    }

    @NonNull
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) mApplicationProvider = new ViewModelProvider(ApplicationInstance.getInstance());
        return mApplicationProvider.get(modelClass);
    }
}
