/*
 * Supplies PreSaleOrdersViewModel to ViewModelProvider for the dialog's store; create ignores
 * modelClass and always builds a new no-argument instance.
 */
package com.galnelix.app.ui.product.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galnelix.app.ui.product.model.PreSaleOrdersViewModel

/**
 * [PreSaleOrdersViewModel] 的最简工厂：无依赖，直接创建实例。
 */
class PreSaleOrdersViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PreSaleOrdersViewModel() as T
    }
}
