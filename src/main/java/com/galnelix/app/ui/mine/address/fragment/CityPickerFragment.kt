/*
 * Lets the user walk down a region hierarchy (province, city, district, street) and returns the
 * chosen chain to the host activity. It has two lists: a strip of regions picked so far, fed by
 * the view model's selList, and the options at the current level, fed by displayList with a common
 * address added in front at the province level. Clicks on either list only call view-model
 * methods, and the view model updates its flows. initObserver pushes those flows into the adapters
 * while the view is at least STARTED.
 */
package com.galnelix.app.ui.mine.address.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.data.bean.CityBean
import com.galnelix.app.databinding.FragmentCityPickerBinding
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.mine.address.adapter.CityPickerCityListAdapter
import com.galnelix.app.ui.mine.address.adapter.CityPickerSelCityListAdapter
import com.galnelix.app.ui.mine.address.model.CityPickerViewModel
import com.galnelix.app.utils.PinyinUtil
import com.live.module.core.base.BaseMvvmFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CityPickerFragment :
    BaseMvvmFragment<FragmentCityPickerBinding, CityPickerViewModel>() {

    val mSelCityListAdapter = CityPickerSelCityListAdapter()
    val mCityListAdapter = CityPickerCityListAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        PinyinUtil.init(requireContext().applicationContext)
        // A missing argument or a value of another type gives null, and seeding is skipped; the
        // cast to ArrayList<CityBean> is unchecked.
        val cityList = arguments?.let {
            BundleCompat.getSerializable(it, "CITY_LIST", ArrayList::class.java)
        } as? ArrayList<CityBean>
        if (!cityList.isNullOrEmpty()) {
            // Only the first passed region starts selected; with three regions, index 0 is true
            // and 1 and 2 are false.
            cityList.forEachIndexed { i, cityBean ->
                cityBean.isSelected = i == 0
            }
            viewModel.upDataSelList(cityList)
        }
        initView()
        initData()
        initObserver()
        initListener()
    }

    private fun initData() {
        // The province options load even when a chain was passed in.
        viewModel.getProvinceList()
    }

    private fun initListener() {
        mSelCityListAdapter.setOnItemClickSingle { adapter, view, position ->
            mSelCityListAdapter.getItemOrNull(position)?.let {
                viewModel.setIsSelected(it)
                // Type 5: reload the level below the previous selected item
                if (it.regionType == 5) {
                    // With no chip before it, a type 5 chip falls back to the province list.
                    if (position == 0) {
                        viewModel.getProvinceList()
                    } else {
                        // If the chip before is a city with regionId 10, getDistrictList(10) loads
                        // that city's districts. If the chip before has any type other than 1 to
                        // 3, nothing reloads.
                        mSelCityListAdapter.getItemOrNull(position - 1)?.let { tempCityBean ->
                            when (tempCityBean.regionType) {
                                1 -> viewModel.getCityList(tempCityBean.regionId)
                                2 -> viewModel.getDistrictList(tempCityBean.regionId)
                                3 -> viewModel.getStreetList(tempCityBean.regionId)
                            }
                        }
                    }
                } else {
                    // Other chips reload their own level, meaning the children of their parent,
                    // and a province chip reloads all provinces. Types outside 1 to 4 load
                    // nothing.
                    when (it.regionType) {
                        1 -> viewModel.getProvinceList()
                        2 -> viewModel.getCityList(it.parentId)
                        3 -> viewModel.getDistrictList(it.parentId)
                        4 -> viewModel.getStreetList(it.parentId)
                    }
                }
            }
        }
        mCityListAdapter.onCityClickListener = {
            viewModel.upDataSelList(it)
            when (it.regionType) {
                1 -> viewModel.getCityList(it.regionId)
                2 -> viewModel.getDistrictList(it.regionId)
                3 -> viewModel.getStreetList(it.regionId)
                // Types 4 and 6 end the picking: the whole selected chain goes back under
                // RESULT_KEY with RESULT_OK. The isAdded check keeps requireActivity from throwing
                // after the fragment is detached. Any other type, such as 5, is only added to the
                // chain.
                4, 6 -> {
                    if (isAdded) {
                        val intent = Intent()
                        intent.putExtra("RESULT_KEY", viewModel.getSelCityList())
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                        requireActivity().finish()
                    }
                }
            }
        }
        mCityListAdapter.onCommonAddressClickListener = {
            val province = CityBean().apply {
                regionName = it.province
                // A null or non-numeric id, such as "abc", becomes 0.
                regionId = it.provinceId?.toIntOrNull() ?: 0
                regionType = 1
            }
            val city = CityBean().apply {
                regionName = it.city
                regionId = it.cityId?.toIntOrNull() ?: 0
                regionType = 2
                parentId = province.regionId
            }
            viewModel.upDataSelList(province)
            viewModel.upDataSelList(city)
            viewModel.getDistrictList(city.regionId)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // the adapters get the latest values.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.selList.collect {
                        // The adapter gets its own mutable copy instead of the flow's list.
                        mSelCityListAdapter.setNewInstance(it.toMutableList())
                    }
                }
                launch {
                    // This emits only after both flows have a value, then again on each change to
                    // either.
                    viewModel.displayList.combine(viewModel.commonAddressList) { displayList, commonAddressBean ->
                        ArrayList<Any>().apply {
                            // A null display list gives an empty list, and the common address
                            // shows only when the first option is a province.
                            if (!displayList.isNullOrEmpty() && displayList[0].regionType == 1 && commonAddressBean != null) {
                                add(commonAddressBean)
                            }
                            displayList?.let {
                                addAll(displayList)
                            }
                        }
                    }.collect {
                        mCityListAdapter.setNewInstance(it)
                    }
                }
            }
        }
    }

    private fun initView() {
        viewBinding.listSelCityList.adapter = mSelCityListAdapter
        viewBinding.listCityList.adapter = mCityListAdapter
    }

    companion object {

        /**
         * A null list is stored as is, and initialize then skips seeding.
         */
        fun getFragment(cityList: ArrayList<CityBean>?): CityPickerFragment {
            val fragment = CityPickerFragment()
            val bundle = Bundle()
            bundle.putSerializable("CITY_LIST", cityList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
