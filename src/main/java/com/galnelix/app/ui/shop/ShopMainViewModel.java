/*
 * Holds the shop main screen's selected page and a one-time initialized flag as state flows. The
 * mutable flows stay private and are exposed only as read-only StateFlow views, so callers change
 * state only through onPageVisible and setPage.
 */
package com.galnelix.app.ui.shop;

import androidx.compose.runtime.internal.StabilityInferred;

import com.live.module.core.base.BaseMvvmViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopMainViewModel extends BaseMvvmViewModel {
    public static final int $stable = 8;
    @NotNull
    private final MutableStateFlow<java.lang.Integer> _currentPage = StateFlowKt.MutableStateFlow(0);
    @NotNull
    private final StateFlow<java.lang.Integer> currentPage = _currentPage;
    @NotNull
    private final MutableStateFlow<java.lang.Boolean> _isInitialized = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    @NotNull
    private final StateFlow<java.lang.Boolean> isInitialized = _isInitialized;
    
    public ShopMainViewModel() {
        super();
    }
    
    @NotNull
    public final StateFlow<java.lang.Integer> getCurrentPage() {
        return currentPage;
    }
    
    @NotNull
    public final StateFlow<java.lang.Boolean> isInitialized() {
        return isInitialized;
    }
    
    /**
     * One-way latch: the first call sets the flag to true, later calls return early, and nothing
     * here resets it to false.
     */
    public final void onPageVisible() {
        if (_isInitialized.getValue()) {
            return;
        }
        _isInitialized.setValue(Boolean.TRUE);
    }
    
    /**
     * Writes only when the page differs from the current value; any int is accepted, with no range
     * check against the tabs.
     */
    public final void setPage(int page) {
        if (_currentPage.getValue() == page) {
            return;
        }
        _currentPage.setValue(page);
    }
    
    @java.lang.Override()
    public void start() {
    }
}
