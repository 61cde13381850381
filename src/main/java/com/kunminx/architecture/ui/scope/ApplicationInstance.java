package com.kunminx.architecture.ui.scope;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The process-wide {@link ViewModelStoreOwner}: view models got through it are shared by every
 * page for the life of the process.
 */
public class ApplicationInstance implements ViewModelStoreOwner {

    private static final ApplicationInstance INSTANCE = new ApplicationInstance();

    private final ViewModelStore store = new ViewModelStore();

    private ApplicationInstance() {
    }

    public static ApplicationInstance getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }
}
