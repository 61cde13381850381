/*
 * Installs the dialog's host activity as the lifecycle, saved-state and view-model-store owner on
 * the dialog window's decor view. It first resolves an AppCompatActivity from the dialog context,
 * then calls each ViewTree owner's set method through reflection. A failure is logged per owner,
 * and the remaining owners are still attempted.
 */
package com.galnelix.app.ui.product.sku

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.live.module.core.utils.LogUtil

/**
 * 将宿主 [AppCompatActivity] 作为 ViewTree*Owner 手动安装到对话框的 decor view 上，
 * 以便对话框内的 Compose 内容可以找到它们。
 */
fun Dialog.installComposeOwners() {
    // Returns without installing anything when no AppCompatActivity is reachable or the dialog has
    // no window.
    val activity = context.findActivity() ?: return
    val decorView = window?.decorView ?: return
    decorView.setViewTreeOwner("androidx.lifecycle.ViewTreeLifecycleOwner", activity)
    decorView.setViewTreeOwner(
        "androidx.savedstate.ViewTreeSavedStateRegistryOwner",
        activity,
    )
    decorView.setViewTreeOwner("androidx.lifecycle.ViewTreeViewModelStoreOwner", activity)
}

// 通过反射调用 ViewTree*Owner.set(View, owner)
private fun View.setViewTreeOwner(className: String, owner: Any) {
    try {
        val viewTreeClass = Class.forName(className)
        // The class name selects the owner parameter type for the reflective lookup, and any other
        // name falls back to LifecycleOwner.
        val ownerInterface = when (className) {
            "androidx.savedstate.ViewTreeSavedStateRegistryOwner" ->
                SavedStateRegistryOwner::class.java
            "androidx.lifecycle.ViewTreeViewModelStoreOwner" ->
                ViewModelStoreOwner::class.java
            else -> LifecycleOwner::class.java
        }
        viewTreeClass.getMethod("set", View::class.java, ownerInterface)
            .invoke(null, this, owner)
    } catch (e: Exception) {
        LogUtil.e("DialogComposeOwners $className", e)
    }
}

/**
 * Unwraps ContextWrapper base contexts until an AppCompatActivity appears, and any other
 * non-wrapper context ends the search with null.
 */
private fun Context.findActivity(): AppCompatActivity? {
    var ctx: Context? = this
    while (ctx != null) {
        when (ctx) {
            is AppCompatActivity -> return ctx
            is ContextWrapper -> ctx = ctx.baseContext
            else -> return null
        }
    }
    return null
}
