package com.kunminx.architecture.ui.page;

import androidx.lifecycle.ViewModel;

/**
 * Holds a page's {@code State} fields so they outlive configuration changes.
 */
public class StateHolder extends ViewModel {
}
