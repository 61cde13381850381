/*
 * Feeds a ViewPager2 with two fixed pages: a city picker built from the city list passed in, and a
 * map picker.
 */
package com.galnelix.app.ui.mine.address.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.galnelix.app.data.bean.CityBean
import com.galnelix.app.ui.mine.address.fragment.CityPickerFragment
import com.galnelix.app.ui.mine.address.fragment.MapPickerFragment

class CityAndMapPickerAdapter(
    activity: FragmentActivity,
    private val cityBeans: ArrayList<CityBean>?
) : FragmentStateAdapter(activity) {

    /**
     * Position 0 gives the city picker and position 1 the map picker. Any other position throws,
     * which cannot happen while getItemCount returns 2.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CityPickerFragment.getFragment(cityBeans)
            1 -> MapPickerFragment()
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    override fun getItemCount(): Int = 2
}
