/*
 * Drives a screen that creates a new address or edits an existing one; a nonzero "product_id"
 * argument selects edit mode. The form state lives in viewModel.formAddressBean: text watchers,
 * the city and map pickers and the current-location card all write into it through updateAddress,
 * while LiveData observers fill the fields from a loaded address, a draft or the clipboard. In new
 * mode the screen also loads candidate addressees and the device location, and back presses can
 * save the form or keep it as a draft. Saving checks the required fields, then calls addressEdit
 * or addAddress, and the observers for those calls finish the activity.
 */
package com.galnelix.app.ui.mine.address.fragment

import address.AddressInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.amap.api.services.core.LatLonPoint
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.CityBean
import com.galnelix.app.data.bean.LocationBean
import com.galnelix.app.data.bean.kt.PasteAddressBean
import com.galnelix.app.databinding.FragmentEditAddressNewBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.mine.address.activity.CityAndMapPickerActivity
import com.galnelix.app.ui.mine.address.dialog.CandidateAddresseeListDialog
import com.galnelix.app.ui.mine.address.dialog.PasteAddressDialog
import com.galnelix.app.ui.mine.address.model.EditAddressViewModel
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.utils.JsonUtils
import com.galnelix.app.utils.LocationFunctionalUtils
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.live.module.core.utils.MmkvUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.core.BasePopupView

