/*
 * Lazily supplies the host activity's default ViewModel factory, so activity-scoped ViewModels
 * fetched from this fragment are built by it.
 */
package com.sydedex.livelib.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if called before the fragment is attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
