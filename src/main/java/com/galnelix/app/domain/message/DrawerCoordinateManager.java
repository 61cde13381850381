/*
 * Tracks open pages in one shared list and, after every change, publishes whether that list is
 * empty. Pages enter through explicit setPageOpened calls, or through registering the manager as a
 * lifecycle observer, which adds the owner's simple class name on create and removes it on
 * destroy.
 */
package com.galnelix.app.domain.message;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.message.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * 各页面进来都会自动保存进栈，销毁则移除
 */

public class DrawerCoordinateManager implements DefaultLifecycleObserver {

    public static final DrawerCoordinateManager instance = new DrawerCoordinateManager();

    //只监听空状态
    public final MutableResult<Boolean> emptyResult = new MutableResult<>();
    /**
     * Duplicates are kept, and remove drops only the first equal entry, so a page name added twice
     * stays listed until it is removed twice.
     */
    public final List<String> openPages = new ArrayList<>();

    private DrawerCoordinateManager() {
    }

    public static DrawerCoordinateManager getInstance() {
        return instance;
    }

    public Result<Boolean> getEmptyResult() {
        return emptyResult;
    }

    public final boolean isEmpty() {
        return openPages.size() == 0;
    }

    public void setPageOpened(boolean value, String page) {
        if (value) {
            openPages.add(page);
        } else {
            openPages.remove(page);
        }
        emptyResult.setValue(isEmpty());
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        openPages.add(owner.getClass().getSimpleName());
        emptyResult.setValue(isEmpty());
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        openPages.remove(owner.getClass().getSimpleName());
        emptyResult.setValue(isEmpty());
    }

}