class EditAddressKtFragment :
    BaseMvvmFragment<FragmentEditAddressNewBinding, EditAddressViewModel>() {

    /**
     * Built once by showCandidateAddresseeListDialog and then shown again on later calls, so a
     * later list passed to that method does not replace the first one.
     */
    var candidateAddresseeListDialog: BasePopupView? = null
    /**
     * Set when the user confirms the current-location card. The cityRegionsCall observer reads it
     * to fill the detail field once reverse geocoding returns, then clears it so the text is
     * applied only once.
     */
    private var pendingLocationAddress: AddressInfo? = null

    /**
     * Registered as a field initializer so registration happens while the fragment is constructed.
     * Both picker modes return here: the map picker sends an AddressInfo under "addressInfo", and
     * the city picker sends a list under "RESULT_KEY". Results other than RESULT_OK are dropped.
     */
    val cityOrMapPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        result.data?.let { data ->
            IntentCompat.getSerializableExtra(data, "addressInfo", AddressInfo::class.java)
                ?.let {
                    applyRegion(it)
                    // The area text is read back from the updated form bean rather than from the
                    // AddressInfo, so the field shows whatever the view model now holds.
                    viewBinding.etArea.setText(viewModel.formAddressBean.value?.area)
                    viewBinding.etAddress.setText(it.addressSnippet)
                    // A location has just been chosen, so the current-location card is hidden.
                    showLocalInfo(false)
                }

            val selBeans =
                IntentCompat.getSerializableExtra(
                    data,
                    "RESULT_KEY",
                    ArrayList::class.java
                )
            // Each element's position picks the level it fills: 0 province, 1 city, 2 district, 3
            // street. applyRegion ignores elements at index 4 and beyond.
            selBeans?.let { beans ->
                beans.forEachIndexed { index, cityBean ->
                    applyRegion(index, cityBean as CityBean)
                }
                viewBinding.etArea.setText(viewModel.formAddressBean.value?.area)
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(true).statusBarDarkFont(true).titleBar(viewBinding.titleBar).init()
        viewBinding.titleBar.setBackgroundColor(-0xb0705)

        // A missing argument gives 0L, which isEditMode treats as new-address mode.
        viewModel.product_id = arguments?.getLong("product_id", 0L) ?: 0L

        viewModel.initGeocodeSearch(requireContext())
        initView()
        initData()
        initObserve()
        initListener()
    }

    private fun initView() {
        viewBinding.titleBar.setBackgroundColor(Color.TRANSPARENT)
        // The title strings mean "edit address" and "new address".
        viewBinding.titleBar.setTitle(if (isEditMode()) "修改地址" else "新建地址")
    }

    private fun initData() {
        // Edit mode hides the draft button and loads the stored address. New mode requests the
        // clipboard address, the saved draft and the address list, then asks for location.
        // newAddressInit, observed below, carries the draft, candidate list and clipboard fields.
        if (isEditMode()) {
            viewBinding.tvSaveDraft.visibility = View.GONE
            viewModel.getAddressDetail(viewModel.product_id)
        } else {
            viewBinding.tvSaveDraft.visibility = View.VISIBLE
            viewModel.getClipboardContent("userAddress", requireContext())
            viewModel.getDraftBean(DRAFT)
            viewModel.getAddressList()
            checkAndRequestLocationPermission()
        }
    }

    private fun initObserve() {
        observeDefaultSwitch()
        observeFormSources()
        observeLocalLocation()
        observeSubmission()
    }

    private fun initListener() {
        setupAreaPickers()
        setupFormWatchers()
        setupActionButtons()
        setupBackHandling()
    }

    private fun observeDefaultSwitch() {
        // Whether the toggle comes from imgAddressNormal or from code setting the value, this
        // observer updates the switch image and copies the flag into the form bean.
        viewModel.isDefault.observe(this) { isDefault ->
            if (isDefault) {
                viewBinding.imgAddressNormal.setBackgroundResource(R.mipmap.icon_switch_on)
            } else {
                viewBinding.imgAddressNormal.setBackgroundResource(R.mipmap.icon_switch_off)
            }
            viewModel.updateAddress { it.isDefault = isDefault }
        }
    }

    private fun observeFormSources() {
        // setAddress forces isDefault to false on its copy. The loaded flag is therefore restored
        // afterwards through the isDefault LiveData, whose observer writes it back into the form.
        viewModel.addressDetailCall.observe(this) { bean ->
            if (bean == null) return@observe
            setAddress(bean)
            viewModel.isDefault.value = bean.isDefault
        }

        // Skipped when the fragment is not attached, because the body calls requireContext.
        viewModel.newAddressInit.observe(this) { data ->
            if (!isAdded) return@observe

            data.draft?.let { setAddress(it) }
            // A null or empty candidate list turns the default switch on, so the first address a
            // user adds starts as the default.
            if (data.candidateList.isNullOrEmpty()) {
                viewModel.isDefault.value = true
            }
            showCandidateAddresseeListDialog(data.candidateList?.toMutableList())

            // The clipboard address is shown as four label/value rows (name, phone, region,
            // detail). Confirming fills the form and deletes the stored clipboard entry so it is
            // not offered again.
            data.clipboard?.let { clipboardAddress ->
                val dataList = ArrayList<PasteAddressBean>()
                dataList.add(PasteAddressBean("收货人", clipboardAddress.realName))
                dataList.add(PasteAddressBean("手机号", clipboardAddress.phone))
                dataList.add(PasteAddressBean("地区", clipboardAddress.area))
                dataList.add(PasteAddressBean("详细地址", clipboardAddress.detail))
                PasteAddressDialog.create(
                    requireContext(),
                    "是否粘贴刚复制的地址",
                    "暂不粘贴",
                    "确认粘贴",
                    dataList
                ) {
                    setAddress(clipboardAddress)
                    viewModel.delClipboardAddress("userAddress", requireContext())
                }
            }
        }
    }

    private fun observeLocalLocation() {
        // The form region is overwritten only when both the street name and the street id are
        // non-empty. The area text refresh and hiding the card happen either way. Ids that do not
        // parse as numbers become 0.
        viewModel.cityRegionsCall.observe(this) { data ->
            if (data?.streetName?.isNotEmpty() == true && data.streetId?.isNotEmpty() == true) {
                viewModel.updateAddress {
                    it.province = data.provinceName ?: ""
                    it.provinceId = data.provinceId?.toIntOrNull() ?: 0
                    it.city = data.cityName ?: ""
                    it.cityId = data.cityId?.toIntOrNull() ?: 0
                    it.district = data.regionName ?: ""
                    it.districtId = data.regionId?.toIntOrNull() ?: 0
                    it.street = data.streetName ?: ""
                    it.streetId = data.streetId
                }
            }

            viewBinding.etArea.setText(viewModel.formAddressBean.value?.area)
            // Only a location confirmed through the card fills the detail field here; the map
            // picker path sets it directly in the launcher callback.
            pendingLocationAddress?.let {
                viewBinding.etAddress.setText(it.addressSnippet)
            }
            pendingLocationAddress = null
            showLocalInfo(false)
        }

        viewModel.cityRegionsCallFail.observe(this) { data ->
            ToastUtils2.showBottomToastOnce(data.message)
        }
    }

    private fun observeSubmission() {
        // An edit finishes quietly. A new address also shows a success toast and clears the draft
        // and the clipboard entry (see finishAfterSaved).
        viewModel.addressEditCall.observe(this) {
            finishAfterSaved(false)
        }

        viewModel.addAddressCall.observe(this) {
            finishAfterSaved(true)
        }
    }

    private fun setupAreaPickers() {
        viewBinding.etArea.setCheckLoginClickListener {
            openCityPicker()
        }

        viewBinding.vOrientation.setCheckLoginClickListener {
            openMapPicker()
        }
    }

    private fun setupFormWatchers() {
        viewBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Names are stored trimmed. When the field becomes empty, the candidate list is
                // offered again; for example, deleting the whole name reopens it.
                viewModel.updateAddress { it.realName = s?.toString()?.trim() ?: "" }
                if (s.isNullOrEmpty()) {
                    showCandidateAddresseeListDialog(viewModel.newAddressInit.value?.candidateList?.toMutableList())
                }
            }
        })
        viewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateAddress { it.phone = s?.toString()?.trim() ?: "" }
            }
        })

        viewBinding.vDelAddress.setCheckLoginClickListener {
            // Clearing the text fires the detail watcher, which empties detail in the form and
            // hides this delete button.
            viewBinding.etAddress.setText("")
        }
        viewBinding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The delete button shows only while the field has focus and holds non-blank text.
                showDelAddress(viewBinding.etAddress.hasFocus())
                viewModel.updateAddress { it.detail = s?.toString()?.trim() ?: "" }
            }
        })
        viewBinding.etAddress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Once the user starts typing a detail address, the current-location card is
                // hidden.
                showLocalInfo(false)
                showDelAddress(true)
            } else {
                showDelAddress(false)
            }
        }
        // Done clears focus, hides the keyboard and consumes the event. Other editor actions
        // return false and keep their default handling.
        viewBinding.etAddress.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewBinding.etAddress.clearFocus()
                val imm = requireContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(viewBinding.etAddress.windowToken, 0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun setupActionButtons() {
        viewBinding.tvSave.setCheckLoginClickListener {
            save()
        }

        viewBinding.tvSaveDraft.setCheckLoginClickListener {
            saveDraft()
        }

        viewBinding.imgAddressNormal.setCheckLoginClickListener {
            // A tap does nothing until isDefault has a value.
            viewModel.isDefault.value?.let { viewModel.isDefault.value = !it }
        }

        viewBinding.tvLocalInfoConfirm.setCheckLoginClickListener {
            // The tag is set by getLocationInfo. If no location has arrived yet, there is no
            // AddressInfo and the tap is ignored.
            val addressInfo =
                viewBinding.tvLocalInfoDetails.tag as? AddressInfo ?: return@setCheckLoginClickListener
            pendingLocationAddress = addressInfo
            // Starts reverse geocoding of the stored coordinates; the result comes back through
            // cityRegionsCall.
            viewModel.fromLocation(LatLonPoint(addressInfo.latitude, addressInfo.longitude))
        }

        viewBinding.titleBar.setBackListener {
            // Sends the title-bar back press through the dispatcher so the new-mode callback below
            // also handles it.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupBackHandling() {
        // In edit mode no callback is added, so back uses the default behaviour.
        if (isEditMode()) return

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Decision order: a form whose four text fields match the draft (or an empty
                    // bean when there is no draft) just finishes. An all-blank form finishes too.
                    // A form with all four fields filled asks whether to save now or keep a draft.
                    // Anything in between asks whether to keep editing or keep a draft. For
                    // example, a form with only name and phone lands in the last branch.
                    val formAddress = viewModel.formAddressBean.value ?: return
                    val draftAddress = viewModel.draftBean ?: AddressBean()
                    if (isFormUnchanged(draftAddress, formAddress)) {
                        requireActivity().finish()
                        return
                    }
                    if (formAddress.realName.isNullOrBlank() && formAddress.phone.isNullOrBlank()
                        && formAddress.area.isNullOrBlank() && formAddress.detail.isNullOrBlank()
                    ) {
                        requireActivity().finish()
                    } else if (!formAddress.realName.isNullOrBlank() && !formAddress.phone.isNullOrBlank()
                        && !formAddress.area.isNullOrBlank() && !formAddress.detail.isNullOrBlank()
                    ) {
                        CommonDialog.create(
                            requireContext(),
                            "",
                            "地址已全部填写完成，是否直接保存",
                            "保存地址",
                            {
                                save()
                            },
                            "下次编辑",
                            {
                                saveDraft()
                            }
                        )

                    } else {
                        CommonDialog.create(
                            requireContext(),
                            "",
                            "还差一点点填写完成，是否继续编辑",
                            "继续编辑",
                            {},
                            "下次编辑",
                            {
                                saveDraft()
                            }
                        )
                    }
                }
            }
        )
    }

    private fun isEditMode(): Boolean {
        // Any nonzero id counts as edit mode, negative values included.
        return viewModel.product_id != 0L
    }

    /**
     * Only the name, phone, area and detail are compared; region ids and the default flag are not.
     */
    private fun isFormUnchanged(oldAddress: AddressBean, newAddress: AddressBean): Boolean {
        return oldAddress.realName == newAddress.realName
                && oldAddress.phone == newAddress.phone
                && oldAddress.area == newAddress.area
                && oldAddress.detail == newAddress.detail
    }

    /**
     * The parameter shadows the fragment's own isAdded property; here it means a new address was
     * created.
     */
    private fun finishAfterSaved(isAdded: Boolean) {
        if (isAdded) {
            ToastUtils2.showIconTopToastOnce(
                "新建成功",
                R.mipmap.icon_toast_success_tip
            )
            // Overwrites the DRAFT entry with null.
            MmkvUtils.putString(DRAFT, null)
            viewModel.delClipboardAddress("userAddress", requireContext())
        }
        requireActivity().finish()
    }

    private fun applyRegion(addressInfo: AddressInfo) {
        // When the province is blank, the whole picked region is ignored and the previous one
        // stays in the form.
        if (addressInfo.province.isNullOrBlank()) return

        viewModel.updateAddress {
            it.province = addressInfo.province
            // Numeric codes that do not parse become 0. The township code is kept as a string in
            // streetId.
            it.provinceId = addressInfo.provinceCode.toIntOrNull() ?: 0
            it.city = addressInfo.city
            it.cityId = addressInfo.cityCode.toIntOrNull() ?: 0
            it.district = addressInfo.district
            it.districtId = addressInfo.districtCode.toIntOrNull() ?: 0
            it.street = addressInfo.township
            it.streetId = addressInfo.townshipCode
        }
    }

    private fun applyRegion(index: Int, bean: CityBean) {
        when (index) {
            0 -> viewModel.updateAddress {
                it.province = bean.regionName
                it.provinceId = bean.regionId
            }

            1 -> viewModel.updateAddress {
                it.city = bean.regionName
                it.cityId = bean.regionId
            }

            2 -> viewModel.updateAddress {
                it.district = bean.regionName
                it.districtId = bean.regionId
            }

            3 -> viewModel.updateAddress {
                it.street = bean.regionName
                // This path sets the street through intStreetId from a numeric region id, while
                // the map path sets the string streetId.
                it.intStreetId = bean.regionId
            }
        }
    }

    private fun openCityPicker() {
        cityOrMapPickerLauncher.launch(
            CityAndMapPickerActivity.getIntent(
                requireContext(),
                "CITY_PICKER_TYPE",
                viewModel.getSelCityList()
            )
        )
    }

    private fun openMapPicker() {
        cityOrMapPickerLauncher.launch(
            CityAndMapPickerActivity.getIntent(
                requireContext(),
                "MAP_PICKER_TYPE",
                null
            )
        )
    }

    private fun save() {
        // Checks run in order, and the first missing field shows its toast and stops the save.
        // City is the only region level checked.
        val bean = viewModel.formAddressBean.value ?: AddressBean()
        if (bean.realName.isNullOrBlank()) {
            ToastUtils2.showBottomToastOnce("请输入姓名")
            return
        }
        if (bean.phone.isNullOrBlank()){
            ToastUtils2.showBottomToastOnce("请输入11位电话号码")
            return
        }
        if (bean.city.isNullOrBlank()){
            ToastUtils2.showBottomToastOnce("请选择城市")
            return
        }
        if (bean.detail.isNullOrBlank()){
            ToastUtils2.showBottomToastOnce("请填写详细地址")
            return
        }
        // In edit mode a streetId of "0" is sent unchanged; only a new address gets the null
        // replacement below.
        if (isEditMode()) {
            viewModel.addressEdit(CommonUtils.toJsonRequestBody(bean))
        } else {
            // 新建时以 null 代替 "0"
            if (bean.streetId == "0") {
                bean.streetId = null
            }
            viewModel.addAddress(CommonUtils.toJsonRequestBody(bean))
        }
    }

    private fun saveDraft() {
        val formAddress = viewModel.formAddressBean.value
        if (formAddress != null) {
            // 草稿不保存 id
            formAddress.id = 0
            MmkvUtils.putString(
                DRAFT,
                JsonUtils.toJson(formAddress)
            )
            viewModel.delClipboardAddress("userAddress", requireContext())
            ToastUtils2.showBottomToastOnce("保存草稿成功")
        }
        // Finishes even when there is no form bean and nothing was saved.
        requireActivity().finish()
    }

    private fun setAddress(bean: AddressBean) {
        // Works on a copy so the source bean (draft, clipboard or loaded detail) is not changed.
        // The id comes from product_id, clamped to Int range; for example, 3000000000 becomes
        // 2147483647.
        viewModel.formAddressBean.value = bean.copy().apply {
            isDefault = false
            if (isEditMode()) {
                id = viewModel.product_id.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            } else {
                id = 0
            }
        }

        // These setText calls fire the name, phone and detail watchers, which write trimmed values
        // back into the form. etArea has no watcher, so the area comes only from the copied bean.
        viewBinding.etName.setText(bean.realName)
        viewBinding.etName.setSelection(viewBinding.etName.text?.length ?: 0)
        viewBinding.etPhone.setText(bean.phone)
        viewBinding.etArea.setText(bean.area)
        viewBinding.etAddress.setText(bean.detail)
    }

    private fun showCandidateAddresseeListDialog(candidateAddresseeList: MutableList<AddressBean>?) {
        if (candidateAddresseeList.isNullOrEmpty()) return
        // Candidates are not offered when the loaded draft already has a name.
        if (!viewModel.newAddressInit.value?.draft?.realName.isNullOrEmpty()) return

        if (candidateAddresseeListDialog == null){
            candidateAddresseeListDialog = CandidateAddresseeListDialog.create(
                requireContext(),
                viewBinding.etName,
                candidateAddresseeList
            ) { data ->
                viewBinding.etName.setText(data?.realName)
                viewBinding.etName.setSelection(viewBinding.etName.text?.length ?: 0)
                viewBinding.etPhone.setText(data?.phone)
            }
        }
        candidateAddresseeListDialog?.show()
    }

    private fun showDelAddress(isShow: Boolean = true){
        // Blank text hides the delete button whatever isShow says.
        if (viewBinding.etAddress.text?.toString()?.trim().isNullOrBlank()){
            viewBinding.vDelAddress.visibility = View.GONE
        } else {
            viewBinding.vDelAddress.visibility = if(isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * The callback shows the location card. Its first line is "current location" plus street and
     * number; the second line leaves out the city when it equals the province, so a province and
     * city that share one name appear once, followed by the region and street. The first line is
     * colored dark and the rest gray. The tag stores an AddressInfo with the street text and
     * coordinates for the confirm button.
     */
    fun getLocationInfo() {
        LocationFunctionalUtils.getLocationInfo(requireContext(), { location: LocationBean, address: String ->
            showLocalInfo(true)
            val firstStr = "当前定位：${location.street}${location.streetNum}"
            val secondStr =
                if (location.province != location.city) "${location.province}${location.city}${location.region}${location.street}"
                else "${location.province}${location.region}${location.street}"
            val detailsAddress = "$firstStr\n$secondStr"
            val spannableString = SpannableString(detailsAddress)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.color_222222)
                ), 0, firstStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.color_7C8087)
                ), firstStr.length, detailsAddress.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewBinding.tvLocalInfoDetails.tag = AddressInfo().apply {
                formattedAddress = "${location.street}${location.streetNum}"
                addressTitle = "${location.street}${location.streetNum}"
                addressSnippet = "${location.street}${location.streetNum}"
                latitude = location.latitude
                longitude = location.longitude
            }
            viewBinding.tvLocalInfoDetails.text = spannableString
        })
    }

    /**
     * With location services off, this opens the settings and returns without requesting
     * permission, so no location is fetched on that pass. Otherwise, getLocationInfo runs as the
     * callback passed to PermissionHelper.ensure.
     */
    private fun checkAndRequestLocationPermission() {
        if (!PermissionHelper.isLocationServiceEnabled(requireContext())) {
            PermissionHelper.openLocationSettings(requireContext())
            return
        }

        PermissionHelper.ensure(
            fragment = this,
            scene = PermissionScene.LOCATION
        ) {
            getLocationInfo()
        }
    }

    fun showLocalInfo(show: Boolean) {
        viewBinding.groupLocalInfo.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Storage key shared by saveDraft, finishAfterSaved and getDraftBean.
         */
        const val DRAFT = "DRAFT"

        /**
         * Passing 0 creates the fragment in new-address mode; any other id opens that address for
         * editing.
         */
        fun getFragment(product_id: Long): EditAddressKtFragment {
            val fragment = EditAddressKtFragment()
            val bundle = Bundle()
            bundle.putLong("product_id", product_id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
