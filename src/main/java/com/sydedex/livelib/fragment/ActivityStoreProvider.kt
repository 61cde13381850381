/*
 * Lazily returns the host activity's ViewModelStore, so ViewModels obtained through it are shared
 * with the activity and its other fragments.
 */
package com.sydedex.livelib.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
